/*
 * Holds a five-field list entry, made of Integer IDX and MSG_KEY plus three strings, and moves it
 * between DOM elements and fields. loadFrom builds an instance and load fills it, while
 * toXMLElement wraps fillXML to write the fields back as ns4-prefixed children in the same order.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TQTranListItem extends WSObject {

	
	
	private Integer _IDX;
	
	
	
	
	
	public Integer getIDX() {
		return _IDX;
		
	}
	
	public void setIDX(Integer value) {
		_IDX = value;
	}
	
	private String _USERID;
	
	
	
	
	
	public String getUSERID() {
		return _USERID;
		
	}
	
	public void setUSERID(String value) {
		_USERID = value;
	}
	
	private String _USERNAME;
	
	
	
	
	
	public String getUSERNAME() {
		return _USERNAME;
		
	}
	
	public void setUSERNAME(String value) {
		_USERNAME = value;
	}
	
	private Integer _MSG_KEY;
	
	
	
	
	
	public Integer getMSG_KEY() {
		return _MSG_KEY;
		
	}
	
	public void setMSG_KEY(Integer value) {
		_MSG_KEY = value;
	}
	
	private String _CUSTOMER_ID;
	
	
	
	
	
	public String getCUSTOMER_ID() {
		return _CUSTOMER_ID;
		
	}
	
	public void setCUSTOMER_ID(String value) {
		_CUSTOMER_ID = value;
	}
	
	/**
	 * Returns null when WSHelper.isNull reports the element as null; otherwise it returns the
	 * result of load, and any getter exception propagates.
	 */
	public static TQTranListItem loadFrom(Element e)
			throws Exception {

		if (WSHelper.isNull(e))
			return null;
		TQTranListItem r = new TQTranListItem();
		r.load(e);
		return r;

	}
	
	protected void load(Element e) throws Exception {

		setIDX(WSHelper.getInteger(e, "IDX", false));
		setUSERID(WSHelper.getString(e, "USERID", false));
		setUSERNAME(WSHelper.getString(e, "USERNAME", false));
		setMSG_KEY(WSHelper.getInteger(e, "MSG_KEY", false));
		setCUSTOMER_ID(WSHelper.getString(e, "CUSTOMER_ID", false));

	}

	/**
	 * The parent argument is not read; the element is created through helper and filled by
	 * fillXML.
	 */
	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element e = helper.createElement("ns4:TQTranListItem");
		fillXML(helper, e);
		return e;
	}

	/**
	 * Null fields are sent as the text null, since String.valueOf(Object) renders null that way.
	 */
	@Override
	public void fillXML(WSHelper helper, Element e) {
		helper.addChild(e, "ns4:IDX", String.valueOf(_IDX), false);
		helper.addChild(e, "ns4:USERID", String.valueOf(_USERID), false);
		helper.addChild(e, "ns4:USERNAME", String.valueOf(_USERNAME), false);
		helper.addChild(e, "ns4:MSG_KEY", String.valueOf(_MSG_KEY), false);
		helper.addChild(e, "ns4:CUSTOMER_ID", String.valueOf(_CUSTOMER_ID), false);

	}
}
