/*
 * Maps one alarm record of nineteen fields, five integers and fourteen strings, between an XML
 * element and a plain object. loadFrom creates an instance, and load reads each field from its
 * unprefixed child. toXMLElement creates ns4:AlarmItem, and fillXML writes every field as an
 * ns4-prefixed child in the same order. No getter or setter checks or derives anything, and the
 * object holds no other state.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class AlarmItem extends  WSObject {

	/**
	 * Integer fields use the boxed type, so each can be null when nothing was loaded or set.
	 */
	private Integer _IDX;
	public Integer getIDX() {
		return _IDX;
	}
	public void setIDX(Integer value) {
		this._IDX = value;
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

	/**
	 * SECRET and AUTH are integers here, unlike the string key fields around them.
	 */
	private Integer _SECRET;
	public Integer getSECRET() {
		return _SECRET;
	}
	public void setSECRET(Integer value) {
		this._SECRET = value;
	}

	private Integer _AUTH;
	public Integer getAUTH() {
		return _AUTH;
	}
	public void setAUTH(Integer value) {
		this._AUTH = value;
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

	private String _SCREEN;
	public String getSCREEN() {
		return _SCREEN;
	}
	public void setSCREEN(String value) {
		this._SCREEN = value;
	}

	private String _USER_ID;
	public String getUSER_ID() {
		return _USER_ID;
	}
	public void setUSER_ID(String value) {
		this._USER_ID = value;
	}

	private String _USER_NAME;
	public String getUSER_NAME() {
		return _USER_NAME;
	}
	public void setUSER_NAME(String value) {
		this._USER_NAME = value;
	}

	/**
	 * REGDATE is kept as the string taken from the XML; no date parsing happens here.
	 */
	private String _REGDATE;
	public String getREGDATE() {
		return _REGDATE;
	}
	public void setREGDATE(String value) {
		this._REGDATE = value;
	}

	private String _TITLE;
	public String getTITLE() {
		return _TITLE;
	}
	public void setTITLE(String value) {
		this._TITLE = value;
	}

	private String _CONTENTS;
	public String getCONTENTS() {
		return _CONTENTS;
	}
	public void setCONTENTS(String value) {
		this._CONTENTS = value;
	}

	private Integer _ALARM_TYPE;
	public Integer getALARM_TYPE() {
		return _ALARM_TYPE;
	}
	public void setALARM_TYPE(Integer value) {
		this._ALARM_TYPE = value;
	}

	/**
	 * SEND_ID and RECV_ID are separate strings; nothing ties either of them to USER_ID.
	 */
	private String _SEND_ID;
	public String getSEND_ID() {
		return _SEND_ID;
	}
	public void setSEND_ID(String value) {
		this._SEND_ID = value;
	}

	private String _RECV_ID;
	public String getRECV_ID() {
		return _RECV_ID;
	}
	public void setRECV_ID(String value) {
		this._RECV_ID = value;
	}

	private Integer _ACTION_TYPE;
	public Integer getACTION_TYPE() {
		return _ACTION_TYPE;
	}
	public void setACTION_TYPE(Integer value) {
		this._ACTION_TYPE = value;
	}

	/**
	 * Returns null for an element that WSHelper.isNull rejects; otherwise it returns a new
	 * instance filled by load.
	 */
	public static AlarmItem loadFrom(Element e) throws Exception{
if(WSHelper.isNull(e))
return null;
AlarmItem t = new AlarmItem();
t.load(e);
return t;
}
/**
 * Every field is read with the flag false, the same flag used on output. Integers go through
 * WSHelper.getInteger and strings through WSHelper.getString.
 */
protected void load(Element ex) throws Exception {
setIDX(WSHelper.getInteger(ex, "IDX", false));
setSERVICE(WSHelper.getString(ex, "SERVICE", false));
setCATEGORY(WSHelper.getString(ex, "CATEGORY", false));
setCOMM_ID(WSHelper.getString(ex, "COMM_ID", false));
setCLASS(WSHelper.getString(ex, "CLASS", false));
setSECRET(WSHelper.getInteger(ex, "SECRET", false));
setAUTH(WSHelper.getInteger(ex, "AUTH", false));
setUNIQ_KEY(WSHelper.getString(ex, "UNIQ_KEY", false));
setREF_KEY(WSHelper.getString(ex, "REF_KEY", false));
setSCREEN(WSHelper.getString(ex, "SCREEN", false));
setUSER_ID(WSHelper.getString(ex, "USER_ID", false));
setUSER_NAME(WSHelper.getString(ex, "USER_NAME", false));
setREGDATE(WSHelper.getString(ex, "REGDATE", false));
setTITLE(WSHelper.getString(ex, "TITLE", false));
setCONTENTS(WSHelper.getString(ex, "CONTENTS", false));
setALARM_TYPE(WSHelper.getInteger(ex, "ALARM_TYPE", false));
setSEND_ID(WSHelper.getString(ex, "SEND_ID", false));
setRECV_ID(WSHelper.getString(ex, "RECV_ID", false));
setACTION_TYPE(WSHelper.getInteger(ex, "ACTION_TYPE", false));
}
public Element toXMLElement(WSHelper helper, Element parent) {
Element _e = helper.createElement("ns4:AlarmItem");
fillXML(helper,_e);
return _e;
}

/**
 * String.valueOf turns a null field into the text "null" rather than skipping the child. For
 * example, with IDX 12 and TITLE unset, ns4:IDX gets "12" and ns4:TITLE gets "null".
 */
public void fillXML(WSHelper helper, Element _e) {

// The child order here matches the read order in load. A field added to one method should be added
// at the same position in the other so that it round-trips.
helper.addChild(_e, "ns4:IDX", String.valueOf(_IDX), false);
helper.addChild(_e, "ns4:SERVICE", String.valueOf(_SERVICE), false);
helper.addChild(_e, "ns4:CATEGORY", String.valueOf(_CATEGORY), false);
helper.addChild(_e, "ns4:COMM_ID", String.valueOf(_COMM_ID), false);
helper.addChild(_e, "ns4:CLASS", String.valueOf(_CLASS), false);
helper.addChild(_e, "ns4:SECRET", String.valueOf(_SECRET), false);
helper.addChild(_e, "ns4:AUTH", String.valueOf(_AUTH), false);
helper.addChild(_e, "ns4:UNIQ_KEY", String.valueOf(_UNIQ_KEY), false);
helper.addChild(_e, "ns4:REF_KEY", String.valueOf(_REF_KEY), false);
helper.addChild(_e, "ns4:SCREEN", String.valueOf(_SCREEN), false);
helper.addChild(_e, "ns4:USER_ID", String.valueOf(_USER_ID), false);
helper.addChild(_e, "ns4:USER_NAME", String.valueOf(_USER_NAME), false);
helper.addChild(_e, "ns4:REGDATE", String.valueOf(_REGDATE), false);
helper.addChild(_e, "ns4:TITLE", String.valueOf(_TITLE), false);
helper.addChild(_e, "ns4:CONTENTS", String.valueOf(_CONTENTS), false);
// ALARM_TYPE and ACTION_TYPE are written as decimal text, so 3 becomes "3".
helper.addChild(_e, "ns4:ALARM_TYPE", String.valueOf(_ALARM_TYPE), false);
helper.addChild(_e, "ns4:SEND_ID", String.valueOf(_SEND_ID), false);
helper.addChild(_e, "ns4:RECV_ID", String.valueOf(_RECV_ID), false);
helper.addChild(_e, "ns4:ACTION_TYPE", String.valueOf(_ACTION_TYPE), false);

}
		
}
