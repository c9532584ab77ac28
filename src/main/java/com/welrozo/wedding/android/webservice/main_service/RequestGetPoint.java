/*
 * Extends Request with GetType, COMM_ID and MSG_KEY under ns4:RequestGetPoint. load reads them and
 * fillXML writes them after the inherited requestor fields.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestGetPoint extends Request {

	/**
	 * GetType is a boxed Integer, so it stays null until it is loaded or set.
	 */
	private Integer _GetType;
	public Integer getGetType() {
		return _GetType;
	}
	public void setGetType(Integer value) {
		this._GetType = value;
	}

	private String _COMM_ID;
	public String getCOMM_ID() {
		return _COMM_ID;
	}
	public void setCOMM_ID(String value) {
		this._COMM_ID = value;
	}

	private String _MSG_KEY;
	public String getMSG_KEY() {
		return _MSG_KEY;
	}
	public void setMSG_KEY(String value) {
		this._MSG_KEY = value;
	}

	public static RequestGetPoint loadFrom(Element e) throws Exception{
if(WSHelper.isNull(e))
return null;
RequestGetPoint o = new RequestGetPoint();
o.load(e);
return o;
}
/**
 * super.load must run on the same element so the inherited fields are filled before the three
 * fields below.
 */
protected void load(Element e) throws Exception{
super.load(e);
setGetType(WSHelper.getInteger(e, "GetType", false));
setCOMM_ID(WSHelper.getString(e, "COMM_ID", false));
setMSG_KEY(WSHelper.getString(e, "MSG_KEY", false));
}
public Element toXMLElement(WSHelper helper, Element parent) {
Element _e = helper.createElement("ns4:RequestGetPoint");
fillXML(helper,_e);
return _e;
}
public void fillXML(WSHelper helper, Element _e) {
// The resulting children are RequestorID, RequestorPassword, GetType, COMM_ID and MSG_KEY, in that
// order. For GetType 2, the ns4:GetType text is "2".
super.fillXML(helper,_e);
helper.addChild(_e, "ns4:GetType", String.valueOf(_GetType), false);
helper.addChild(_e, "ns4:COMM_ID", String.valueOf(_COMM_ID), false);
helper.addChild(_e, "ns4:MSG_KEY", String.valueOf(_MSG_KEY), false);

}
		
}
