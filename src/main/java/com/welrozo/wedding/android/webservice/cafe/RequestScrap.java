/*
 * Holds SetType and UNIQ_KEY beside the inherited Request fields. load reads them from a DOM
 * element, and fillXML writes them as ns4-prefixed children of a new ns4:RequestScrap element,
 * with the Request superclass handled first in both directions.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestScrap extends Request {

    public Integer getSetType() {
        return _SetType;
    }

    public void setSetType(Integer value) {
        _SetType = value;
    }

    private Integer _SetType;

    public String getUNIQ_KEY() {
        return _UNIQ_KEY;
    }

    public void setUNIQ_KEY(String value) {
        _UNIQ_KEY = value;
    }

    private String _UNIQ_KEY;

    /**
     * Yields null for an element that WSHelper.isNull accepts, otherwise a new instance filled by
     * load.
     */
    public static RequestScrap loadFrom(Element element) throws Exception {
        if (WSHelper.isNull(element)) {
            return null;
        }
        RequestScrap item = new RequestScrap();
        item.load(element);
        return item;
    }

    protected void load(Element element) throws Exception {
        super.load(element);
        setSetType(WSHelper.getInteger(element, "SetType", false));
        setUNIQ_KEY(WSHelper.getString(element, "UNIQ_KEY", false));
    }

    public Element toXMLElement(WSHelper helper, Element responseElement) {
        Element e = helper.createElement("ns4:RequestScrap");
        fillXML(helper, e);
        return e;
    }

    /**
     * A null SetType or UNIQ_KEY is written as the text "null" through String.valueOf.
     */
    public void fillXML(WSHelper helper, Element e) {
        super.fillXML(helper, e);
        helper.addChild(e, "ns4:SetType", String.valueOf(_SetType), false);
        helper.addChild(e, "ns4:UNIQ_KEY", String.valueOf(_UNIQ_KEY), false);
    }

}
