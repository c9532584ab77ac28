/*
 * Parses the reply to GetNewQNA_List: _472_QNA.GetNewQNA_List hands the body's first child to
 * loadFrom and returns only getGetNewQNA_ListResult. The ReponseQNAList result comes from the
 * GetNewQNA_ListResult child and is written back as ns4:GetNewQNA_ListResult inside
 * ns4:GetNewQNA_ListResponse.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_QNA_GetNewQNA_ListResponse extends WSObject{

	private ReponseQNAList _GetNewQNA_ListResult;

	public ReponseQNAList getGetNewQNA_ListResult(){

		return _GetNewQNA_ListResult;

	}

	public void setGetNewQNA_ListResult(ReponseQNAList value){

		_GetNewQNA_ListResult = value;

	}

	

	/**
	 * If this returns null, the caller's getter call fails with NullPointerException.
	 */
	public static _472_QNA_GetNewQNA_ListResponse loadFrom(Element node) throws Exception{

		if(WSHelper.isNull(node))

			return null;

		_472_QNA_GetNewQNA_ListResponse m = new _472_QNA_GetNewQNA_ListResponse();

		m.load(node);

		return m;

	}

	

	protected void load(Element node) throws Exception{

	

		// This is the same ReponseQNAList type that GetQNA_RESList and GetNewQNA_RESList return.
		setGetNewQNA_ListResult(

			ReponseQNAList.loadFrom(

				WSHelper.getElement(node,"GetNewQNA_ListResult")));

	}

	

	@Override
	public Element toXMLElement(WSHelper helper,Element root){

		Element elementNode = helper.createElement("ns4:GetNewQNA_ListResponse");

		fillXML(helper, elementNode);

		return elementNode;

	}

	

	@Override
	public void fillXML(WSHelper helper,Element elementNode){

	

		ReponseQNAList tGetNewQNA_ListResult = _GetNewQNA_ListResult;

		if(tGetNewQNA_ListResult!=null){

			helper.addChildNode(elementNode,"ns4:GetNewQNA_ListResult",null,tGetNewQNA_ListResult); 

		}

	}

	

}
