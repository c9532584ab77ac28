/*
 * Request type that adds one String, COMPANY_ID, to the Request base. load reads it after
 * super.load, and fillXML writes it as ns4:COMPANY_ID after the base children, inside
 * ns4:RequestGetUnivItem.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestGetUnivItem extends Request {

	private String _COMPANY_ID;
	public String getCOMPANY_ID() {
		return _COMPANY_ID;
	}
	public void setCOMPANY_ID(String value) {
		this._COMPANY_ID = value;
	}

	public static RequestGetUnivItem loadFrom(Element e) throws Exception{
if(WSHelper.isNull(e))
return null;
RequestGetUnivItem o = new RequestGetUnivItem();
o.load(e);
return o;
}
protected void load(Element e) throws Exception{
super.load(e);
setCOMPANY_ID(WSHelper.getString(e, "COMPANY_ID", false));
}
public Element toXMLElement(WSHelper helper, Element parent) {
Element _e = helper.createElement("ns4:RequestGetUnivItem");
fillXML(helper,_e);
return _e;
}
public void fillXML(WSHelper helper, Element _e) {
super.fillXML(helper,_e);
// An unset COMPANY_ID is sent as the text null, since String.valueOf renders a null reference that
// way.
helper.addChild(_e, "ns4:COMPANY_ID", String.valueOf(_COMPANY_ID), false);

}
		
}
