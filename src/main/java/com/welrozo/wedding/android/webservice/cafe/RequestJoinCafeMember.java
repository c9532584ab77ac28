/*
 * Holds four values (SetType, CAFE_ID, MEMBER_TYPE, USERNAME) beside the inherited Request fields
 * and converts them both ways. loadFrom and load read them from a DOM element, and toXMLElement
 * and fillXML write them under a new ns4:RequestJoinCafeMember element. SetType and MEMBER_TYPE
 * are read with getInteger and the other two with getString.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestJoinCafeMember extends Request {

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

    public Integer getMEMBER_TYPE() {
        return _MEMBER_TYPE;
    }

    public void setMEMBER_TYPE(Integer value) {
        _MEMBER_TYPE = value;
    }

    private Integer _MEMBER_TYPE;

    public String getUSERNAME() {
        return _USERNAME;
    }

    public void setUSERNAME(String value) {
        _USERNAME = value;
    }

    private String _USERNAME;

    /**
     * A null element gives a null result. Otherwise a new instance is filled by load, and any
     * exception it throws propagates.
     */
    public static RequestJoinCafeMember loadFrom(Element element) throws Exception {
        if (WSHelper.isNull(element)) {
            return null;
        }
        RequestJoinCafeMember item = new RequestJoinCafeMember();
        item.load(element);
        return item;
    }

    protected void load(Element element) throws Exception {
        super.load(element);
        setSetType(WSHelper.getInteger(element, "SetType", false));
        setCAFE_ID(WSHelper.getString(element, "CAFE_ID", false));
        setMEMBER_TYPE(WSHelper.getInteger(element, "MEMBER_TYPE", false));
        setUSERNAME(WSHelper.getString(element, "USERNAME", false));
    }

    public Element toXMLElement(WSHelper helper, Element responseElement) {
        Element e = helper.createElement("ns4:RequestJoinCafeMember");
        fillXML(helper, e);
        return e;
    }

    /**
     * Writes the Request fields through super.fillXML before its own children. String.valueOf
     * turns a null Integer or String into the text "null", so an unset MEMBER_TYPE is still passed
     * to addChild as "null".
     */
    public void fillXML(WSHelper helper, Element e) {
        super.fillXML(helper, e);
        helper.addChild(e, "ns4:SetType", String.valueOf(_SetType), false);
        helper.addChild(e, "ns4:CAFE_ID", String.valueOf(_CAFE_ID), false);
        helper.addChild(e, "ns4:MEMBER_TYPE", String.valueOf(_MEMBER_TYPE), false);
        helper.addChild(e, "ns4:USERNAME", String.valueOf(_USERNAME), false);
    }

}
