/*
 * Carries one timeline entry: its service, category and class labels, keys, author id and name,
 * date, title, contents, counters, position and caption. The class has twenty-three fields.
 * Seventeen are strings and six are Integers, and each has a plain getter and setter. loadFrom
 * creates an instance and passes the element to load, which reads every field by its child tag
 * name. fillXML writes every field back as an ns4-prefixed child, in the same order, and
 * toXMLElement wraps that output in a new ns4:TimeLineItem element.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Extends WSObject directly rather than Response, so load and fillXML handle only these fields and
 * make no call to a base class.
 */
public class TimeLineItem extends WSObject {
	private String _SERVICE;

	public String getSERVICE() {
		return this._SERVICE;
	}

	public void setSERVICE(String value) {
		this._SERVICE = value;
	}

	private String _CATEGORY;

	public String getCATEGORY() {
		return this._CATEGORY;
	}

	public void setCATEGORY(String value) {
		this._CATEGORY = value;
	}

	private String _COMM_ID;

	public String getCOMM_ID() {
		return this._COMM_ID;
	}

	public void setCOMM_ID(String value) {
		this._COMM_ID = value;
	}

	private String _CLASS;

	public String getCLASS() {
		return this._CLASS;
	}

	public void setCLASS(String value) {
		this._CLASS = value;
	}

	/**
	 * Held as a boxed Integer, like AUTH, USED_PHOTO and the three counters further down, so the
	 * value can be null as well as a number; load reads all six through WSHelper.getInteger.
	 */
	private Integer _SECRET;

	public Integer getSECRET() {
		return this._SECRET;
	}

	public void setSECRET(Integer value) {
		this._SECRET = value;
	}

	private Integer _AUTH;

	public Integer getAUTH() {
		return this._AUTH;
	}

	public void setAUTH(Integer value) {
		this._AUTH = value;
	}

	private String _UNIQ_KEY;

	public String getUNIQ_KEY() {
		return this._UNIQ_KEY;
	}

	public void setUNIQ_KEY(String value) {
		this._UNIQ_KEY = value;
	}

	private String _REF_KEY;

	public String getREF_KEY() {
		return this._REF_KEY;
	}

	public void setREF_KEY(String value) {
		this._REF_KEY = value;
	}

	private String _SCREEN;

	public String getSCREEN() {
		return this._SCREEN;
	}

	public void setSCREEN(String value) {
		this._SCREEN = value;
	}

	private String _USER_ID;

	public String getUSER_ID() {
		return this._USER_ID;
	}

	public void setUSER_ID(String value) {
		this._USER_ID = value;
	}

	private String _USER_NAME;

	public String getUSER_NAME() {
		return this._USER_NAME;
	}

	public void setUSER_NAME(String value) {
		this._USER_NAME = value;
	}

	/**
	 * The registration date is kept as the text the server sent; nothing in this class parses it
	 * into a date type.
	 */
	private String _REGDATE;

	public String getREGDATE() {
		return this._REGDATE;
	}

	public void setREGDATE(String value) {
		this._REGDATE = value;
	}

	private String _TITLE;

	public String getTITLE() {
		return this._TITLE;
	}

	public void setTITLE(String value) {
		this._TITLE = value;
	}

	private String _CONTENTS;

	public String getCONTENTS() {
		return this._CONTENTS;
	}

	public void setCONTENTS(String value) {
		this._CONTENTS = value;
	}

	private Integer _USED_PHOTO;

	public Integer getUSED_PHOTO() {
		return this._USED_PHOTO;
	}

	public void setUSED_PHOTO(Integer value) {
		this._USED_PHOTO = value;
	}

	private Integer _REPLY_COUNT;

	public Integer getREPLY_COUNT() {
		return this._REPLY_COUNT;
	}

	public void setREPLY_COUNT(Integer value) {
		this._REPLY_COUNT = value;
	}

	private Integer _RECOMMEND_COUNT;

