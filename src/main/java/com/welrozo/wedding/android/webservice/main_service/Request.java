/*
 * Base request carrying RequestorID and RequestorPassword. Subclasses extend it by calling
 * super.load and super.fillXML before handling their own fields, so these two children come first.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class Request extends  WSObject {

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

	public static Request loadFrom(Element e) throws Exception{
if(WSHelper.isNull(e))
return null;
Request t = new Request();
t.load(e);
return t;
}
/**
 * Both values are read as strings from unprefixed children. A subclass's load relies on this to
 * fill the shared fields.
 */
protected void load(Element ex) throws Exception {
setRequestorID(WSHelper.getString(ex, "RequestorID", false));
setRequestorPassword(WSHelper.getString(ex, "RequestorPassword", false));
}
public Element toXMLElement(WSHelper helper, Element parent) {
Element _e = helper.createElement("ns4:Request");
fillXML(helper,_e);
return _e;
}

public void fillXML(WSHelper helper, Element _e) {

// String.valueOf writes a null field as the text "null".
helper.addChild(_e, "ns4:RequestorID", String.valueOf(_RequestorID), false);
helper.addChild(_e, "ns4:RequestorPassword", String.valueOf(_RequestorPassword), false);

}
		
}
