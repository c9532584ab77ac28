/*
 * Carries a full board item on top of the inherited credentials: 26 extra fields, 9 of them
 * Integers and 17 Strings. loadFrom creates an instance and calls the overridden load. That method
 * lets Request read the credentials, then reads every extra field by its bare child name. fillXML
 * mirrors that sequence, writing the credentials and then the same 26 fields as ns4-prefixed
 * children. toXMLElement places those children in a new ns4:RequestSetEchoBoardItem element.
 * Getters and setters only store and return values; nothing here checks ranges or links one field
 * to another.
 */
package com.welrozo.wedding.android.webservice.echo;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestSetEchoBoardItem extends Request {
	/**
	 * The Integer fields (SetType, SECRET, AUTH, USED_PHOTO, TARGET_GENDER, CLOSING_CONDITIONS and
	 * the three CC_ counts) are boxed. They are read with WSHelper.getInteger and written with
	 * String.valueOf; all other extra fields are Strings.
	 */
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

	
	/**
	 * SECRET and AUTH are Integers here, not Strings, so they go through getInteger and
	 * String.valueOf like the other numeric fields.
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
	 * REGDATE stays as the text the element supplies; no date parsing or formatting happens in
	 * this class.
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

	
	private Integer _USED_PHOTO;
	public Integer getUSED_PHOTO() {
		return _USED_PHOTO;
	
	}

	public void setUSED_PHOTO(Integer value) {
		this._USED_PHOTO = value;
	
	}

	
	/**
	 * Both position values are Strings, so they are copied as text in both directions and never
	 * converted to numbers here.
	 */
	private String _REGPOSITION_X;
	public String getREGPOSITION_X() {
		return _REGPOSITION_X;
	
	}

	public void setREGPOSITION_X(String value) {
		this._REGPOSITION_X = value;
	
	}

	
	private String _REGPOSITION_Y;
	public String getREGPOSITION_Y() {
		return _REGPOSITION_Y;
	
	}

	public void setREGPOSITION_Y(String value) {
		this._REGPOSITION_Y = value;
	
	}

	
	/**
	 * PHOTO_FILENAME, FILESERVER and SERVER_FOLDER are separate plain Strings; this class neither
	 * joins them into a path nor checks them.
	 */
	private String _PHOTO_FILENAME;
	public String getPHOTO_FILENAME() {
		return _PHOTO_FILENAME;
	
	}

	public void setPHOTO_FILENAME(String value) {
		this._PHOTO_FILENAME = value;
	
	}

	
	private String _FILESERVER;
	public String getFILESERVER() {
		return _FILESERVER;
	
	}

	public void setFILESERVER(String value) {
		this._FILESERVER = value;
	
	}

	
	private String _SERVER_FOLDER;
	public String getSERVER_FOLDER() {
		return _SERVER_FOLDER;
	
	}

	public void setSERVER_FOLDER(String value) {
		this._SERVER_FOLDER = value;
	
	}

	
	private Integer _TARGET_GENDER;
	public Integer getTARGET_GENDER() {
		return _TARGET_GENDER;
	
	}

	public void setTARGET_GENDER(Integer value) {
		this._TARGET_GENDER = value;
	
	}

	
	private Integer _CLOSING_CONDITIONS;
	public Integer getCLOSING_CONDITIONS() {
		return _CLOSING_CONDITIONS;
	
	}

	public void setCLOSING_CONDITIONS(Integer value) {
		this._CLOSING_CONDITIONS = value;
	
	}

	
	/**
	 * The three CC_ counts are independent Integers; each is read and written on its own with no
	 * relation enforced between them.
	 */
	private Integer _CC_REPLYCOUNT;
	public Integer getCC_REPLYCOUNT() {
		return _CC_REPLYCOUNT;
	
	}

	public void setCC_REPLYCOUNT(Integer value) {
		this._CC_REPLYCOUNT = value;
	
	}

	
	private Integer _CC_TRANSCOUNT;
	public Integer getCC_TRANSCOUNT() {
		return _CC_TRANSCOUNT;
	
	}

	public void setCC_TRANSCOUNT(Integer value) {
		this._CC_TRANSCOUNT = value;
	
	}

	
	private Integer _CC_DAYCOUNT;
	public Integer getCC_DAYCOUNT() {
		return _CC_DAYCOUNT;
	
	}

	public void setCC_DAYCOUNT(Integer value) {
		this._CC_DAYCOUNT = value;
	
	}

	/**
	 * Java leaves every field null after construction; loadFrom or the setters must fill them
	 * before fillXML writes anything other than "null".
	 */
	public RequestSetEchoBoardItem(){
		super();
	
	}
	
	
	
	/**
	 * Returns null when WSHelper.isNull flags the element. Otherwise load fills every field,
	 * including the base credentials.
	 */
	public static RequestSetEchoBoardItem loadFrom(Element e) throws Exception{
		
		if(WSHelper.isNull(e))
			return null;
			
		RequestSetEchoBoardItem value = new RequestSetEchoBoardItem();
		value.load(e);
		return value;
		
	}
	
	@Override
	protected void load(Element item) throws Exception{
		// The base load must run first so RequestorID and RequestorPassword are set alongside the
		// 26 fields read below.
		super.load(item);
		// Each field is read by its bare child name, while fillXML writes the same names with the
		// ns4: prefix.
		setSetType(WSHelper.getInteger(item, "SetType", false));
		setSERVICE(WSHelper.getString(item, "SERVICE", false));
		setCATEGORY(WSHelper.getString(item, "CATEGORY", false));
		setCOMM_ID(WSHelper.getString(item, "COMM_ID", false));
		setCLASS(WSHelper.getString(item, "CLASS", false));
		setSECRET(WSHelper.getInteger(item, "SECRET", false));
		setAUTH(WSHelper.getInteger(item, "AUTH", false));
		setUNIQ_KEY(WSHelper.getString(item, "UNIQ_KEY", false));
		setREF_KEY(WSHelper.getString(item, "REF_KEY", false));
		setSCREEN(WSHelper.getString(item, "SCREEN", false));
		setUSER_ID(WSHelper.getString(item, "USER_ID", false));
		setUSER_NAME(WSHelper.getString(item, "USER_NAME", false));
		setREGDATE(WSHelper.getString(item, "REGDATE", false));
		setTITLE(WSHelper.getString(item, "TITLE", false));
		setCONTENTS(WSHelper.getString(item, "CONTENTS", false));
		// USED_PHOTO is read as an Integer, unlike the photo location fields below, which are read
		// as Strings.
		setUSED_PHOTO(WSHelper.getInteger(item, "USED_PHOTO", false));
		setREGPOSITION_X(WSHelper.getString(item, "REGPOSITION_X", false));
		setREGPOSITION_Y(WSHelper.getString(item, "REGPOSITION_Y", false));
		setPHOTO_FILENAME(WSHelper.getString(item, "PHOTO_FILENAME", false));
		setFILESERVER(WSHelper.getString(item, "FILESERVER", false));
		setSERVER_FOLDER(WSHelper.getString(item, "SERVER_FOLDER", false));
		setTARGET_GENDER(WSHelper.getInteger(item, "TARGET_GENDER", false));
		setCLOSING_CONDITIONS(WSHelper.getInteger(item, "CLOSING_CONDITIONS", false));
		setCC_REPLYCOUNT(WSHelper.getInteger(item, "CC_REPLYCOUNT", false));
		setCC_TRANSCOUNT(WSHelper.getInteger(item, "CC_TRANSCOUNT", false));
		setCC_DAYCOUNT(WSHelper.getInteger(item, "CC_DAYCOUNT", false));
	
	}
	
	@Override
	public Element toXMLElement(WSHelper helper, Element element){
		// Builds a new ns4:RequestSetEchoBoardItem element and lets fillXML add every child to it.
		Element e = helper.createElement("ns4:RequestSetEchoBoardItem");
		fillXML(helper, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper helper, Element element){
		// Credential children are written before the 26 extra fields, in the same order that load
		// reads them.
		super.fillXML(helper, element);
		// Each value passes through String.valueOf. An Integer SetType of 1 becomes "1", a TITLE
		// of "Hi" stays "Hi", and any field left null is written as the four letters "null". Once
		// written, an unset field cannot be told apart from the string "null".
		helper.addChild(element, "ns4:SetType", String.valueOf(_SetType), false);
		helper.addChild(element, "ns4:SERVICE", String.valueOf(_SERVICE), false);
		helper.addChild(element, "ns4:CATEGORY", String.valueOf(_CATEGORY), false);
		helper.addChild(element, "ns4:COMM_ID", String.valueOf(_COMM_ID), false);
		helper.addChild(element, "ns4:CLASS", String.valueOf(_CLASS), false);
		helper.addChild(element, "ns4:SECRET", String.valueOf(_SECRET), false);
		helper.addChild(element, "ns4:AUTH", String.valueOf(_AUTH), false);
		helper.addChild(element, "ns4:UNIQ_KEY", String.valueOf(_UNIQ_KEY), false);
		helper.addChild(element, "ns4:REF_KEY", String.valueOf(_REF_KEY), false);
		helper.addChild(element, "ns4:SCREEN", String.valueOf(_SCREEN), false);
		helper.addChild(element, "ns4:USER_ID", String.valueOf(_USER_ID), false);
		helper.addChild(element, "ns4:USER_NAME", String.valueOf(_USER_NAME), false);
		helper.addChild(element, "ns4:REGDATE", String.valueOf(_REGDATE), false);
		helper.addChild(element, "ns4:TITLE", String.valueOf(_TITLE), false);
		helper.addChild(element, "ns4:CONTENTS", String.valueOf(_CONTENTS), false);
		// USED_PHOTO, like the other Integer fields, is written as decimal text, so 0 becomes "0".
		helper.addChild(element, "ns4:USED_PHOTO", String.valueOf(_USED_PHOTO), false);
		helper.addChild(element, "ns4:REGPOSITION_X", String.valueOf(_REGPOSITION_X), false);
		helper.addChild(element, "ns4:REGPOSITION_Y", String.valueOf(_REGPOSITION_Y), false);
		helper.addChild(element, "ns4:PHOTO_FILENAME", String.valueOf(_PHOTO_FILENAME), false);
		helper.addChild(element, "ns4:FILESERVER", String.valueOf(_FILESERVER), false);
		helper.addChild(element, "ns4:SERVER_FOLDER", String.valueOf(_SERVER_FOLDER), false);
		helper.addChild(element, "ns4:TARGET_GENDER", String.valueOf(_TARGET_GENDER), false);
		helper.addChild(element, "ns4:CLOSING_CONDITIONS", String.valueOf(_CLOSING_CONDITIONS), false);
		helper.addChild(element, "ns4:CC_REPLYCOUNT", String.valueOf(_CC_REPLYCOUNT), false);
		helper.addChild(element, "ns4:CC_TRANSCOUNT", String.valueOf(_CC_TRANSCOUNT), false);
		helper.addChild(element, "ns4:CC_DAYCOUNT", String.valueOf(_CC_DAYCOUNT), false);
	
	}

}
