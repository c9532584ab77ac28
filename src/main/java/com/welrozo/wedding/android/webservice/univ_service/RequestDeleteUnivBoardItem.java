/*
 * Carries a request that names one board item by company id, category, class and unique key, plus
 * a page index, and moves these fields between XML and this object. Reading goes through loadFrom,
 * which makes a new instance and has load fill the inherited Request fields before the five added
 * here. Writing goes through toXMLElement, which makes an ns4-prefixed element and has fillXML add
 * the base children first and then one child per field.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestDeleteUnivBoardItem extends Request {
    private Integer _PageIndex;

    private String _COMPANY_ID;

    private String _CATEGORY;

    private String _CLASS;

    private String _UNIQ_KEY;

    public Integer getPageIndex() {
        return this._PageIndex;
    }

    public void setPageIndex(Integer value) {
        this._PageIndex = value;
    }

    public String getCOMPANY_ID() {
        return this._COMPANY_ID;
    }

    public void setCOMPANY_ID(String value) {
        this._COMPANY_ID = value;
    }

    public String getCATEGORY() {
        return this._CATEGORY;
    }

    public void setCATEGORY(String value) {
        this._CATEGORY = value;
    }

    public String getCLASS() {
        return this._CLASS;
    }

    public void setCLASS(String value) {
        this._CLASS = value;
    }

    public String getUNIQ_KEY() {
        return this._UNIQ_KEY;
    }

    public void setUNIQ_KEY(String value) {
        this._UNIQ_KEY = value;
    }

    /**
     * Returns null rather than an empty object when WSHelper.isNull accepts the element, so
     * callers must check the result before using it.
     */
    @SuppressWarnings("Unused")
    public static RequestDeleteUnivBoardItem loadFrom(Element element) throws Exception {
        if (WSHelper.isNull(element))
            return null;

        RequestDeleteUnivBoardItem o = new RequestDeleteUnivBoardItem();
        o.load(element);
        return o;
    }

    
    /**
     * The base class is read first so its fields are set before this class adds its own; each
     * field comes from the child whose tag is the field name.
     */
    protected void load(Element element) throws Exception {
        super.load(element);

        this.setPageIndex(WSHelper.getInteger(element, "PageIndex", false));
        this.setCOMPANY_ID(WSHelper.getString(element, "COMPANY_ID", false));
        this.setCATEGORY(WSHelper.getString(element, "CATEGORY", false));
        this.setCLASS(WSHelper.getString(element, "CLASS", false));
        this.setUNIQ_KEY(WSHelper.getString(element, "UNIQ_KEY", false));
    }

    /**
     * The new element is built through the client and filled, but this method does not append it
     * anywhere; placing it in a tree is left to the caller.
     */
    @SuppressWarnings({"Unused", "unchecked"})
    public Element toXMLElement(WSHelper client, Element parent) {
        Element element = client.createElement("ns4:RequestDeleteUnivBoardItem");
        this.fillXML(client, element);
        return element;
    }

    @SuppressWarnings("unchecked")
    public void fillXML(WSHelper client, Element element) {
        super.fillXML(client, element);

        // Every field is written even when unset: String.valueOf turns a null Integer or String
        // into the text "null", so a page index of 3 gives a PageIndex child reading "3" and an
        // unset one gives "null".
        client.addChild(element, "ns4:PageIndex", String.valueOf(this._PageIndex), false);
        client.addChild(element, "ns4:COMPANY_ID", String.valueOf(this._COMPANY_ID), false);
        client.addChild(element, "ns4:CATEGORY", String.valueOf(this._CATEGORY), false);
        client.addChild(element, "ns4:CLASS", String.valueOf(this._CLASS), false);
        client.addChild(element, "ns4:UNIQ_KEY", String.valueOf(this._UNIQ_KEY), false);
    }
}