	public Integer getRECOMMEND_COUNT() {
		return this._RECOMMEND_COUNT;
	}

	public void setRECOMMEND_COUNT(Integer value) {
		this._RECOMMEND_COUNT = value;
	}

	private Integer _REPORT_COUNT;

	public Integer getREPORT_COUNT() {
		return this._REPORT_COUNT;
	}

	public void setREPORT_COUNT(Integer value) {
		this._REPORT_COUNT = value;
	}

	/**
	 * Both position values are strings, unlike the Double coordinates in ResponseUnivItem, so any
	 * numeric use must parse them first.
	 */
	private String _REGPOSITION_X;

	public String getREGPOSITION_X() {
		return this._REGPOSITION_X;
	}

	public void setREGPOSITION_X(String value) {
		this._REGPOSITION_X = value;
	}

	private String _REGPOSITION_Y;

	public String getREGPOSITION_Y() {
		return this._REGPOSITION_Y;
	}

	public void setREGPOSITION_Y(String value) {
		this._REGPOSITION_Y = value;
	}

	private String _CAPTION;

	public String getCAPTION() {
		return this._CAPTION;
	}

	public void setCAPTION(String value) {
		this._CAPTION = value;
	}

	/**
	 * Despite their names, VIEWCOUNT and POINT are read with getString and stored as text, not
	 * through getInteger.
	 */
	private String _VIEWCOUNT;

	public String getVIEWCOUNT() {
		return this._VIEWCOUNT;
	}

	public void setVIEWCOUNT(String value) {
		this._VIEWCOUNT = value;
	}

	private String _POINT;

	public String getPOINT() {
		return this._POINT;
	}

	public void setPOINT(String value) {
		this._POINT = value;
	}

	/**
	 * Gives back null rather than an object whenever WSHelper.isNull flags the element; otherwise
	 * it returns an instance with every field loaded.
	 */
	public static TimeLineItem loadFrom(Element element) throws Exception {
		if (WSHelper.isNull(element))
			return null;
		TimeLineItem instance = new TimeLineItem();
		instance.load(element);
		return instance;
	}

	/**
	 * Each field is fetched by its own tag name in a separate WSHelper call. The names used here
	 * must stay in step with the tags fillXML writes, without the ns4 prefix, or a round trip
	 * would not bring the value back.
	 */
	protected void load(Element __element) throws Exception {

		this.setSERVICE(WSHelper.getString(__element, "SERVICE", false));
		this.setCATEGORY(WSHelper.getString(__element, "CATEGORY", false));
		this.setCOMM_ID(WSHelper.getString(__element, "COMM_ID", false));
		this.setCLASS(WSHelper.getString(__element, "CLASS", false));
		// SECRET and AUTH are the first of the six getInteger reads. Every other field uses
		// getString, and none is read as a Double.
		this.setSECRET(WSHelper.getInteger(__element, "SECRET", false));
		this.setAUTH(WSHelper.getInteger(__element, "AUTH", false));
		this.setUNIQ_KEY(WSHelper.getString(__element, "UNIQ_KEY", false));
		this.setREF_KEY(WSHelper.getString(__element, "REF_KEY", false));
		this.setSCREEN(WSHelper.getString(__element, "SCREEN", false));
		this.setUSER_ID(WSHelper.getString(__element, "USER_ID", false));
		this.setUSER_NAME(WSHelper.getString(__element, "USER_NAME", false));
		this.setREGDATE(WSHelper.getString(__element, "REGDATE", false));
		this.setTITLE(WSHelper.getString(__element, "TITLE", false));
		this.setCONTENTS(WSHelper.getString(__element, "CONTENTS", false));
		this.setUSED_PHOTO(WSHelper.getInteger(__element, "USED_PHOTO", false));
		this.setREPLY_COUNT(WSHelper
				.getInteger(__element, "REPLY_COUNT", false));
		this.setRECOMMEND_COUNT(WSHelper.getInteger(__element,
				"RECOMMEND_COUNT", false));
		this.setREPORT_COUNT(WSHelper
				.getInteger(__element, "REPORT_COUNT", false));
		this.setREGPOSITION_X(WSHelper.getString(__element, "REGPOSITION_X",
				false));
		this.setREGPOSITION_Y(WSHelper.getString(__element, "REGPOSITION_Y",
				false));
		this.setCAPTION(WSHelper.getString(__element, "CAPTION", false));
		this.setVIEWCOUNT(WSHelper.getString(__element, "VIEWCOUNT", false));
		this.setPOINT(WSHelper.getString(__element, "POINT", false));

	}

