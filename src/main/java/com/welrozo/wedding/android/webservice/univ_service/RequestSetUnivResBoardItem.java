/*
 * Carries one item of a board write request between XML and Java fields. A caller either fills the
 * fields through the setters and calls toXMLElement, which creates an
 * ns4:RequestSetUnivResBoardItem element and has fillXML append one child per field, or passes a
 * received element to loadFrom, which builds an instance and has load read each field back by
 * name. In both directions the inherited Request part is handled first, through super.load or
 * super.fillXML, before this class's own fields. Nothing is checked or converted beyond WSHelper's
 * string and integer reads.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

/**
 * Holds 23 fields: 5 boxed Integer fields (SetType, SECRET, AUTH, USED_PHOTO, R_LEVEL) and 18
 * String fields. Each field starts as null until a setter or load assigns it.
 */
public class RequestSetUnivResBoardItem extends Request {
	// SetType                
	private Integer _SetType;
	/**
	 * Getters return the stored reference as is. Because the Integer fields are boxed, callers
	 * that unbox an unset one into an int get a NullPointerException.
	 */
	public Integer getSetType() {    	
    	return _SetType;
    }
	/**
	 * Setters store any value without validation, including null. A null stays null here and is
	 * only turned into text when fillXML writes it.
	 */
	public void setSetType(Integer value){
		_SetType = value;
    }
	// SERVICE                
	private String _SERVICE;
	public String getSERVICE() {    	
    	return _SERVICE;
    }
	public void setSERVICE(String value){
		_SERVICE = value;
    }
	// CATEGORY                
	private String _CATEGORY;
	public String getCATEGORY() {    	
    	return _CATEGORY;
    }
	public void setCATEGORY(String value){
		_CATEGORY = value;
    }
	// COMM_ID                
	private String _COMM_ID;
	public String getCOMM_ID() {    	
    	return _COMM_ID;
    }
	public void setCOMM_ID(String value){
		_COMM_ID = value;
    }
	// CLASS                
	private String _CLASS;
	public String getCLASS() {    	
    	return _CLASS;
    }
	public void setCLASS(String value){
		_CLASS = value;
    }
	// SECRET                
	private Integer _SECRET;
	/**
	 * SECRET, AUTH and USED_PHOTO are plain Integers with no range or allowed-value check anywhere
	 * in this class, so any number set here is sent as written.
	 */
	public Integer getSECRET() {    	
    	return _SECRET;
    }
	public void setSECRET(Integer value){
		_SECRET = value;
    }
	// AUTH                
	private Integer _AUTH;
	public Integer getAUTH() {    	
    	return _AUTH;
    }
	public void setAUTH(Integer value){
		_AUTH = value;
    }
	// UNIQ_KEY                
	private String _UNIQ_KEY;
	public String getUNIQ_KEY() {    	
    	return _UNIQ_KEY;
    }
	public void setUNIQ_KEY(String value){
		_UNIQ_KEY = value;
    }
	// REF_KEY                
	private String _REF_KEY;
	public String getREF_KEY() {    	
    	return _REF_KEY;
    }
	public void setREF_KEY(String value){
		_REF_KEY = value;
    }
	// SCREEN                
	private String _SCREEN;
	public String getSCREEN() {    	
    	return _SCREEN;
    }
	public void setSCREEN(String value){
		_SCREEN = value;
    }
	// USER_ID                
	private String _USER_ID;
	public String getUSER_ID() {    	
    	return _USER_ID;
    }
	public void setUSER_ID(String value){
		_USER_ID = value;
    }
	// USER_NAME                
	private String _USER_NAME;
	public String getUSER_NAME() {    	
    	return _USER_NAME;
    }
	public void setUSER_NAME(String value){
		_USER_NAME = value;
    }
	// REGDATE                
	private String _REGDATE;
	/**
	 * REGDATE is kept as an unparsed String, so whatever text the caller sets, in any format, goes
	 * out unchanged.
	 */
	public String getREGDATE() {    	
    	return _REGDATE;
    }
	public void setREGDATE(String value){
		_REGDATE = value;
    }
	// TITLE                
	private String _TITLE;
	public String getTITLE() {    	
    	return _TITLE;
    }
	public void setTITLE(String value){
		_TITLE = value;
    }
	// CONTENTS                
	private String _CONTENTS;
	public String getCONTENTS() {    	
    	return _CONTENTS;
    }
	public void setCONTENTS(String value){
		_CONTENTS = value;
    }
	// USED_PHOTO                
	private Integer _USED_PHOTO;
	public Integer getUSED_PHOTO() {    	
    	return _USED_PHOTO;
    }
	public void setUSED_PHOTO(Integer value){
		_USED_PHOTO = value;
    }
	// REGPOSITION_X                
	private String _REGPOSITION_X;
	/**
	 * The registration coordinates are Strings rather than numbers: no parsing or range check
	 * happens, and a value like 37.5 must be set as the text "37.5".
	 */
	public String getREGPOSITION_X() {    	
    	return _REGPOSITION_X;
    }
	public void setREGPOSITION_X(String value){
		_REGPOSITION_X = value;
    }
	// REGPOSITION_Y                
	private String _REGPOSITION_Y;
	public String getREGPOSITION_Y() {    	
    	return _REGPOSITION_Y;
    }
	public void setREGPOSITION_Y(String value){
		_REGPOSITION_Y = value;
    }
	// PHOTO_FILENAME                
	private String _PHOTO_FILENAME;
	public String getPHOTO_FILENAME() {    	
    	return _PHOTO_FILENAME;
    }
	public void setPHOTO_FILENAME(String value){
		_PHOTO_FILENAME = value;
    }
	// FILESERVER                
	private String _FILESERVER;
	public String getFILESERVER() {    	
    	return _FILESERVER;
    }
	public void setFILESERVER(String value){
		_FILESERVER = value;
    }
	// SERVER_FOLDER                
	private String _SERVER_FOLDER;
	public String getSERVER_FOLDER() {    	
    	return _SERVER_FOLDER;
    }
	public void setSERVER_FOLDER(String value){
		_SERVER_FOLDER = value;
    }
	// REPLY_KEY                
	private String _REPLY_KEY;
	public String getREPLY_KEY() {    	
    	return _REPLY_KEY;
    }
	public void setREPLY_KEY(String value){
		_REPLY_KEY = value;
    }
	// R_LEVEL                
	private Integer _R_LEVEL;
	public Integer getR_LEVEL() {    	
    	return _R_LEVEL;
    }
	public void setR_LEVEL(Integer value){
		_R_LEVEL = value;
    }
    /**
     * Factory for reading a received element: when WSHelper.isNull reports the element as missing
     * it returns null instead of an object, so callers must null-check the result before using it.
     */
    public static RequestSetUnivResBoardItem loadFrom(Element parent) throws Exception {
        if (WSHelper.isNull(parent)) {
            return null;
        }
        RequestSetUnivResBoardItem n = new RequestSetUnivResBoardItem();
        n.load(parent);
        return n;
    }
    /**
     * Reads the base Request fields first through super.load, then each field of this class from
     * the child whose unprefixed name matches the field, such as "SetType". Integer fields use
     * WSHelper.getInteger and String fields use WSHelper.getString.
     */
    @Override
    protected void load(Element parent) throws Exception {
        super.load(parent);
        // The tag names read here must stay identical to those written in fillXML, minus the ns4:
        // prefix, or a round trip through XML silently loses that field.
        setSetType(WSHelper.getInteger(parent,"SetType",false));
        setSERVICE(WSHelper.getString(parent,"SERVICE",false));
        setCATEGORY(WSHelper.getString(parent,"CATEGORY",false));
        setCOMM_ID(WSHelper.getString(parent,"COMM_ID",false));
        setCLASS(WSHelper.getString(parent,"CLASS",false));
        setSECRET(WSHelper.getInteger(parent,"SECRET",false));
        setAUTH(WSHelper.getInteger(parent,"AUTH",false));
        setUNIQ_KEY(WSHelper.getString(parent,"UNIQ_KEY",false));
        setREF_KEY(WSHelper.getString(parent,"REF_KEY",false));
        setSCREEN(WSHelper.getString(parent,"SCREEN",false));
        setUSER_ID(WSHelper.getString(parent,"USER_ID",false));
        setUSER_NAME(WSHelper.getString(parent,"USER_NAME",false));
        // Every call passes the same false flag to WSHelper, so no field in this class is read any
        // differently from the others.
        setREGDATE(WSHelper.getString(parent,"REGDATE",false));
        setTITLE(WSHelper.getString(parent,"TITLE",false));
        setCONTENTS(WSHelper.getString(parent,"CONTENTS",false));
        setUSED_PHOTO(WSHelper.getInteger(parent,"USED_PHOTO",false));
        setREGPOSITION_X(WSHelper.getString(parent,"REGPOSITION_X",false));
        setREGPOSITION_Y(WSHelper.getString(parent,"REGPOSITION_Y",false));
        setPHOTO_FILENAME(WSHelper.getString(parent,"PHOTO_FILENAME",false));
        setFILESERVER(WSHelper.getString(parent,"FILESERVER",false));
        setSERVER_FOLDER(WSHelper.getString(parent,"SERVER_FOLDER",false));
        setREPLY_KEY(WSHelper.getString(parent,"REPLY_KEY",false));
        // Adding a field requires a new private field, a getter and setter pair, a line here, and
        // a matching addChild line in fillXML.
        setR_LEVEL(WSHelper.getInteger(parent,"R_LEVEL",false));
    }
    /**
     * Creates a fresh ns4:RequestSetUnivResBoardItem element and fills it. The parent argument is
     * not used here, so the caller must attach the returned element wherever it belongs.
     */
    @Override
    public Element toXMLElement(WSHelper client, Element parent) {
        Element e = client.createElement("ns4:RequestSetUnivResBoardItem");
        fillXML(client, e);
        return e;
    }
    /**
     * Writes the inherited Request children first through super.fillXML, then one ns4-prefixed
     * child per field, in declaration order.
     */
    @Override
    public void fillXML(WSHelper client, Element el) {
        super.fillXML(client, el);
        // String.valueOf renders each value as text: Integer 3 becomes "3", and an unset null
        // field becomes the four-character text null rather than an empty or missing element.
        client.addChild(el, "ns4:SetType", String.valueOf(_SetType), false);
        client.addChild(el, "ns4:SERVICE", String.valueOf(_SERVICE), false);
        client.addChild(el, "ns4:CATEGORY", String.valueOf(_CATEGORY), false);
        client.addChild(el, "ns4:COMM_ID", String.valueOf(_COMM_ID), false);
        client.addChild(el, "ns4:CLASS", String.valueOf(_CLASS), false);
        client.addChild(el, "ns4:SECRET", String.valueOf(_SECRET), false);
        client.addChild(el, "ns4:AUTH", String.valueOf(_AUTH), false);
        client.addChild(el, "ns4:UNIQ_KEY", String.valueOf(_UNIQ_KEY), false);
        client.addChild(el, "ns4:REF_KEY", String.valueOf(_REF_KEY), false);
        client.addChild(el, "ns4:SCREEN", String.valueOf(_SCREEN), false);
        client.addChild(el, "ns4:USER_ID", String.valueOf(_USER_ID), false);
        client.addChild(el, "ns4:USER_NAME", String.valueOf(_USER_NAME), false);
        client.addChild(el, "ns4:REGDATE", String.valueOf(_REGDATE), false);
        client.addChild(el, "ns4:TITLE", String.valueOf(_TITLE), false);
        client.addChild(el, "ns4:CONTENTS", String.valueOf(_CONTENTS), false);
        // USED_PHOTO is written as its decimal text, for example 1 becomes "1". Integer fields get
        // no other formatting.
        client.addChild(el, "ns4:USED_PHOTO", String.valueOf(_USED_PHOTO), false);
        client.addChild(el, "ns4:REGPOSITION_X", String.valueOf(_REGPOSITION_X), false);
        client.addChild(el, "ns4:REGPOSITION_Y", String.valueOf(_REGPOSITION_Y), false);
        client.addChild(el, "ns4:PHOTO_FILENAME", String.valueOf(_PHOTO_FILENAME), false);
        client.addChild(el, "ns4:FILESERVER", String.valueOf(_FILESERVER), false);
        client.addChild(el, "ns4:SERVER_FOLDER", String.valueOf(_SERVER_FOLDER), false);
        client.addChild(el, "ns4:REPLY_KEY", String.valueOf(_REPLY_KEY), false);
        // R_LEVEL is the last field written. Any field added to the class must also get a line in
        // this method, or it is never sent.
        client.addChild(el, "ns4:R_LEVEL", String.valueOf(_R_LEVEL), false);
    }

}
