/*
 * Holds one list entry of boxed Integer and String fields and converts it to and from XML DOM
 * elements for the web-service client. Reading starts at the static loadFrom, which creates an
 * instance and lets load copy each named child value in through the setters. Writing goes through
 * toXMLElement, which creates a wrapper element and hands it to fillXML to append one child per
 * field. Each field is null until load or a setter assigns it, and nothing ties one field to
 * another.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TQNAListItem extends WSObject {

	
	
	/**
	 * Integer fields are boxed, so each can hold null, which is its value before load or a setter
	 * runs.
	 */
	private Integer _UNIQ_KEY;
	
	
	
	
	
	public Integer getUNIQ_KEY() {
		return _UNIQ_KEY;
		
	}
	
	public void setUNIQ_KEY(Integer value) {
		_UNIQ_KEY = value;
	}
	
	private Integer _REF_KEY;
	
	
	
	
	
	public Integer getREF_KEY() {
		return _REF_KEY;
		
	}
	
	public void setREF_KEY(Integer value) {
		_REF_KEY = value;
	}
	
	private Integer _MSG_TYPE;
	
	
	
	
	
	public Integer getMSG_TYPE() {
		return _MSG_TYPE;
		
	}
	
	public void setMSG_TYPE(Integer value) {
		_MSG_TYPE = value;
	}
	
	private Integer _SEND_TYPE;
	
	
	
	
	
	public Integer getSEND_TYPE() {
		return _SEND_TYPE;
		
	}
	
	public void setSEND_TYPE(Integer value) {
		_SEND_TYPE = value;
	}
	
	/**
	 * String fields are stored exactly as getString returns them; nothing in this class trims,
	 * validates or converts them.
	 */
	private String _COMPANY_GROUPID;
	
	
	
	
	
	public String getCOMPANY_GROUPID() {
		return _COMPANY_GROUPID;
		
	}
	
	public void setCOMPANY_GROUPID(String value) {
		_COMPANY_GROUPID = value;
	}
	
	private String _COMPANY_REFID;
	
	
	
	
	
	public String getCOMPANY_REFID() {
		return _COMPANY_REFID;
		
	}
	
	public void setCOMPANY_REFID(String value) {
		_COMPANY_REFID = value;
	}
	
	private String _CUSTOMER_ID;
	
	
	
	
	
	public String getCUSTOMER_ID() {
		return _CUSTOMER_ID;
		
	}
	
	public void setCUSTOMER_ID(String value) {
		_CUSTOMER_ID = value;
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
	
	private String _USER_LOCAL;
	
	
	
	
	
	public String getUSER_LOCAL() {
		return _USER_LOCAL;
		
	}
	
	public void setUSER_LOCAL(String value) {
		_USER_LOCAL = value;
	}
	
	private Integer _PART;
	
	
	
	
	
	public Integer getPART() {
		return _PART;
		
	}
	
	public void setPART(Integer value) {
		_PART = value;
	}
	
	private String _CONTENTS;
	
	
	
	
	
	public String getCONTENTS() {
		return _CONTENTS;
		
	}
	
	public void setCONTENTS(String value) {
		_CONTENTS = value;
	}
	
	private String _PICTURE_SN;
	
	
	
	
	
	public String getPICTURE_SN() {
		return _PICTURE_SN;
		
	}
	
	public void setPICTURE_SN(String value) {
		_PICTURE_SN = value;
	}
	
	private String _PICTURE_RN;
	
	
	
	
	
	public String getPICTURE_RN() {
		return _PICTURE_RN;
		
	}
	
	public void setPICTURE_RN(String value) {
		_PICTURE_RN = value;
	}
	
	/**
	 * REG_DATE is kept as the raw string from the element; nothing here parses it into a date
	 * type, so any format check is up to the caller.
	 */
	private String _REG_DATE;
	
	
	
	
	
	public String getREG_DATE() {
		return _REG_DATE;
		
	}
	
	public void setREG_DATE(String value) {
		_REG_DATE = value;
	}
	
	private Integer _REPLY_COUNT;
	
	
	
	
	
	public Integer getREPLY_COUNT() {
		return _REPLY_COUNT;
		
	}
	
	public void setREPLY_COUNT(Integer value) {
		_REPLY_COUNT = value;
	}
	
	private Integer _READED;
	
	
	
	
	
	public Integer getREADED() {
		return _READED;
		
	}
	
	public void setREADED(Integer value) {
		_READED = value;
	}
	
	/**
	 * Returns null without building an object when WSHelper.isNull reports the element as null, so
	 * callers must null-check the result. Otherwise the new instance is filled by load, and any
	 * exception from a getter propagates out of this method.
	 */
	public static TQNAListItem loadFrom(Element e)
			throws Exception {

		if (WSHelper.isNull(e))
			return null;
		TQNAListItem r = new TQNAListItem();
		r.load(e);
		return r;

	}
	
	/**
	 * Assigns all seventeen fields in one pass. Each value comes from the child whose name matches
	 * the field, written without the ns4 prefix that fillXML adds. A throw partway leaves the
	 * earlier fields set on an instance that loadFrom never returns. Because the method is
	 * protected, a subclass can override it.
	 */
	protected void load(Element e) throws Exception {

		setUNIQ_KEY(WSHelper.getInteger(e, "UNIQ_KEY", false));
		setREF_KEY(WSHelper.getInteger(e, "REF_KEY", false));
		setMSG_TYPE(WSHelper.getInteger(e, "MSG_TYPE", false));
		setSEND_TYPE(WSHelper.getInteger(e, "SEND_TYPE", false));
		setCOMPANY_GROUPID(WSHelper.getString(e, "COMPANY_GROUPID", false));
		setCOMPANY_REFID(WSHelper.getString(e, "COMPANY_REFID", false));
		setCUSTOMER_ID(WSHelper.getString(e, "CUSTOMER_ID", false));
		setUSERID(WSHelper.getString(e, "USERID", false));
		setUSERNAME(WSHelper.getString(e, "USERNAME", false));
		setUSER_LOCAL(WSHelper.getString(e, "USER_LOCAL", false));
		setPART(WSHelper.getInteger(e, "PART", false));
		setCONTENTS(WSHelper.getString(e, "CONTENTS", false));
		setPICTURE_SN(WSHelper.getString(e, "PICTURE_SN", false));
		setPICTURE_RN(WSHelper.getString(e, "PICTURE_RN", false));
		setREG_DATE(WSHelper.getString(e, "REG_DATE", false));
		setREPLY_COUNT(WSHelper.getInteger(e, "REPLY_COUNT", false));
		setREADED(WSHelper.getInteger(e, "READED", false));

	}

	/**
	 * The parent argument is not read. The element is created through helper with the ns4 prefix
	 * and then filled by fillXML.
	 */
	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element e = helper.createElement("ns4:TQNAListItem");
		fillXML(helper, e);
		return e;
	}

	/**
	 * Appends one ns4-prefixed child per field, in the same order that load reads them.
	 * String.valueOf(Object) turns a null field into the text null, so an unset UNIQ_KEY is passed
	 * to addChild as that word.
	 */
	@Override
	public void fillXML(WSHelper helper, Element e) {
		helper.addChild(e, "ns4:UNIQ_KEY", String.valueOf(_UNIQ_KEY), false);
		helper.addChild(e, "ns4:REF_KEY", String.valueOf(_REF_KEY), false);
		helper.addChild(e, "ns4:MSG_TYPE", String.valueOf(_MSG_TYPE), false);
		helper.addChild(e, "ns4:SEND_TYPE", String.valueOf(_SEND_TYPE), false);
		helper.addChild(e, "ns4:COMPANY_GROUPID", String.valueOf(_COMPANY_GROUPID), false);
		helper.addChild(e, "ns4:COMPANY_REFID", String.valueOf(_COMPANY_REFID), false);
		helper.addChild(e, "ns4:CUSTOMER_ID", String.valueOf(_CUSTOMER_ID), false);
		helper.addChild(e, "ns4:USERID", String.valueOf(_USERID), false);
		helper.addChild(e, "ns4:USERNAME", String.valueOf(_USERNAME), false);
		helper.addChild(e, "ns4:USER_LOCAL", String.valueOf(_USER_LOCAL), false);
		helper.addChild(e, "ns4:PART", String.valueOf(_PART), false);
		helper.addChild(e, "ns4:CONTENTS", String.valueOf(_CONTENTS), false);
		helper.addChild(e, "ns4:PICTURE_SN", String.valueOf(_PICTURE_SN), false);
		helper.addChild(e, "ns4:PICTURE_RN", String.valueOf(_PICTURE_RN), false);
		helper.addChild(e, "ns4:REG_DATE", String.valueOf(_REG_DATE), false);
		helper.addChild(e, "ns4:REPLY_COUNT", String.valueOf(_REPLY_COUNT), false);
		helper.addChild(e, "ns4:READED", String.valueOf(_READED), false);

	}
}
