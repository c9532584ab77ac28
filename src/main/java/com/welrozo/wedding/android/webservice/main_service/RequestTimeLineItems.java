/*
 * Carries a page index, a list type and a keyword for a list request, on top of what the Request
 * base holds, and maps them to and from XML. load reads the base first and fillXML writes the
 * base's children before these three, so both directions keep one order.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestTimeLineItems extends Request {

	private Integer _PageIndex;
	public Integer getPageIndex() {
		return _PageIndex;
	}
	public void setPageIndex(Integer value) {
		this._PageIndex = value;
	}

	private Integer _ListType;
	public Integer getListType() {
		return _ListType;
	}
	public void setListType(Integer value) {
		this._ListType = value;
	}

	private String _keyword;
	public String getkeyword() {
		return _keyword;
	}
	public void setkeyword(String value) {
		this._keyword = value;
	}

	/**
	 * Yields null rather than an instance when WSHelper.isNull(e) is true.
	 */
	public static RequestTimeLineItems loadFrom(Element e) throws Exception{
if(WSHelper.isNull(e))
return null;
RequestTimeLineItems o = new RequestTimeLineItems();
o.load(e);
return o;
}
protected void load(Element e) throws Exception{
super.load(e);
setPageIndex(WSHelper.getInteger(e, "PageIndex", false));
setListType(WSHelper.getInteger(e, "ListType", false));
setkeyword(WSHelper.getString(e, "keyword", false));
}
public Element toXMLElement(WSHelper helper, Element parent) {
Element _e = helper.createElement("ns4:RequestTimeLineItems");
fillXML(helper,_e);
return _e;
}
public void fillXML(WSHelper helper, Element _e) {
super.fillXML(helper,_e);
// Unset values pass through String.valueOf as "null": a request with only PageIndex 2 set writes
// "2", "null" and "null".
helper.addChild(_e, "ns4:PageIndex", String.valueOf(_PageIndex), false);
helper.addChild(_e, "ns4:ListType", String.valueOf(_ListType), false);
helper.addChild(_e, "ns4:keyword", String.valueOf(_keyword), false);

}
		
}
