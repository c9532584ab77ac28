/*
 * Holds SetType, CAFE_ID and BAN_USERID beside the inherited Request fields and converts them
 * between DOM elements and this object. load reads them by unprefixed name, and fillXML writes
 * them as ns4-prefixed children of an ns4:RequestDeleteCafeMember element.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestDeleteCafeMember extends Request {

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

    public String getBAN_USERID() {
        return _BAN_USERID;
    }

    public void setBAN_USERID(String value) {
        _BAN_USERID = value;
    }

    private String _BAN_USERID;

    /**
     * Gives null for an element that WSHelper.isNull accepts, so callers must check the result
     * before use.
     */
    public static RequestDeleteCafeMember loadFrom(Element element) throws Exception {
        if (WSHelper.isNull(element)) {
            return null;
        }
        RequestDeleteCafeMember item = new RequestDeleteCafeMember();
        item.load(element);
        return item;
    }

    /**
     * super.load runs first, so the Request fields are set before this class's three values.
     */
    protected void load(Element element) throws Exception {
        super.load(element);
        setSetType(WSHelper.getInteger(element, "SetType", false));
        setCAFE_ID(WSHelper.getString(element, "CAFE_ID", false));
        setBAN_USERID(WSHelper.getString(element, "BAN_USERID", false));
    }

    public Element toXMLElement(WSHelper helper, Element responseElement) {
        Element e = helper.createElement("ns4:RequestDeleteCafeMember");
        fillXML(helper, e);
        return e;
    }

    /**
     * A null field, such as an unset SetType, is sent as the text "null" because
     * String.valueOf(Object) turns null into that string.
     */
    public void fillXML(WSHelper helper, Element e) {
        super.fillXML(helper, e);
        helper.addChild(e, "ns4:SetType", String.valueOf(_SetType), false);
        helper.addChild(e, "ns4:CAFE_ID", String.valueOf(_CAFE_ID), false);
        helper.addChild(e, "ns4:BAN_USERID", String.valueOf(_BAN_USERID), false);
    }

}
