/*
 * Maps one talk-board record between a SOAP XML element and twenty-five typed fields. The static
 * loadFrom makes a fresh instance and hands the element to load, which reads each child through
 * WSHelper and stores it with the matching setter. In the other direction, toXMLElement creates an
 * ns4:talkBoardItem element and fillXML appends one ns4-prefixed child per field. The field lists
 * in load and fillXML must therefore be kept in step with each other whenever a field is added,
 * renamed or retyped. The getters and setters are plain accessors with no checks or defaults.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class talkBoardItem extends WSObject {
    /**
     * Fields are declared in alphabetical order, but load and fillXML use their own fixed order
     * starting with SERVICE, so the declaration order has no effect on the XML. Six of the fields
     * are Integer rather than int, which lets them hold null, and null is their value on a new
     * instance until load runs.
     */
    private Integer _AUTH;
    private String _CATEGORY;
    private String _CLASS;
    private String _COMM_ID;
    private String _CONTENTS;
    private String _FILESERVER;
    private String _PHOTO_FILENAME;
    private Integer _RECOMMEND_COUNT;
    private String _REF_KEY;
    /**
     * REGDATE is kept as the raw text read from the XML; no date parsing or formatting happens in
     * this class.
     */
    private String _REGDATE;
    /**
     * Both position values are strings as well, copied as they are by load and fillXML with no
     * numeric conversion.
     */
    private String _REGPOSITION_X;
    private String _REGPOSITION_Y;
    private Integer _REPLY_COUNT;
    private String _REPLY_KEY;
    private Integer _REPORT_COUNT;
    private String _R_LEVEL;
    private String _SCREEN;
    private Integer _SECRET;
    private String _SERVER_FOLDER;
    private String _SERVICE;
    private String _TITLE;
    private String _UNIQ_KEY;
    private Integer _USED_PHOTO;
    private String _USER_ID;
    private String _USER_NAME;

    /**
     * Every accessor below is a plain read or write of its field. Because load stores values
     * through these setters, any check added to a setter also runs while parsing.
     */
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

    public Integer getREPLY_COUNT() {
        return this._REPLY_COUNT;
    }

    public void setREPLY_COUNT(Integer value) {
        this._REPLY_COUNT = value;
    }

    public Integer getRECOMMEND_COUNT() {
        return this._RECOMMEND_COUNT;
    }

    public void setRECOMMEND_COUNT(Integer value) {
        this._RECOMMEND_COUNT = value;
    }

    public Integer getREPORT_COUNT() {
        return this._REPORT_COUNT;
    }

    public void setREPORT_COUNT(Integer value) {
        this._REPORT_COUNT = value;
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

    public String getR_LEVEL() {
        return this._R_LEVEL;
    }

    public void setR_LEVEL(String value) {
        this._R_LEVEL = value;
    }

    public String getREPLY_KEY() {
        return this._REPLY_KEY;
    }

    public void setREPLY_KEY(String value) {
        this._REPLY_KEY = value;
    }

    /**
     * Returns null, not an empty item, when WSHelper.isNull reports the element as null; otherwise
     * it always returns a newly parsed instance, so callers need a null check before using the
     * result.
     */
    public static talkBoardItem loadFrom(Element parentNode)
            throws Exception {

        if (WSHelper.isNull(parentNode))
            return null;

        talkBoardItem result = new talkBoardItem();
        // load is protected, so outside this package and its subclasses this factory is the way to
        // build an instance from XML.
        result.load(parentNode);

        return result;
    }

    /**
     * Reads each field from a child of parentNode named without the ns4 prefix that fillXML
     * writes. The six Integer fields go through getInteger and the other nineteen through
     * getString. Any exception from WSHelper propagates, leaving fields read earlier already set
     * on the instance.
     */
    protected void load(Element parentNode)
            throws Exception {

        // Reads follow the same order that fillXML writes, which makes the two lists easy to
        // compare when a field changes.
        setSERVICE(WSHelper.getString(parentNode, "SERVICE", false));

        setCATEGORY(WSHelper.getString(parentNode, "CATEGORY", false));

        setCOMM_ID(WSHelper.getString(parentNode, "COMM_ID", false));

        setCLASS(WSHelper.getString(parentNode, "CLASS", false));

        setSECRET(WSHelper.getInteger(parentNode, "SECRET", false));

        setAUTH(WSHelper.getInteger(parentNode, "AUTH", false));

        setUNIQ_KEY(WSHelper.getString(parentNode, "UNIQ_KEY", false));

        setREF_KEY(WSHelper.getString(parentNode, "REF_KEY", false));

        setSCREEN(WSHelper.getString(parentNode, "SCREEN", false));

        setUSER_ID(WSHelper.getString(parentNode, "USER_ID", false));

        setUSER_NAME(WSHelper.getString(parentNode, "USER_NAME", false));

        setREGDATE(WSHelper.getString(parentNode, "REGDATE", false));

        setTITLE(WSHelper.getString(parentNode, "TITLE", false));

        setCONTENTS(WSHelper.getString(parentNode, "CONTENTS", false));

        setUSED_PHOTO(WSHelper.getInteger(parentNode, "USED_PHOTO", false));

        setREPLY_COUNT(WSHelper.getInteger(parentNode, "REPLY_COUNT", false));

        setRECOMMEND_COUNT(WSHelper.getInteger(parentNode, "RECOMMEND_COUNT", false));

        setREPORT_COUNT(WSHelper.getInteger(parentNode, "REPORT_COUNT", false));

        setREGPOSITION_X(WSHelper.getString(parentNode, "REGPOSITION_X", false));

        setREGPOSITION_Y(WSHelper.getString(parentNode, "REGPOSITION_Y", false));

        setPHOTO_FILENAME(WSHelper.getString(parentNode, "PHOTO_FILENAME", false));

        setFILESERVER(WSHelper.getString(parentNode, "FILESERVER", false));

        setSERVER_FOLDER(WSHelper.getString(parentNode, "SERVER_FOLDER", false));

        setR_LEVEL(WSHelper.getString(parentNode, "R_LEVEL", false));

        setREPLY_KEY(WSHelper.getString(parentNode, "REPLY_KEY", false));

    }

    /**
     * The parent argument is ignored. The element comes from helper.createElement and is returned
     * once fillXML has added its children.
     */
    @Override
    public Element toXMLElement(WSHelper helper, Element parent) {
        // The ns4 prefix must match the prefix that world declares for the service namespace in
        // both appendNamespaces and getNamespaces.
        Element element = helper.createElement("ns4:talkBoardItem");

        fillXML(helper, element);

        return element;
    }

    @Override
    public void fillXML(WSHelper helper, Element element) {
        // Every field is written, null or not, because String.valueOf turns a null field into the
        // four-letter text null rather than skipping it. Integer fields are written in decimal, so
        // a REPLY_COUNT of 12 becomes the text 12.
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
        helper.addChild(element, "ns4:R_LEVEL", String.valueOf(_R_LEVEL), false);
        helper.addChild(element, "ns4:REPLY_KEY", String.valueOf(_REPLY_KEY), false);
    }

}
