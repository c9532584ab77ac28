/*
 * Returns a SetType integer alongside the common response values and maps it to and from an
 * ns4:ResponseStopReplyAlarm element after the base values.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseStopReplyAlarm extends Response {

	private Integer _SetType;
	public Integer getSetType() {
		return _SetType;
	}
	public void setSetType(Integer value) {
		this._SetType = value;
	}

	public static ResponseStopReplyAlarm loadFrom(Element e) throws Exception{
if(WSHelper.isNull(e))
return null;
ResponseStopReplyAlarm o = new ResponseStopReplyAlarm();
o.load(e);
return o;
}
protected void load(Element e) throws Exception{
super.load(e);
// Read only after super.load, so the base values are already set when SetType is assigned.
setSetType(WSHelper.getInteger(e, "SetType", false));
}
public Element toXMLElement(WSHelper helper, Element parent) {
Element _e = helper.createElement("ns4:ResponseStopReplyAlarm");
fillXML(helper,_e);
return _e;
}
public void fillXML(WSHelper helper, Element _e) {
super.fillXML(helper,_e);
// Written after the base's children; an unset SetType becomes the text "null".
helper.addChild(_e, "ns4:SetType", String.valueOf(_SetType), false);

}
		
}
