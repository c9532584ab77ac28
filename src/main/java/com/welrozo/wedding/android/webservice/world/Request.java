/*
 * Base request type carrying a requestor id and password, which other request classes such as
 * RequestGetProfile extend. Its load and fillXML handle just these two fields. Subclasses call
 * super.load and super.fillXML first, so the credentials are read from the same element and
 * written ahead of the subclass's own fields.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class Request extends WSObject{
	private String _RequestorID;
	public String getRequestorID(){
		return _RequestorID;
	}
	public void setRequestorID(String _RequestorID){
		this._RequestorID = _RequestorID;
	}
	private String _RequestorPassword;
	public String getRequestorPassword(){
		return _RequestorPassword;
	}
	public void setRequestorPassword(String _RequestorPassword){
		this._RequestorPassword = _RequestorPassword;
	}
		

	public static Request loadFrom(Element node) throws Exception{
		if(WSHelper.isNull(node))
			return null;
		Request _request = new Request();
		_request.load(node);
		return _request;
	}
	
	protected void load(Element node) throws Exception{
		setRequestorID(WSHelper.getString(node, "RequestorID", false));
		setRequestorPassword(WSHelper.getString(node, "RequestorPassword", false));
	}
	
	
	@Override
	public Element toXMLElement(WSHelper helper, Element parent){
		Element NCRequest = helper.createElement("ns4:Request");
		fillXML(helper,NCRequest);
		return NCRequest;
	}
	@Override
	public void fillXML(WSHelper helper, Element NCRequest){
		// Both credentials are written as plain child text, and a null value becomes the text
		// "null" through String.valueOf.
		helper.addChild(NCRequest, "ns4:RequestorID", String.valueOf(_RequestorID), false);
		helper.addChild(NCRequest, "ns4:RequestorPassword", String.valueOf(_RequestorPassword), false);
	}
}
