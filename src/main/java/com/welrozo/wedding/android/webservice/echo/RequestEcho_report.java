/*
 * Adds nine fields to the inherited credentials: two Integers (SetType, BLOCK_REASON) and seven
 * Strings. loadFrom creates an instance and runs the overridden load. That method first lets
 * Request read RequestorID and RequestorPassword, then reads each extra field by its child name.
 * fillXML writes the same nine fields in the same order after the base credentials, and
 * toXMLElement places them inside a new ns4:RequestEcho_report element.
 */
package com.welrozo.wedding.android.webservice.echo;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestEcho_report extends Request {
	private Integer _SetType;
	public Integer getSetType() {
		return _SetType;
	
	}

	public void setSetType(Integer value) {
		this._SetType = value;
	
	}

	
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

	
	private String _COMM_ID;
	public String getCOMM_ID() {
		return _COMM_ID;
	
	}

	public void setCOMM_ID(String value) {
		this._COMM_ID = value;
	
	}

	
	private String _CLASS;
	public String getCLASS() {
		return _CLASS;
	
	}

	public void setCLASS(String value) {
		this._CLASS = value;
	
	}

	
	private String _UNIQ_KEY;
	public String getUNIQ_KEY() {
		return _UNIQ_KEY;
	
	}

	public void setUNIQ_KEY(String value) {
		this._UNIQ_KEY = value;
	
	}

	
	private String _REF_KEY;
	public String getREF_KEY() {
		return _REF_KEY;
	
	}

	public void setREF_KEY(String value) {
		this._REF_KEY = value;
	
	}

	
	private String _BLOCK_USERID;
	public String getBLOCK_USERID() {
		return _BLOCK_USERID;
	
	}

	public void setBLOCK_USERID(String value) {
		this._BLOCK_USERID = value;
	
	}

	
	private Integer _BLOCK_REASON;
	public Integer getBLOCK_REASON() {
		return _BLOCK_REASON;
	
	}

	public void setBLOCK_REASON(Integer value) {
		this._BLOCK_REASON = value;
	
	}

	public RequestEcho_report(){
		super();
	
	}
	
	
	
	/**
	 * Returns null rather than an empty report when WSHelper.isNull flags the element, so callers
	 * must check the result before use.
	 */
	public static RequestEcho_report loadFrom(Element e) throws Exception{
		
		if(WSHelper.isNull(e))
			return null;
			
		RequestEcho_report value = new RequestEcho_report();
		value.load(e);
		return value;
		
	}
	
	@Override
	protected void load(Element item) throws Exception{
		// The base load runs first and fills the credential fields; without this call a loaded
		// report would carry no requestor ID or password.
		super.load(item);
		setSetType(WSHelper.getInteger(item, "SetType", false));
		setSERVICE(WSHelper.getString(item, "SERVICE", false));
		setCATEGORY(WSHelper.getString(item, "CATEGORY", false));
		setCOMM_ID(WSHelper.getString(item, "COMM_ID", false));
		setCLASS(WSHelper.getString(item, "CLASS", false));
		setUNIQ_KEY(WSHelper.getString(item, "UNIQ_KEY", false));
		setREF_KEY(WSHelper.getString(item, "REF_KEY", false));
		setBLOCK_USERID(WSHelper.getString(item, "BLOCK_USERID", false));
		setBLOCK_REASON(WSHelper.getInteger(item, "BLOCK_REASON", false));
	
	}
	
	@Override
	public Element toXMLElement(WSHelper helper, Element element){
		// Each call creates a new element and fills it through fillXML, so repeated calls return
		// separate elements.
		Element e = helper.createElement("ns4:RequestEcho_report");
		fillXML(helper, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper helper, Element element){
		// Base children go first. Each extra field is then converted with String.valueOf, so a
		// BLOCK_REASON of 2 becomes "2" and an unset one becomes "null".
		super.fillXML(helper, element);
		helper.addChild(element, "ns4:SetType", String.valueOf(_SetType), false);
		helper.addChild(element, "ns4:SERVICE", String.valueOf(_SERVICE), false);
		helper.addChild(element, "ns4:CATEGORY", String.valueOf(_CATEGORY), false);
		helper.addChild(element, "ns4:COMM_ID", String.valueOf(_COMM_ID), false);
		helper.addChild(element, "ns4:CLASS", String.valueOf(_CLASS), false);
		helper.addChild(element, "ns4:UNIQ_KEY", String.valueOf(_UNIQ_KEY), false);
		helper.addChild(element, "ns4:REF_KEY", String.valueOf(_REF_KEY), false);
		helper.addChild(element, "ns4:BLOCK_USERID", String.valueOf(_BLOCK_USERID), false);
		helper.addChild(element, "ns4:BLOCK_REASON", String.valueOf(_BLOCK_REASON), false);
	
	}

}
