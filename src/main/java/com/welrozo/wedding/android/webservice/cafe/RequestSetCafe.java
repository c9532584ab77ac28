/*
 * Holds fourteen values beside the inherited Request fields, eight strings and six integers, and
 * moves them between DOM elements and this object. loadFrom builds an instance, and load reads
 * each value by unprefixed name once Request has read its own. toXMLElement creates an
 * ns4:RequestSetCafe element, and fillXML adds the Request children and then one ns4-prefixed
 * child per value. The fourteen names appear in the same order in load and fillXML, and nothing
 * here checks any value, so counts, types and text pass through as given.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestSetCafe extends Request {

    public Integer getSetType() {
        return _SetType;
    }

    public void setSetType(Integer value) {
        _SetType = value;
    }

    private Integer _SetType;

    public String getCAFE_ID() {
        return _CAFE_ID;
    }

    public void setCAFE_ID(String value) {
        _CAFE_ID = value;
    }

    private String _CAFE_ID;

    public Integer getCAFE_TYPE() {
        return _CAFE_TYPE;
    }

    public void setCAFE_TYPE(Integer value) {
        _CAFE_TYPE = value;
    }

    private Integer _CAFE_TYPE;

    public Integer getCAFE_JOINTYPE() {
        return _CAFE_JOINTYPE;
    }

    public void setCAFE_JOINTYPE(Integer value) {
        _CAFE_JOINTYPE = value;
    }

    private Integer _CAFE_JOINTYPE;

    public String getCAFE_NAME() {
        return _CAFE_NAME;
    }

    public void setCAFE_NAME(String value) {
        _CAFE_NAME = value;
    }

    private String _CAFE_NAME;

    public String getCAFE_INTRO() {
        return _CAFE_INTRO;
    }

    public void setCAFE_INTRO(String value) {
        _CAFE_INTRO = value;
    }

    private String _CAFE_INTRO;

    public String getCAFE_OWNERNAME() {
        return _CAFE_OWNERNAME;
    }

    public void setCAFE_OWNERNAME(String value) {
        _CAFE_OWNERNAME = value;
    }

    private String _CAFE_OWNERNAME;

    public String getCAFE_TAG() {
        return _CAFE_TAG;
    }

    public void setCAFE_TAG(String value) {
        _CAFE_TAG = value;
    }

    private String _CAFE_TAG;

    public Integer getMEMBER_COUNT() {
        return _MEMBER_COUNT;
    }

    public void setMEMBER_COUNT(Integer value) {
        _MEMBER_COUNT = value;
    }

    /**
     * Both counts are boxed Integers with no range check in this class, so a negative or null
     * value is stored and sent as is.
     */
    private Integer _MEMBER_COUNT;

    public Integer getCONNECTION_COUNT() {
        return _CONNECTION_COUNT;
    }

    public void setCONNECTION_COUNT(Integer value) {
        _CONNECTION_COUNT = value;
    }

    private Integer _CONNECTION_COUNT;

    public String getIMGFILE() {
        return _IMGFILE;
    }

    public void setIMGFILE(String value) {
        _IMGFILE = value;
    }

    private String _IMGFILE;

    public String getMENTOR_PART() {
        return _MENTOR_PART;
    }

    public void setMENTOR_PART(String value) {
        _MENTOR_PART = value;
    }

    private String _MENTOR_PART;

    public String getMENTOR_MOTIVE() {
        return _MENTOR_MOTIVE;
    }

    public void setMENTOR_MOTIVE(String value) {
        _MENTOR_MOTIVE = value;
    }

    private String _MENTOR_MOTIVE;

    public Integer getMENTOR_STATUS() {
        return _MENTOR_STATUS;
    }

    public void setMENTOR_STATUS(Integer value) {
        _MENTOR_STATUS = value;
    }

    private Integer _MENTOR_STATUS;

    /**
     * Returns null when WSHelper.isNull reports the element as null. Otherwise a new instance is
     * filled by load, and if any of the fourteen reads throws, no object is returned.
     */
    public static RequestSetCafe loadFrom(Element element) throws Exception {
        if (WSHelper.isNull(element)) {
            return null;
        }
        RequestSetCafe item = new RequestSetCafe();
        item.load(element);
        return item;
    }

    /**
     * super.load runs before the fourteen reads. Integer fields use getInteger and string fields
     * use getString, so a field's Java type decides which helper reads it.
     */
    protected void load(Element element) throws Exception {
        super.load(element);
        setSetType(WSHelper.getInteger(element, "SetType", false));
        setCAFE_ID(WSHelper.getString(element, "CAFE_ID", false));
        setCAFE_TYPE(WSHelper.getInteger(element, "CAFE_TYPE", false));
        setCAFE_JOINTYPE(WSHelper.getInteger(element, "CAFE_JOINTYPE", false));
        setCAFE_NAME(WSHelper.getString(element, "CAFE_NAME", false));
        setCAFE_INTRO(WSHelper.getString(element, "CAFE_INTRO", false));
        setCAFE_OWNERNAME(WSHelper.getString(element, "CAFE_OWNERNAME", false));
        setCAFE_TAG(WSHelper.getString(element, "CAFE_TAG", false));
        setMEMBER_COUNT(WSHelper.getInteger(element, "MEMBER_COUNT", false));
        setCONNECTION_COUNT(WSHelper.getInteger(element, "CONNECTION_COUNT", false));
        setIMGFILE(WSHelper.getString(element, "IMGFILE", false));
        setMENTOR_PART(WSHelper.getString(element, "MENTOR_PART", false));
        setMENTOR_MOTIVE(WSHelper.getString(element, "MENTOR_MOTIVE", false));
        setMENTOR_STATUS(WSHelper.getInteger(element, "MENTOR_STATUS", false));
    }

    /**
     * Builds only the outer ns4:RequestSetCafe element; all of its children come from fillXML.
     */
    public Element toXMLElement(WSHelper helper, Element responseElement) {
        Element e = helper.createElement("ns4:RequestSetCafe");
        fillXML(helper, e);
        return e;
    }

    /**
     * Each value passes through String.valueOf, so nulls become the text "null". A request with
     * SetType 2 and CAFE_NAME set but nothing else sends "2" and the name, and "null" for the
     * remaining twelve children.
     */
    public void fillXML(WSHelper helper, Element e) {
        super.fillXML(helper, e);
        helper.addChild(e, "ns4:SetType", String.valueOf(_SetType), false);
        helper.addChild(e, "ns4:CAFE_ID", String.valueOf(_CAFE_ID), false);
        helper.addChild(e, "ns4:CAFE_TYPE", String.valueOf(_CAFE_TYPE), false);
        helper.addChild(e, "ns4:CAFE_JOINTYPE", String.valueOf(_CAFE_JOINTYPE), false);
        helper.addChild(e, "ns4:CAFE_NAME", String.valueOf(_CAFE_NAME), false);
        helper.addChild(e, "ns4:CAFE_INTRO", String.valueOf(_CAFE_INTRO), false);
        helper.addChild(e, "ns4:CAFE_OWNERNAME", String.valueOf(_CAFE_OWNERNAME), false);
        helper.addChild(e, "ns4:CAFE_TAG", String.valueOf(_CAFE_TAG), false);
        // Integers are written in decimal by String.valueOf; for example, a MEMBER_COUNT of 150
        // becomes the text "150".
        helper.addChild(e, "ns4:MEMBER_COUNT", String.valueOf(_MEMBER_COUNT), false);
        helper.addChild(e, "ns4:CONNECTION_COUNT", String.valueOf(_CONNECTION_COUNT), false);
        helper.addChild(e, "ns4:IMGFILE", String.valueOf(_IMGFILE), false);
        helper.addChild(e, "ns4:MENTOR_PART", String.valueOf(_MENTOR_PART), false);
        helper.addChild(e, "ns4:MENTOR_MOTIVE", String.valueOf(_MENTOR_MOTIVE), false);
        helper.addChild(e, "ns4:MENTOR_STATUS", String.valueOf(_MENTOR_STATUS), false);
    }

}
