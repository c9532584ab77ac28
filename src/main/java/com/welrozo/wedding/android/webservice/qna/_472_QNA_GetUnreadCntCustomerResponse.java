/*
 * Maps the GetUnreadCntCustomer reply, one Response result, to and from XML. load reads the
 * GetUnreadCntCustomerResult child through Response.loadFrom and sets it. toXMLElement creates
 * ns4:GetUnreadCntCustomerResponse, and fillXML writes the result back as
 * ns4:GetUnreadCntCustomerResult.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Reply element for GetUnreadCntCustomer. Its result type is Response.
 */
public class _472_QNA_GetUnreadCntCustomerResponse extends WSObject{

	private Response _GetUnreadCntCustomerResult;

	public Response getGetUnreadCntCustomerResult(){

		return _GetUnreadCntCustomerResult;

	}

	public void setGetUnreadCntCustomerResult(Response value){

		_GetUnreadCntCustomerResult = value;

	}

	

	/**
	 * Returns null when WSHelper.isNull flags the node, so calls to the result getter must be
	 * guarded by a null check on this object.
	 */
	public static _472_QNA_GetUnreadCntCustomerResponse loadFrom(Element node) throws Exception{

		if(WSHelper.isNull(node))

			return null;

		_472_QNA_GetUnreadCntCustomerResponse m = new _472_QNA_GetUnreadCntCustomerResponse();

		m.load(node);

		return m;

	}

	

	protected void load(Element node) throws Exception{

	

		setGetUnreadCntCustomerResult(

			Response.loadFrom(

				WSHelper.getElement(node,"GetUnreadCntCustomerResult")));

	}

	

	@Override
	public Element toXMLElement(WSHelper helper,Element root){

		Element elementNode = helper.createElement("ns4:GetUnreadCntCustomerResponse");

		fillXML(helper, elementNode);

		return elementNode;

	}

	

	@Override
	public void fillXML(WSHelper helper,Element elementNode){

	

		Response tGetUnreadCntCustomerResult = _GetUnreadCntCustomerResult;

		// A null result is omitted, so the element has no children.
		if(tGetUnreadCntCustomerResult!=null){

			helper.addChildNode(elementNode,"ns4:GetUnreadCntCustomerResult",null,tGetUnreadCntCustomerResult); 

		}

	}

	

}
