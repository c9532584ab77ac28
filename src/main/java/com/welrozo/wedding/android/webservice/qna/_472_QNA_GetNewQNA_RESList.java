/*
 * Serializes and parses the GetNewQNA_RESList request, which holds one RequestNewQNA_List.
 * toXMLElement makes ns4:GetNewQNA_RESList, and fillXML adds ns4:Params from the field after
 * copying it into a local. load reads the child named Params back through
 * RequestNewQNA_List.loadFrom.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Request element for GetNewQNA_RESList; _472_QNA.GetNewQNA_RESList sets Params before serializing.
 */
public class _472_QNA_GetNewQNA_RESList extends WSObject{

	private RequestNewQNA_List _Params;

	public RequestNewQNA_List getParams(){

		return _Params;

	}

	public void setParams(RequestNewQNA_List value){

		_Params = value;

	}

	

	/**
	 * Yields null instead of an empty request when WSHelper.isNull flags the node.
	 */
	public static _472_QNA_GetNewQNA_RESList loadFrom(Element node) throws Exception{

		if(WSHelper.isNull(node))

			return null;

		_472_QNA_GetNewQNA_RESList m = new _472_QNA_GetNewQNA_RESList();

		m.load(node);

		return m;

	}

	

	protected void load(Element node) throws Exception{

	

		setParams(

			RequestNewQNA_List.loadFrom(

				WSHelper.getElement(node,"Params")));

	}

	

	@Override
	public Element toXMLElement(WSHelper helper,Element root){

		Element elementNode = helper.createElement("ns4:GetNewQNA_RESList");

		fillXML(helper, elementNode);

		return elementNode;

	}

	

	@Override
	public void fillXML(WSHelper helper,Element elementNode){

	

		RequestNewQNA_List tParams = _Params;

		// Skipping a null Params leaves the request element empty rather than adding a null child.
		if(tParams!=null){

			helper.addChildNode(elementNode,"ns4:Params",null,tParams); 

		}

	}

	

}
