/*
 * Extends Request with a PageIndex, which is read and written after the two requestor fields.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestAlarmItems extends Request {

	private Integer _PageIndex;
	public Integer getPageIndex() {
		return _PageIndex;
	}
	public void setPageIndex(Integer value) {
		this._PageIndex = value;
	}

	public static RequestAlarmItems loadFrom(Element e) throws Exception{
if(WSHelper.isNull(e))
return null;
RequestAlarmItems o = new RequestAlarmItems();
o.load(e);
return o;
}
protected void load(Element e) throws Exception{
// Calling super.load first fills RequestorID and RequestorPassword from the same element.
super.load(e);
setPageIndex(WSHelper.getInteger(e, "PageIndex", false));
}
public Element toXMLElement(WSHelper helper, Element parent) {
Element _e = helper.createElement("ns4:RequestAlarmItems");
fillXML(helper,_e);
return _e;
}
public void fillXML(WSHelper helper, Element _e) {
// Base children go first, so the output order is RequestorID, RequestorPassword, PageIndex. An
// unset PageIndex is written as "null".
super.fillXML(helper,_e);
helper.addChild(_e, "ns4:PageIndex", String.valueOf(_PageIndex), false);

}
		
}
