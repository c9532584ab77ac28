/*
 * Adds one text value, INCOME, to the common response and maps it to and from an
 * ns4:ResponseGetPoint element after the base values.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseGetPoint extends Response {

	private String _INCOME;
	public String getINCOME() {
		return _INCOME;
	}
	public void setINCOME(String value) {
		this._INCOME = value;
	}

	public static ResponseGetPoint loadFrom(Element e) throws Exception{
if(WSHelper.isNull(e))
return null;
ResponseGetPoint o = new ResponseGetPoint();
o.load(e);
return o;
}
protected void load(Element e) throws Exception{
super.load(e);
setINCOME(WSHelper.getString(e, "INCOME", false));
}
public Element toXMLElement(WSHelper helper, Element parent) {
Element _e = helper.createElement("ns4:ResponseGetPoint");
fillXML(helper,_e);
return _e;
}
public void fillXML(WSHelper helper, Element _e) {
super.fillXML(helper,_e);
// Comes after the base's three children; an unset INCOME is written as the text "null".
helper.addChild(_e, "ns4:INCOME", String.valueOf(_INCOME), false);

}
		
}
