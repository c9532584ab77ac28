/*
 * Adds one integer count to the common response and maps it to and from an ns4:ResponseUnReadCount
 * element. Both the new-event-count and unread-alarm-count results hold this type.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseUnReadCount extends Response {

	private Integer _ITEM_COUNT;
	public Integer getITEM_COUNT() {
		return _ITEM_COUNT;
	}
	public void setITEM_COUNT(Integer value) {
		this._ITEM_COUNT = value;
	}

	public static ResponseUnReadCount loadFrom(Element e) throws Exception{
if(WSHelper.isNull(e))
return null;
ResponseUnReadCount o = new ResponseUnReadCount();
o.load(e);
return o;
}
protected void load(Element e) throws Exception{
super.load(e);
setITEM_COUNT(WSHelper.getInteger(e, "ITEM_COUNT", false));
}
public Element toXMLElement(WSHelper helper, Element parent) {
Element _e = helper.createElement("ns4:ResponseUnReadCount");
fillXML(helper,_e);
return _e;
}
public void fillXML(WSHelper helper, Element _e) {
super.fillXML(helper,_e);
// Comes after the base's children; an unset count is written as the text "null".
helper.addChild(_e, "ns4:ITEM_COUNT", String.valueOf(_ITEM_COUNT), false);

}
		
}
