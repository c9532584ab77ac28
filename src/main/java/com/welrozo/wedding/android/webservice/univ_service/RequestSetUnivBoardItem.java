/*
 * Carries a request of twenty-one fields, four Integers and the rest Strings, and moves them
 * between XML and this object. loadFrom creates an instance, and load reads the inherited Request
 * fields and then each field from the child of the same name. toXMLElement creates the
 * ns4:RequestSetUnivBoardItem element, and fillXML appends the base children and then one ns4
 * child per field. Reading and writing both visit the fields in the order they are declared, so
 * adding a field means touching the field list, load and fillXML alike.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestSetUnivBoardItem extends Request {
    /**
     * SetType, SECRET, AUTH and USED_PHOTO are the only Integer fields; load reads them with
     * getInteger and reads every other field with getString.
     */
    private Integer _SetType;

    private String _SERVICE;

    private String _CATEGORY;

    private String _COMM_ID;

    private String _CLASS;

    private Integer _SECRET;

    private Integer _AUTH;

    private String _UNIQ_KEY;

    private String _REF_KEY;

    private String _SCREEN;

    private String _USER_ID;

    private String _USER_NAME;

    /**
     * REGDATE is held as a String, so no date parsing or formatting happens in this class; fillXML
     * writes back the same text that load read.
     */
    private String _REGDATE;

    private String _TITLE;

    private String _CONTENTS;

    private Integer _USED_PHOTO;

    /**
     * Both position values are Strings, so any number they hold passes through load and fillXML as
     * text, unchanged.
     */
    private String _REGPOSITION_X;

    private String _REGPOSITION_Y;

    /**
     * PHOTO_FILENAME, FILESERVER and SERVER_FOLDER are plain text fields; nothing in this class
     * links them to USED_PHOTO or to one another.
     */
    private String _PHOTO_FILENAME;

    private String _FILESERVER;

    private String _SERVER_FOLDER;

    public Integer getSetType() {
        return this._SetType;
    }

    public void setSetType(Integer value) {
        this._SetType = value;
    }

    public String getSERVICE() {
        return this._SERVICE;
    }

    public void setSERVICE(String value) {
        this._SERVICE = value;
    }

    public String getCATEGORY() {
        return this._CATEGORY;
    }

    public void setCATEGORY(String value) {
        this._CATEGORY = value;
    }

    public String getCOMM_ID() {
        return this._COMM_ID;
    }

    public void setCOMM_ID(String value) {
        this._COMM_ID = value;
    }

    public String getCLASS() {
        return this._CLASS;
    }

    public void setCLASS(String value) {
        this._CLASS = value;
    }

    public Integer getSECRET() {
        return this._SECRET;
    }

    public void setSECRET(Integer value) {
        this._SECRET = value;
    }

    public Integer getAUTH() {
        return this._AUTH;
    }

    public void setAUTH(Integer value) {
        this._AUTH = value;
    }

    public String getUNIQ_KEY() {
        return this._UNIQ_KEY;
    }

    public void setUNIQ_KEY(String value) {
        this._UNIQ_KEY = value;
    }

    public String getREF_KEY() {
        return this._REF_KEY;
    }

    public void setREF_KEY(String value) {
        this._REF_KEY = value;
    }

    public String getSCREEN() {
        return this._SCREEN;
    }

    public void setSCREEN(String value) {
        this._SCREEN = value;
    }

    public String getUSER_ID() {
        return this._USER_ID;
    }

    public void setUSER_ID(String value) {
        this._USER_ID = value;
    }

    public String getUSER_NAME() {
        return this._USER_NAME;
    }

    public void setUSER_NAME(String value) {
        this._USER_NAME = value;
    }

    public String getREGDATE() {
        return this._REGDATE;
    }

    public void setREGDATE(String value) {
        this._REGDATE = value;
    }

    public String getTITLE() {
        return this._TITLE;
    }

    public void setTITLE(String value) {
        this._TITLE = value;
    }

    public String getCONTENTS() {
        return this._CONTENTS;
    }

    public void setCONTENTS(String value) {
        this._CONTENTS = value;
    }

    public Integer getUSED_PHOTO() {
        return this._USED_PHOTO;
    }

    public void setUSED_PHOTO(Integer value) {
        this._USED_PHOTO = value;
    }

    public String getREGPOSITION_X() {
        return this._REGPOSITION_X;
    }

    public void setREGPOSITION_X(String value) {
        this._REGPOSITION_X = value;
    }

    public String getREGPOSITION_Y() {
        return this._REGPOSITION_Y;
    }

    public void setREGPOSITION_Y(String value) {
        this._REGPOSITION_Y = value;
    }

    public String getPHOTO_FILENAME() {
        return this._PHOTO_FILENAME;
    }

    public void setPHOTO_FILENAME(String value) {
        this._PHOTO_FILENAME = value;
    }

    public String getFILESERVER() {
        return this._FILESERVER;
    }

    public void setFILESERVER(String value) {
        this._FILESERVER = value;
    }

    public String getSERVER_FOLDER() {
        return this._SERVER_FOLDER;
    }

    public void setSERVER_FOLDER(String value) {
        this._SERVER_FOLDER = value;
    }

    /**
     * Returns null when WSHelper.isNull accepts the element; otherwise it returns a new instance
     * that load has filled from the element's children.
     */
    @SuppressWarnings("Unused")
    public static RequestSetUnivBoardItem loadFrom(Element element) throws Exception {
        if (WSHelper.isNull(element))
            return null;

        RequestSetUnivBoardItem o = new RequestSetUnivBoardItem();
        o.load(element);
        return o;
    }

    
    /**
     * super.load runs first so the inherited fields are set before the twenty-one read below; each
     * is taken from the child whose tag is the field name.
     */
    protected void load(Element element) throws Exception {
        super.load(element);

        this.setSetType(WSHelper.getInteger(element, "SetType", false));
        this.setSERVICE(WSHelper.getString(element, "SERVICE", false));
        this.setCATEGORY(WSHelper.getString(element, "CATEGORY", false));
        this.setCOMM_ID(WSHelper.getString(element, "COMM_ID", false));
        this.setCLASS(WSHelper.getString(element, "CLASS", false));
        this.setSECRET(WSHelper.getInteger(element, "SECRET", false));
        this.setAUTH(WSHelper.getInteger(element, "AUTH", false));
        this.setUNIQ_KEY(WSHelper.getString(element, "UNIQ_KEY", false));
        this.setREF_KEY(WSHelper.getString(element, "REF_KEY", false));
        this.setSCREEN(WSHelper.getString(element, "SCREEN", false));
        this.setUSER_ID(WSHelper.getString(element, "USER_ID", false));
        this.setUSER_NAME(WSHelper.getString(element, "USER_NAME", false));
        this.setREGDATE(WSHelper.getString(element, "REGDATE", false));
        this.setTITLE(WSHelper.getString(element, "TITLE", false));
        this.setCONTENTS(WSHelper.getString(element, "CONTENTS", false));
        this.setUSED_PHOTO(WSHelper.getInteger(element, "USED_PHOTO", false));
        this.setREGPOSITION_X(WSHelper.getString(element, "REGPOSITION_X", false));
        this.setREGPOSITION_Y(WSHelper.getString(element, "REGPOSITION_Y", false));
        this.setPHOTO_FILENAME(WSHelper.getString(element, "PHOTO_FILENAME", false));
        this.setFILESERVER(WSHelper.getString(element, "FILESERVER", false));
        this.setSERVER_FOLDER(WSHelper.getString(element, "SERVER_FOLDER", false));
    }

    /**
     * The element is built through the client and filled, but it is not appended to the parent
     * argument here; attaching it is up to the caller.
     */
    @SuppressWarnings({"Unused", "unchecked"})
    public Element toXMLElement(WSHelper client, Element parent) {
        Element element = client.createElement("ns4:RequestSetUnivBoardItem");
        this.fillXML(client, element);
        return element;
    }

    @SuppressWarnings("unchecked")
    public void fillXML(WSHelper client, Element element) {
        // The base-class children are added before this class's, so they precede SetType in the
        // element.
        super.fillXML(client, element);

        // Each field becomes a child even when null, because String.valueOf turns a null reference
        // into "null". For example, with SECRET set to 1 and TITLE unset, the SECRET child reads
        // "1" and the TITLE child reads "null".
        client.addChild(element, "ns4:SetType", String.valueOf(this._SetType), false);
        client.addChild(element, "ns4:SERVICE", String.valueOf(this._SERVICE), false);
        client.addChild(element, "ns4:CATEGORY", String.valueOf(this._CATEGORY), false);
        client.addChild(element, "ns4:COMM_ID", String.valueOf(this._COMM_ID), false);
        client.addChild(element, "ns4:CLASS", String.valueOf(this._CLASS), false);
        client.addChild(element, "ns4:SECRET", String.valueOf(this._SECRET), false);
        client.addChild(element, "ns4:AUTH", String.valueOf(this._AUTH), false);
        client.addChild(element, "ns4:UNIQ_KEY", String.valueOf(this._UNIQ_KEY), false);
        client.addChild(element, "ns4:REF_KEY", String.valueOf(this._REF_KEY), false);
        client.addChild(element, "ns4:SCREEN", String.valueOf(this._SCREEN), false);
        client.addChild(element, "ns4:USER_ID", String.valueOf(this._USER_ID), false);
        client.addChild(element, "ns4:USER_NAME", String.valueOf(this._USER_NAME), false);
        client.addChild(element, "ns4:REGDATE", String.valueOf(this._REGDATE), false);
        client.addChild(element, "ns4:TITLE", String.valueOf(this._TITLE), false);
        client.addChild(element, "ns4:CONTENTS", String.valueOf(this._CONTENTS), false);
        client.addChild(element, "ns4:USED_PHOTO", String.valueOf(this._USED_PHOTO), false);
        client.addChild(element, "ns4:REGPOSITION_X", String.valueOf(this._REGPOSITION_X), false);
        client.addChild(element, "ns4:REGPOSITION_Y", String.valueOf(this._REGPOSITION_Y), false);
        // The photo and server children are written whatever USED_PHOTO holds, since fillXML makes
        // no check on it.
        client.addChild(element, "ns4:PHOTO_FILENAME", String.valueOf(this._PHOTO_FILENAME), false);
        client.addChild(element, "ns4:FILESERVER", String.valueOf(this._FILESERVER), false);
        client.addChild(element, "ns4:SERVER_FOLDER", String.valueOf(this._SERVER_FOLDER), false);
    }
}
