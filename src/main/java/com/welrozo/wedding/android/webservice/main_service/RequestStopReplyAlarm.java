/*
 * Holds the parameters of a stop-reply-alarm request and converts them between objects and XML
 * elements. loadFrom builds an instance and calls load, which lets the Request base read its own
 * values before this class reads its five text fields and the integer SetType. toXMLElement
 * creates an ns4:RequestStopReplyAlarm element and hands it to fillXML, which writes the base's
 * children first and then this class's six children in the same order load reads them.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestStopReplyAlarm extends Request {

	private String _SERVICE;
	public String getSERVICE() {
		return _SERVICE;
	}
	public void setSERVICE(String value) {
		this._SERVICE = value;
	}

	private String _CATEGORY;
	public String getCATEGORY() {
		return _CATEGORY;
	}
	public void setCATEGORY(String value) {
		this._CATEGORY = value;
	}

	private String _CLASS;
	public String getCLASS() {
		return _CLASS;
	}
	public void setCLASS(String value) {
		this._CLASS = value;
	}

	private String _COMM_ID;
	public String getCOMM_ID() {
		return _COMM_ID;
	}
	public void setCOMM_ID(String value) {
		this._COMM_ID = value;
	}

	private String _UNIQ_KEY;
	public String getUNIQ_KEY() {
		return _UNIQ_KEY;
	}
	public void setUNIQ_KEY(String value) {
		this._UNIQ_KEY = value;
	}

	private Integer _SetType;
	public Integer getSetType() {
		return _SetType;
	}
	public void setSetType(Integer value) {
		this._SetType = value;
	}

	/**
	 * Returns null instead of an empty object when WSHelper.isNull(e) is true, so callers must
	 * check the result before use.
	 */
	public static RequestStopReplyAlarm loadFrom(Element e) throws Exception{
if(WSHelper.isNull(e))
return null;
RequestStopReplyAlarm o = new RequestStopReplyAlarm();
o.load(e);
return o;
}
protected void load(Element e) throws Exception{
// Base values are read first; each name read below is the name fillXML writes, minus the ns4:
// prefix.
super.load(e);
setSERVICE(WSHelper.getString(e, "SERVICE", false));
setCATEGORY(WSHelper.getString(e, "CATEGORY", false));
setCLASS(WSHelper.getString(e, "CLASS", false));
setCOMM_ID(WSHelper.getString(e, "COMM_ID", false));
setUNIQ_KEY(WSHelper.getString(e, "UNIQ_KEY", false));
setSetType(WSHelper.getInteger(e, "SetType", false));
}
public Element toXMLElement(WSHelper helper, Element parent) {
Element _e = helper.createElement("ns4:RequestStopReplyAlarm");
fillXML(helper,_e);
return _e;
}
public void fillXML(WSHelper helper, Element _e) {
super.fillXML(helper,_e);
// String.valueOf turns an unset field into the text "null", so all six children are passed to
// addChild even when a field was never set.
helper.addChild(_e, "ns4:SERVICE", String.valueOf(_SERVICE), false);
helper.addChild(_e, "ns4:CATEGORY", String.valueOf(_CATEGORY), false);
helper.addChild(_e, "ns4:CLASS", String.valueOf(_CLASS), false);
helper.addChild(_e, "ns4:COMM_ID", String.valueOf(_COMM_ID), false);
helper.addChild(_e, "ns4:UNIQ_KEY", String.valueOf(_UNIQ_KEY), false);
helper.addChild(_e, "ns4:SetType", String.valueOf(_SetType), false);

}
		
}
