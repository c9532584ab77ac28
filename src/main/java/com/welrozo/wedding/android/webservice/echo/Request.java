/*
 * Carries the requestor ID and password that the request types in this package inherit, and maps
 * them to and from XML elements. loadFrom creates an instance and calls load, which reads both
 * values by child name. toXMLElement builds a new ns4:Request element and has fillXML write both
 * values as ns4-prefixed children. Each subclass shown here extends load and fillXML by calling
 * this base version first.
 */
package com.welrozo.wedding.android.webservice.echo;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class Request extends WSObject {
	private String _RequestorID;
	public String getRequestorID() {
		return _RequestorID;
	
	}

	public void setRequestorID(String value) {
		this._RequestorID = value;
	
	}

	
	private String _RequestorPassword;
	public String getRequestorPassword() {
		return _RequestorPassword;
	
	}

	public void setRequestorPassword(String value) {
		this._RequestorPassword = value;
	
	}

	public Request(){
	
	}
	
	
	
	public static Request loadFrom(Element e) throws Exception{
		
		if(WSHelper.isNull(e))
			return null;
			
		Request value = new Request();
		value.load(e);
		return value;
		
	}
	
	protected void load(Element item) throws Exception{
		
		setRequestorID(WSHelper.getString(item, "RequestorID", false));
		setRequestorPassword(WSHelper.getString(item, "RequestorPassword", false));
	
	}
	
	@Override
	public Element toXMLElement(WSHelper helper, Element element){
		Element e = helper.createElement("ns4:Request");
		fillXML(helper, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper helper, Element element){
		// A null ID or password is written as the text "null", because String.valueOf turns a null
		// reference into that word.
		helper.addChild(element, "ns4:RequestorID", String.valueOf(_RequestorID), false);
		helper.addChild(element, "ns4:RequestorPassword", String.valueOf(_RequestorPassword), false);
	
	}

}
