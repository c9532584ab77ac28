/*
 * Carries a request of nine fields, two Integers and seven Strings, and moves them between XML and
 * this object. loadFrom builds an instance, and load reads the inherited Request fields and then
 * these nine in the order they are declared. toXMLElement creates the ns4:RequestRecommend_Report
 * element, and fillXML appends the base children and then one ns4 child per field in that same
 * order.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestRecommend_Report extends Request {
    /**
     * SetType and BLOCK_REASON are the only Integer fields here; load reads them with getInteger
     * and reads the other seven with getString.
     */
    private Integer _SetType;

    private String _SERVICE;

    private String _CATEGORY;

    private String _COMM_ID;

    private String _CLASS;

    private String _UNIQ_KEY;

    private String _REF_KEY;

    private String _BLOCK_USERID;

    private Integer _BLOCK_REASON;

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

    public String getBLOCK_USERID() {
        return this._BLOCK_USERID;
    }

    public void setBLOCK_USERID(String value) {
        this._BLOCK_USERID = value;
    }

    public Integer getBLOCK_REASON() {
        return this._BLOCK_REASON;
    }

    public void setBLOCK_REASON(Integer value) {
        this._BLOCK_REASON = value;
    }

    /**
     * Returns null when WSHelper.isNull accepts the element, so a missing element gives no object
     * at all rather than one with empty fields.
     */
    @SuppressWarnings("Unused")
    public static RequestRecommend_Report loadFrom(Element element) throws Exception {
        if (WSHelper.isNull(element))
            return null;

        RequestRecommend_Report o = new RequestRecommend_Report();
        o.load(element);
        return o;
    }

    
    /**
     * super.load runs first, so the Request fields are in place before these nine are read; each
     * one comes from the child whose tag is the field name.
     */
    protected void load(Element element) throws Exception {
        super.load(element);

        this.setSetType(WSHelper.getInteger(element, "SetType", false));
        this.setSERVICE(WSHelper.getString(element, "SERVICE", false));
        this.setCATEGORY(WSHelper.getString(element, "CATEGORY", false));
        this.setCOMM_ID(WSHelper.getString(element, "COMM_ID", false));
        this.setCLASS(WSHelper.getString(element, "CLASS", false));
        this.setUNIQ_KEY(WSHelper.getString(element, "UNIQ_KEY", false));
        this.setREF_KEY(WSHelper.getString(element, "REF_KEY", false));
        this.setBLOCK_USERID(WSHelper.getString(element, "BLOCK_USERID", false));
        this.setBLOCK_REASON(WSHelper.getInteger(element, "BLOCK_REASON", false));
    }

    /**
     * The element is created and filled but not attached to the given parent here; the caller
     * decides where it goes.
     */
    @SuppressWarnings({"Unused", "unchecked"})
    public Element toXMLElement(WSHelper client, Element parent) {
        Element element = client.createElement("ns4:RequestRecommend_Report");
        this.fillXML(client, element);
        return element;
    }

    @SuppressWarnings("unchecked")
    public void fillXML(WSHelper client, Element element) {
        // The base-class children come first, and this class's children follow in the order below.
        super.fillXML(client, element);

        // Any field left null is still emitted with the text "null" from String.valueOf. For
        // example, a report with only SetType set to 2 yields a SetType child reading "2" and
        // eight more children reading "null".
        client.addChild(element, "ns4:SetType", String.valueOf(this._SetType), false);
        client.addChild(element, "ns4:SERVICE", String.valueOf(this._SERVICE), false);
        client.addChild(element, "ns4:CATEGORY", String.valueOf(this._CATEGORY), false);
        client.addChild(element, "ns4:COMM_ID", String.valueOf(this._COMM_ID), false);
        client.addChild(element, "ns4:CLASS", String.valueOf(this._CLASS), false);
        client.addChild(element, "ns4:UNIQ_KEY", String.valueOf(this._UNIQ_KEY), false);
        client.addChild(element, "ns4:REF_KEY", String.valueOf(this._REF_KEY), false);
        client.addChild(element, "ns4:BLOCK_USERID", String.valueOf(this._BLOCK_USERID), false);
        client.addChild(element, "ns4:BLOCK_REASON", String.valueOf(this._BLOCK_REASON), false);
    }
}
