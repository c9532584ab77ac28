/*
 * Maps the GetQNAItem reply to and from XML around a single ReponseQNAContents result. load reads
 * the GetQNAItemResult child via ReponseQNAContents.loadFrom and stores it through the setter.
 * toXMLElement creates ns4:GetQNAItemResponse, and fillXML adds the result as
 * ns4:GetQNAItemResult.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Reply element for GetQNAItem. Its result type is ReponseQNAContents.
 */
public class _472_QNA_GetQNAItemResponse extends WSObject{

	private ReponseQNAContents _GetQNAItemResult;

	public ReponseQNAContents getGetQNAItemResult(){

		return _GetQNAItemResult;

	}

	public void setGetQNAItemResult(ReponseQNAContents value){

		_GetQNAItemResult = value;

	}

	

	/**
	 * Callers get null, not an empty reply, when WSHelper.isNull flags the node.
	 */
	public static _472_QNA_GetQNAItemResponse loadFrom(Element node) throws Exception{

		if(WSHelper.isNull(node))

			return null;

		_472_QNA_GetQNAItemResponse m = new _472_QNA_GetQNAItemResponse();

		m.load(node);

		return m;

	}

	

	protected void load(Element node) throws Exception{

	

		setGetQNAItemResult(

			ReponseQNAContents.loadFrom(

				WSHelper.getElement(node,"GetQNAItemResult")));

	}

	

	@Override
	public Element toXMLElement(WSHelper helper,Element root){

		Element elementNode = helper.createElement("ns4:GetQNAItemResponse");

		fillXML(helper, elementNode);

		return elementNode;

	}

	

	@Override
	public void fillXML(WSHelper helper,Element elementNode){

	

		ReponseQNAContents tGetQNAItemResult = _GetQNAItemResult;

		// An unset result is skipped, leaving ns4:GetQNAItemResponse without children.
		if(tGetQNAItemResult!=null){

			helper.addChildNode(elementNode,"ns4:GetQNAItemResult",null,tGetQNAItemResult); 

		}

	}

	

}
