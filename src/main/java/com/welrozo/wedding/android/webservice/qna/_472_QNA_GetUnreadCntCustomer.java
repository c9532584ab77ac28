/*
 * Serializes the GetUnreadCntCustomer request, which carries one Request under Params, the same
 * parameter type as GetNewRcvQNA. toXMLElement builds ns4:GetUnreadCntCustomer and fillXML adds
 * Params. loadFrom and load parse it from an element.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Request element for GetUnreadCntCustomer; _472_QNA.GetUnreadCntCustomer sets Params before serializing.
 */
public class _472_QNA_GetUnreadCntCustomer extends WSObject{

	private Request _Params;

	public Request getParams(){

		return _Params;

	}

	public void setParams(Request value){

		_Params = value;

	}

	

	/**
	 * A null node gives null, so load always receives a node that passed WSHelper.isNull.
	 */
	public static _472_QNA_GetUnreadCntCustomer loadFrom(Element node) throws Exception{

		if(WSHelper.isNull(node))

			return null;

		_472_QNA_GetUnreadCntCustomer m = new _472_QNA_GetUnreadCntCustomer();

		m.load(node);

		return m;

	}

	

	protected void load(Element node) throws Exception{

	

		setParams(

			Request.loadFrom(

				WSHelper.getElement(node,"Params")));

	}

	

	@Override
	public Element toXMLElement(WSHelper helper,Element root){

		Element elementNode = helper.createElement("ns4:GetUnreadCntCustomer");

		fillXML(helper, elementNode);

		return elementNode;

	}

	

	@Override
	public void fillXML(WSHelper helper,Element elementNode){

	

		Request tParams = _Params;

		// Without Params, the request element is written empty.
		if(tParams!=null){

			helper.addChildNode(elementNode,"ns4:Params",null,tParams); 

		}

	}

	

}
