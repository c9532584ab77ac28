/*
 * Holds five values on top of the inherited Request fields and moves them between DOM elements and
 * this object. loadFrom and load read the values from an element by name. toXMLElement and fillXML
 * write them as ns4-prefixed children of a new ns4:RequestDeleteCafeBoardItem element. Both
 * directions call the Request superclass first, so the inherited fields are handled before this
 * class's own.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestDeleteCafeBoardItem extends Request {

    public Integer getPageIndex() {
        return _PageIndex;
    }

    public void setPageIndex(Integer value) {
        _PageIndex = value;
    }

    private Integer _PageIndex;

    public String getCAFE_ID() {
        return _CAFE_ID;
    }

    public void setCAFE_ID(String value) {
        _CAFE_ID = value;
    }

    private String _CAFE_ID;

    public String getCATEGORY() {
        return _CATEGORY;
    }

    public void setCATEGORY(String value) {
        _CATEGORY = value;
    }

    private String _CATEGORY;

    public String getCLASS() {
        return _CLASS;
    }

    public void setCLASS(String value) {
        _CLASS = value;
    }

    private String _CLASS;

    public String getUNIQ_KEY() {
        return _UNIQ_KEY;
    }

    public void setUNIQ_KEY(String value) {
        _UNIQ_KEY = value;
    }

    private String _UNIQ_KEY;

    /**
     * Returns null when WSHelper.isNull reports the element as null. Otherwise it returns a new
     * instance filled by load, and any exception from load reaches the caller.
     */
    public static RequestDeleteCafeBoardItem loadFrom(Element element) throws Exception {
        if (WSHelper.isNull(element)) {
            return null;
        }
        RequestDeleteCafeBoardItem item = new RequestDeleteCafeBoardItem();
        item.load(element);
        return item;
    }

    protected void load(Element element) throws Exception {
        super.load(element);
        setPageIndex(WSHelper.getInteger(element, "PageIndex", false));
        setCAFE_ID(WSHelper.getString(element, "CAFE_ID", false));
        setCATEGORY(WSHelper.getString(element, "CATEGORY", false));
        setCLASS(WSHelper.getString(element, "CLASS", false));
        setUNIQ_KEY(WSHelper.getString(element, "UNIQ_KEY", false));
    }

    public Element toXMLElement(WSHelper helper, Element responseElement) {
        Element e = helper.createElement("ns4:RequestDeleteCafeBoardItem");
        fillXML(helper, e);
        return e;
    }

    /**
     * Each value goes through String.valueOf, so a null field is written as the text "null". For
     * example, an unset PageIndex is passed to addChild for ns4:PageIndex with the text "null".
     */
    public void fillXML(WSHelper helper, Element e) {
        super.fillXML(helper, e);
        helper.addChild(e, "ns4:PageIndex", String.valueOf(_PageIndex), false);
        helper.addChild(e, "ns4:CAFE_ID", String.valueOf(_CAFE_ID), false);
        helper.addChild(e, "ns4:CATEGORY", String.valueOf(_CATEGORY), false);
        helper.addChild(e, "ns4:CLASS", String.valueOf(_CLASS), false);
        helper.addChild(e, "ns4:UNIQ_KEY", String.valueOf(_UNIQ_KEY), false);
    }

}
