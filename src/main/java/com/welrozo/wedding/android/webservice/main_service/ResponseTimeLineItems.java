/*
 * Extends the common response with a list of timeline items and a total count. The cafe-board and
 * scrap-list results both hold this type, so a change here affects both.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseTimeLineItems extends Response {

	private ArrayOfTimeLineItem _Items;
	public ArrayOfTimeLineItem getItems() {
		return _Items;
	}
	public void setItems(ArrayOfTimeLineItem value) {
		this._Items = value;
	}

	private Integer _TotalCount;
	public Integer getTotalCount() {
		return _TotalCount;
	}
	public void setTotalCount(Integer value) {
		this._TotalCount = value;
	}

	public static ResponseTimeLineItems loadFrom(Element e) throws Exception{
if(WSHelper.isNull(e))
return null;
ResponseTimeLineItems o = new ResponseTimeLineItems();
o.load(e);
return o;
}
protected void load(Element e) throws Exception{
super.load(e);
// The Items child is handed to ArrayOfTimeLineItem.loadFrom and its result, null included, is
// stored unchanged.
setItems(ArrayOfTimeLineItem.loadFrom(WSHelper.getElement(e, "Items")));
setTotalCount(WSHelper.getInteger(e, "TotalCount", false));
}
public Element toXMLElement(WSHelper helper, Element parent) {
Element _e = helper.createElement("ns4:ResponseTimeLineItems");
fillXML(helper,_e);
return _e;
}
public void fillXML(WSHelper helper, Element _e) {
super.fillXML(helper,_e);
// A null item list is omitted, while TotalCount is always passed on, as "null" when unset.
if (_Items != null)
	helper.addChildNode(_e, "ns4:Items", null, _Items);
helper.addChild(_e, "ns4:TotalCount", String.valueOf(_TotalCount), false);

}
		
}
