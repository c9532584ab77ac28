/*
 * Holds the GetQNA_RESList reply, one ReponseQNAList, which is the result type the
 * GetNewQNA_RESList reply also uses. load reads GetQNA_RESListResult via ReponseQNAList.loadFrom.
 * toXMLElement builds ns4:GetQNA_RESListResponse, and fillXML adds the result under
 * ns4:GetQNA_RESListResult.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Reply element for GetQNA_RESList. Its result type is ReponseQNAList.
 */
public class _472_QNA_GetQNA_RESListResponse extends WSObject{

	private ReponseQNAList _GetQNA_RESListResult;

	public ReponseQNAList getGetQNA_RESListResult(){

		return _GetQNA_RESListResult;

	}

	public void setGetQNA_RESListResult(ReponseQNAList value){

		_GetQNA_RESListResult = value;

	}

	

	/**
	 * No object is made for a node that WSHelper.isNull flags; null comes back instead.
	 */
	public static _472_QNA_GetQNA_RESListResponse loadFrom(Element node) throws Exception{

		if(WSHelper.isNull(node))

			return null;

		_472_QNA_GetQNA_RESListResponse m = new _472_QNA_GetQNA_RESListResponse();

		m.load(node);

		return m;

	}

	

	protected void load(Element node) throws Exception{

	

		setGetQNA_RESListResult(

			ReponseQNAList.loadFrom(

				WSHelper.getElement(node,"GetQNA_RESListResult")));

	}

	

	@Override
	public Element toXMLElement(WSHelper helper,Element root){

		Element elementNode = helper.createElement("ns4:GetQNA_RESListResponse");

		fillXML(helper, elementNode);

		return elementNode;

	}

	

	@Override
	public void fillXML(WSHelper helper,Element elementNode){

	

		ReponseQNAList tGetQNA_RESListResult = _GetQNA_RESListResult;

		// An unset result leaves the reply element without children.
		if(tGetQNA_RESListResult!=null){

			helper.addChildNode(elementNode,"ns4:GetQNA_RESListResult",null,tGetQNA_RESListResult); 

		}

	}

	

}
