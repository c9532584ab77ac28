/*
 * Request type that adds one Integer, IDX, to the Request base. load reads it with
 * WSHelper.getInteger after super.load, and fillXML writes it as ns4:IDX after the base children.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestReadAlarm extends Request {

	private Integer _IDX;
	public Integer getIDX() {
		return _IDX;
	}
	public void setIDX(Integer value) {
		this._IDX = value;
	}

	public static RequestReadAlarm loadFrom(Element e) throws Exception{
if(WSHelper.isNull(e))
return null;
RequestReadAlarm o = new RequestReadAlarm();
o.load(e);
return o;
}
protected void load(Element e) throws Exception{
super.load(e);
setIDX(WSHelper.getInteger(e, "IDX", false));
}
public Element toXMLElement(WSHelper helper, Element parent) {
Element _e = helper.createElement("ns4:RequestReadAlarm");
fillXML(helper,_e);
return _e;
}
public void fillXML(WSHelper helper, Element _e) {
super.fillXML(helper,_e);
// A null IDX becomes the text null through String.valueOf, so the child is written either way.
helper.addChild(_e, "ns4:IDX", String.valueOf(_IDX), false);

}
		
}
