/*
 * Holds one board entry as 26 plain fields and converts it to and from a SOAP XML element.
 * loadFrom creates an instance and load reads every field from a child element with the matching
 * bare name. toXMLElement creates the "ns4:cafeBoardItem" root and fillXML adds one
 * "ns4:"-prefixed child per field, in declaration order. The name strings in load and fillXML must
 * stay paired for a value to survive a read and a later write.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class cafeBoardItem extends WSObject {

    private String _SERVICE;

    public String getSERVICE() {
        return _SERVICE;
    }

    public void setSERVICE(String value) {
        _SERVICE = value;
    }

    private String _CATEGORY;

    public String getCATEGORY() {
        return _CATEGORY;
    }

    public void setCATEGORY(String value) {
        _CATEGORY = value;
    }

    private String _COMM_ID;

    public String getCOMM_ID() {
        return _COMM_ID;
    }

    public void setCOMM_ID(String value) {
        _COMM_ID = value;
    }

    private String _CLASS;

    public String getCLASS() {
        return _CLASS;
    }

    public void setCLASS(String value) {
        _CLASS = value;
    }

    /**
     * SECRET and AUTH are held as Integer and read through WSHelper.getInteger, unlike the String
     * fields around them. On output, String.valueOf turns 1 into "1".
     */
    private Integer _SECRET;

    public Integer getSECRET() {
        return _SECRET;
    }

    public void setSECRET(Integer value) {
        _SECRET = value;
    }

    private Integer _AUTH;

    public Integer getAUTH() {
        return _AUTH;
    }

    public void setAUTH(Integer value) {
        _AUTH = value;
    }

    private String _UNIQ_KEY;

    public String getUNIQ_KEY() {
        return _UNIQ_KEY;
    }

    public void setUNIQ_KEY(String value) {
        _UNIQ_KEY = value;
    }

    private String _REF_KEY;

    public String getREF_KEY() {
        return _REF_KEY;
    }

    public void setREF_KEY(String value) {
        _REF_KEY = value;
    }

    private String _SCREEN;

    public String getSCREEN() {
        return _SCREEN;
    }

    public void setSCREEN(String value) {
        _SCREEN = value;
    }

    private String _USER_ID;

    public String getUSER_ID() {
        return _USER_ID;
    }

    public void setUSER_ID(String value) {
        _USER_ID = value;
    }

    private String _USER_NAME;

    public String getUSER_NAME() {
        return _USER_NAME;
    }

    public void setUSER_NAME(String value) {
        _USER_NAME = value;
    }

    /**
     * The registration date is kept as the raw text from the element. No date parsing happens in
     * this class, so callers must parse or format it themselves.
     */
    private String _REGDATE;

    public String getREGDATE() {
        return _REGDATE;
    }

    public void setREGDATE(String value) {
        _REGDATE = value;
    }

    private String _TITLE;

    public String getTITLE() {
        return _TITLE;
    }

    public void setTITLE(String value) {
        _TITLE = value;
    }

    private String _CONTENTS;

    public String getCONTENTS() {
        return _CONTENTS;
    }

    public void setCONTENTS(String value) {
        _CONTENTS = value;
    }

    /**
     * USED_PHOTO and the three counters after it are the remaining Integer fields. Each is read
     * with getInteger and written with String.valueOf, so a REPLY_COUNT of 3 goes out as "3".
     */
    private Integer _USED_PHOTO;

    public Integer getUSED_PHOTO() {
        return _USED_PHOTO;
    }

    public void setUSED_PHOTO(Integer value) {
        _USED_PHOTO = value;
    }

    private Integer _REPLY_COUNT;

    public Integer getREPLY_COUNT() {
        return _REPLY_COUNT;
    }

    public void setREPLY_COUNT(Integer value) {
        _REPLY_COUNT = value;
    }

    private Integer _RECOMMEND_COUNT;

    public Integer getRECOMMEND_COUNT() {
        return _RECOMMEND_COUNT;
    }

    public void setRECOMMEND_COUNT(Integer value) {
        _RECOMMEND_COUNT = value;
    }

    private Integer _REPORT_COUNT;

    public Integer getREPORT_COUNT() {
        return _REPORT_COUNT;
    }

    public void setREPORT_COUNT(Integer value) {
        _REPORT_COUNT = value;
    }

    /**
     * Both position coordinates are stored as Strings, not numbers, so any numeric use needs
     * parsing by the caller.
     */
    private String _REGPOSITION_X;

    public String getREGPOSITION_X() {
        return _REGPOSITION_X;
    }

    public void setREGPOSITION_X(String value) {
        _REGPOSITION_X = value;
    }

    private String _REGPOSITION_Y;

    public String getREGPOSITION_Y() {
        return _REGPOSITION_Y;
    }

    public void setREGPOSITION_Y(String value) {
        _REGPOSITION_Y = value;
    }

    /**
     * The photo file name, file server and server folder are kept as three separate strings.
     * Nothing here joins them into a path.
     */
    private String _PHOTO_FILENAME;

    public String getPHOTO_FILENAME() {
        return _PHOTO_FILENAME;
    }

    public void setPHOTO_FILENAME(String value) {
        _PHOTO_FILENAME = value;
    }

    private String _FILESERVER;

    public String getFILESERVER() {
        return _FILESERVER;
    }

    public void setFILESERVER(String value) {
        _FILESERVER = value;
    }

    private String _SERVER_FOLDER;

    public String getSERVER_FOLDER() {
        return _SERVER_FOLDER;
    }

    public void setSERVER_FOLDER(String value) {
        _SERVER_FOLDER = value;
    }

    /**
     * Unlike REPLY_COUNT and the other Integer counters, VIEWCOUNT is a String read with
     * getString, so comparing or adding to it needs parsing first.
     */
    private String _VIEWCOUNT;

    public String getVIEWCOUNT() {
        return _VIEWCOUNT;
    }

    public void setVIEWCOUNT(String value) {
        _VIEWCOUNT = value;
    }

    private String _R_LEVEL;

    public String getR_LEVEL() {
        return _R_LEVEL;
    }

    public void setR_LEVEL(String value) {
        _R_LEVEL = value;
    }

    private String _REPLY_KEY;

    public String getREPLY_KEY() {
        return _REPLY_KEY;
    }

    public void setREPLY_KEY(String value) {
        _REPLY_KEY = value;
    }

    /**
     * Returns null when WSHelper.isNull rejects the element, so a caller walking a list of items
     * must check each result before reading it.
     */
    public static cafeBoardItem loadFrom(Element element)throws Exception {
        if (WSHelper.isNull(element))
                return null;
        cafeBoardItem result = new cafeBoardItem();
        result.load(element);
            return result;
    }

    /**
     * Every setter runs on each call, so loading into a reused instance replaces all 26 values
     * rather than merging them. Children are looked up by bare local names such as "SERVICE", with
     * no "ns4:" prefix.
     */
    protected void load(Element element)throws Exception {
        setSERVICE(WSHelper.getString(element, "SERVICE", false));
        setCATEGORY(WSHelper.getString(element, "CATEGORY", false));
        setCOMM_ID(WSHelper.getString(element, "COMM_ID", false));
        setCLASS(WSHelper.getString(element, "CLASS", false));
        setSECRET(WSHelper.getInteger(element, "SECRET", false));
        setAUTH(WSHelper.getInteger(element, "AUTH", false));
        setUNIQ_KEY(WSHelper.getString(element, "UNIQ_KEY", false));
        setREF_KEY(WSHelper.getString(element, "REF_KEY", false));
        setSCREEN(WSHelper.getString(element, "SCREEN", false));
        setUSER_ID(WSHelper.getString(element, "USER_ID", false));
        setUSER_NAME(WSHelper.getString(element, "USER_NAME", false));
        setREGDATE(WSHelper.getString(element, "REGDATE", false));
        setTITLE(WSHelper.getString(element, "TITLE", false));
        setCONTENTS(WSHelper.getString(element, "CONTENTS", false));
        setUSED_PHOTO(WSHelper.getInteger(element, "USED_PHOTO", false));
        setREPLY_COUNT(WSHelper.getInteger(element, "REPLY_COUNT", false));
        setRECOMMEND_COUNT(WSHelper.getInteger(element, "RECOMMEND_COUNT", false));
        setREPORT_COUNT(WSHelper.getInteger(element, "REPORT_COUNT", false));
        setREGPOSITION_X(WSHelper.getString(element, "REGPOSITION_X", false));
        setREGPOSITION_Y(WSHelper.getString(element, "REGPOSITION_Y", false));
        setPHOTO_FILENAME(WSHelper.getString(element, "PHOTO_FILENAME", false));
        setFILESERVER(WSHelper.getString(element, "FILESERVER", false));
        setSERVER_FOLDER(WSHelper.getString(element, "SERVER_FOLDER", false));
        setVIEWCOUNT(WSHelper.getString(element, "VIEWCOUNT", false));
        setR_LEVEL(WSHelper.getString(element, "R_LEVEL", false));
        setREPLY_KEY(WSHelper.getString(element, "REPLY_KEY", false));
    }

    /**
     * Only the root element is created here. All the children come from fillXML, so a field added
     * to the class has to be added there to appear in the output.
     */
    @Override
    public Element toXMLElement(WSHelper helper, Element parent) {
        Element element = helper.createElement("ns4:cafeBoardItem");
        fillXML(helper,element);
        return element;
    }

    /**
     * All 26 fields are written with no null check. A field that was never set becomes a child
     * whose text is "null", the result of String.valueOf on a null reference.
     */
    @Override
    public void fillXML(WSHelper helper, Element element) {

        // Each prefixed name here pairs with the bare name read in load. If one side is renamed
        // and the other is not, that field's value is lost on a round trip.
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
        helper.addChild(element, "ns4:USED_PHOTO", String.valueOf(_USED_PHOTO), false);
        helper.addChild(element, "ns4:REPLY_COUNT", String.valueOf(_REPLY_COUNT), false);
        helper.addChild(element, "ns4:RECOMMEND_COUNT", String.valueOf(_RECOMMEND_COUNT), false);
        helper.addChild(element, "ns4:REPORT_COUNT", String.valueOf(_REPORT_COUNT), false);
        helper.addChild(element, "ns4:REGPOSITION_X", String.valueOf(_REGPOSITION_X), false);
        helper.addChild(element, "ns4:REGPOSITION_Y", String.valueOf(_REGPOSITION_Y), false);
        helper.addChild(element, "ns4:PHOTO_FILENAME", String.valueOf(_PHOTO_FILENAME), false);
        helper.addChild(element, "ns4:FILESERVER", String.valueOf(_FILESERVER), false);
        helper.addChild(element, "ns4:SERVER_FOLDER", String.valueOf(_SERVER_FOLDER), false);
        helper.addChild(element, "ns4:VIEWCOUNT", String.valueOf(_VIEWCOUNT), false);
        helper.addChild(element, "ns4:R_LEVEL", String.valueOf(_R_LEVEL), false);
        helper.addChild(element, "ns4:REPLY_KEY", String.valueOf(_REPLY_KEY), false);
    }

}