	/**
	 * The fields are placed inside a fresh ns4:TimeLineItem element built through the helper, and
	 * that element is returned to the caller.
	 */
	public Element toXMLElement(WSHelper helper, Element parent) {

		Element __element = helper.createElement("ns4:TimeLineItem");

		fillXML(helper, __element);
		return __element;
	}

	/**
	 * Writes one child per field, in the same order load reads them. Each child uses the ns4
	 * prefix that main_service binds to its target namespace.
	 */
	public void fillXML(WSHelper helper, Element __element) {

		helper.addChild(__element, "ns4:SERVICE",
				String.valueOf(this._SERVICE), false);

		helper.addChild(__element, "ns4:CATEGORY",
				String.valueOf(this._CATEGORY), false);

		helper.addChild(__element, "ns4:COMM_ID",
				String.valueOf(this._COMM_ID), false);

		helper.addChild(__element, "ns4:CLASS", String.valueOf(this._CLASS),
				false);

		// Integer fields pass through String.valueOf, so a SECRET of 1 is written as the text "1".
		helper.addChild(__element, "ns4:SECRET", String.valueOf(this._SECRET),
				false);

		helper.addChild(__element, "ns4:AUTH", String.valueOf(this._AUTH),
				false);

		helper.addChild(__element, "ns4:UNIQ_KEY",
				String.valueOf(this._UNIQ_KEY), false);

		helper.addChild(__element, "ns4:REF_KEY",
				String.valueOf(this._REF_KEY), false);

		helper.addChild(__element, "ns4:SCREEN", String.valueOf(this._SCREEN),
				false);

		helper.addChild(__element, "ns4:USER_ID",
				String.valueOf(this._USER_ID), false);

		helper.addChild(__element, "ns4:USER_NAME",
				String.valueOf(this._USER_NAME), false);

		helper.addChild(__element, "ns4:REGDATE",
				String.valueOf(this._REGDATE), false);

		helper.addChild(__element, "ns4:TITLE", String.valueOf(this._TITLE),
				false);

		helper.addChild(__element, "ns4:CONTENTS",
				String.valueOf(this._CONTENTS), false);

		helper.addChild(__element, "ns4:USED_PHOTO",
				String.valueOf(this._USED_PHOTO), false);

		helper.addChild(__element, "ns4:REPLY_COUNT",
				String.valueOf(this._REPLY_COUNT), false);

		helper.addChild(__element, "ns4:RECOMMEND_COUNT",
				String.valueOf(this._RECOMMEND_COUNT), false);

		helper.addChild(__element, "ns4:REPORT_COUNT",
				String.valueOf(this._REPORT_COUNT), false);

		// The position, count and point strings are copied as they are, with no formatting, so the
		// element carries exactly the text that was loaded or set.
		helper.addChild(__element, "ns4:REGPOSITION_X",
				String.valueOf(this._REGPOSITION_X), false);

		helper.addChild(__element, "ns4:REGPOSITION_Y",
				String.valueOf(this._REGPOSITION_Y), false);

		helper.addChild(__element, "ns4:CAPTION", String.valueOf(this._CAPTION),
				false);

		helper.addChild(__element, "ns4:VIEWCOUNT",
				String.valueOf(this._VIEWCOUNT), false);

		helper.addChild(__element, "ns4:POINT", String.valueOf(this._POINT),
				false);

	}

}
