/*
 * Extends the common response with a list of alarm items and a total count, reading and writing
 * both after the base fields.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseAlarmItems extends Response {

	private ArrayOfAlarmItem _Items;
	public ArrayOfAlarmItem getItems() {
		return _Items;
	}
	public void setItems(ArrayOfAlarmItem value) {
		this._Items = value;
	}

	private Integer _TotalCount;
	public Integer getTotalCount() {
		return _TotalCount;
	}
	public void setTotalCount(Integer value) {
		this._TotalCount = value;
	}

	public static ResponseAlarmItems loadFrom(Element e) throws Exception{
if(WSHelper.isNull(e))
return null;
ResponseAlarmItems o = new ResponseAlarmItems();
o.load(e);
return o;
}
protected void load(Element e) throws Exception{
super.load(e);
// The nested Items element is parsed by ArrayOfAlarmItem.loadFrom, and whatever that call returns,
// including null, is stored as is.
setItems(ArrayOfAlarmItem.loadFrom(WSHelper.getElement(e, "Items")));
setTotalCount(WSHelper.getInteger(e, "TotalCount", false));
}
public Element toXMLElement(WSHelper helper, Element parent) {
Element _e = helper.createElement("ns4:ResponseAlarmItems");
fillXML(helper,_e);
return _e;
}
public void fillXML(WSHelper helper, Element _e) {
super.fillXML(helper,_e);
// Items is left out entirely when null, whereas TotalCount is passed to addChild every time, as
// "null" when unset.
if (_Items != null)
	helper.addChildNode(_e, "ns4:Items", null, _Items);
helper.addChild(_e, "ns4:TotalCount", String.valueOf(_TotalCount), false);

}
		
}
