/*
 * Converts the GetNewQNA_RESList reply between DOM and object form around one ReponseQNAList
 * result. loadFrom creates the object, and load takes the GetNewQNA_RESListResult child through
 * ReponseQNAList.loadFrom. Going the other way, toXMLElement builds ns4:GetNewQNA_RESListResponse,
 * and fillXML adds the result as ns4:GetNewQNA_RESListResult when it is set.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Reply element for GetNewQNA_RESList. Its result type is ReponseQNAList.
 */
public class _472_QNA_GetNewQNA_RESListResponse extends WSObject{

	private ReponseQNAList _GetNewQNA_RESListResult;

	public ReponseQNAList getGetNewQNA_RESListResult(){

		return _GetNewQNA_RESListResult;

	}

	public void setGetNewQNA_RESListResult(ReponseQNAList value){

		_GetNewQNA_RESListResult = value;

	}

	

	/**
	 * A node that WSHelper.isNull flags comes back as null, not as an object with an unset result.
	 */
	public static _472_QNA_GetNewQNA_RESListResponse loadFrom(Element node) throws Exception{

		if(WSHelper.isNull(node))

			return null;

		_472_QNA_GetNewQNA_RESListResponse m = new _472_QNA_GetNewQNA_RESListResponse();

		m.load(node);

		return m;

	}

	

	/**
	 * The child is looked up by the plain name GetNewQNA_RESListResult, without the ns4 prefix
	 * that fillXML writes.
	 */
	protected void load(Element node) throws Exception{

	

		setGetNewQNA_RESListResult(

			ReponseQNAList.loadFrom(

				WSHelper.getElement(node,"GetNewQNA_RESListResult")));

	}

	

	@Override
	public Element toXMLElement(WSHelper helper,Element root){

		Element elementNode = helper.createElement("ns4:GetNewQNA_RESListResponse");

		fillXML(helper, elementNode);

		return elementNode;

	}

	

	@Override
	public void fillXML(WSHelper helper,Element elementNode){

	

		ReponseQNAList tGetNewQNA_RESListResult = _GetNewQNA_RESListResult;

		if(tGetNewQNA_RESListResult!=null){

			helper.addChildNode(elementNode,"ns4:GetNewQNA_RESListResult",null,tGetNewQNA_RESListResult); 

		}

	}

	

}
