/*
 * Request type that adds twelve fields to the Request base, all Strings except the Integer
 * SetType. loadFrom creates an instance, and load reads the base through super.load, then each
 * field by its child name. toXMLElement creates an ns4:RequestSetPoint element, and fillXML
 * appends the base children followed by the twelve fields in the same order load reads them.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestSetPoint extends Request {

	/**
	 * SetType is the only numeric field; load reads it with WSHelper.getInteger and the rest with
	 * getString.
	 */
	private Integer _SetType;
	public Integer getSetType() {
		return _SetType;
	}
	public void setSetType(Integer value) {
		this._SetType = value;
	}

	/**
	 * dataSignature and purchaseData are carried as opaque text; nothing here parses or checks
	 * them.
	 */
	private String _dataSignature;
	public String getdataSignature() {
		return _dataSignature;
	}
	public void setdataSignature(String value) {
		this._dataSignature = value;
	}

	private String _purchaseData;
	public String getpurchaseData() {
		return _purchaseData;
	}
	public void setpurchaseData(String value) {
		this._purchaseData = value;
	}

	private String _ITEM_TYPE;
	public String getITEM_TYPE() {
		return _ITEM_TYPE;
	}
	public void setITEM_TYPE(String value) {
		this._ITEM_TYPE = value;
	}

	/**
	 * POINT and PRICE are Strings, not numbers, so no numeric range or format is enforced on them
	 * here.
	 */
	private String _POINT;
	public String getPOINT() {
		return _POINT;
	}
	public void setPOINT(String value) {
		this._POINT = value;
	}

	private String _PRICE;
	public String getPRICE() {
		return _PRICE;
	}
	public void setPRICE(String value) {
		this._PRICE = value;
	}

	private String _ACCOUNT;
	public String getACCOUNT() {
		return _ACCOUNT;
	}
	public void setACCOUNT(String value) {
		this._ACCOUNT = value;
	}

	private String _BANK;
	public String getBANK() {
		return _BANK;
	}
	public void setBANK(String value) {
		this._BANK = value;
	}

	private String _DEPOSITOR;
	public String getDEPOSITOR() {
		return _DEPOSITOR;
	}
	public void setDEPOSITOR(String value) {
		this._DEPOSITOR = value;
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

	private String _OPPENENT;
	public String getOPPENENT() {
		return _OPPENENT;
	}
	public void setOPPENENT(String value) {
		this._OPPENENT = value;
	}

	/**
	 * Returns null when WSHelper.isNull rejects the element; otherwise returns a new instance
	 * populated by load.
	 */
	public static RequestSetPoint loadFrom(Element e) throws Exception{
if(WSHelper.isNull(e))
return null;
RequestSetPoint o = new RequestSetPoint();
o.load(e);
return o;
}
protected void load(Element e) throws Exception{
// The base fields are loaded before the twelve below, matching the order in which fillXML writes
// them.
super.load(e);
// Child names mix cases as they stand, for example dataSignature beside ITEM_TYPE. XML names are
// case-sensitive, so each string here must stay identical to its counterpart in fillXML, minus the
// ns4 prefix, for a written element to read back.
setSetType(WSHelper.getInteger(e, "SetType", false));
setdataSignature(WSHelper.getString(e, "dataSignature", false));
setpurchaseData(WSHelper.getString(e, "purchaseData", false));
setITEM_TYPE(WSHelper.getString(e, "ITEM_TYPE", false));
setPOINT(WSHelper.getString(e, "POINT", false));
setPRICE(WSHelper.getString(e, "PRICE", false));
setACCOUNT(WSHelper.getString(e, "ACCOUNT", false));
setBANK(WSHelper.getString(e, "BANK", false));
setDEPOSITOR(WSHelper.getString(e, "DEPOSITOR", false));
setCOMM_ID(WSHelper.getString(e, "COMM_ID", false));
setMSG_KEY(WSHelper.getString(e, "MSG_KEY", false));
setOPPENENT(WSHelper.getString(e, "OPPENENT", false));
}
public Element toXMLElement(WSHelper helper, Element parent) {
Element _e = helper.createElement("ns4:RequestSetPoint");
fillXML(helper,_e);
return _e;
}
public void fillXML(WSHelper helper, Element _e) {
// Base children go first, before ns4:SetType.
super.fillXML(helper,_e);
// Every field goes through String.valueOf, so an unset one is still written with the text null.
// For example, with only SetType and POINT set, the other ten children all carry null.
helper.addChild(_e, "ns4:SetType", String.valueOf(_SetType), false);
helper.addChild(_e, "ns4:dataSignature", String.valueOf(_dataSignature), false);
helper.addChild(_e, "ns4:purchaseData", String.valueOf(_purchaseData), false);
helper.addChild(_e, "ns4:ITEM_TYPE", String.valueOf(_ITEM_TYPE), false);
helper.addChild(_e, "ns4:POINT", String.valueOf(_POINT), false);
helper.addChild(_e, "ns4:PRICE", String.valueOf(_PRICE), false);
helper.addChild(_e, "ns4:ACCOUNT", String.valueOf(_ACCOUNT), false);
helper.addChild(_e, "ns4:BANK", String.valueOf(_BANK), false);
helper.addChild(_e, "ns4:DEPOSITOR", String.valueOf(_DEPOSITOR), false);
helper.addChild(_e, "ns4:COMM_ID", String.valueOf(_COMM_ID), false);
helper.addChild(_e, "ns4:MSG_KEY", String.valueOf(_MSG_KEY), false);
helper.addChild(_e, "ns4:OPPENENT", String.valueOf(_OPPENENT), false);

}
		
}
