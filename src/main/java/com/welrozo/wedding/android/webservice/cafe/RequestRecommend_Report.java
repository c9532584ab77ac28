/*
 * Holds nine values beside the inherited Request fields: seven strings plus the two integers
 * SetType and BLOCK_REASON. load reads each value by its unprefixed name after Request has read
 * its own. fillXML writes them, again after the Request fields, as ns4-prefixed children of the
 * ns4:RequestRecommend_Report element that toXMLElement creates. Each field appears in load and
 * fillXML in the same order.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestRecommend_Report extends Request {

    public Integer getSetType() {
        return _SetType;
    }

    public void setSetType(Integer value) {
        _SetType = value;
    }

    private Integer _SetType;

    public String getSERVICE() {
        return _SERVICE;
    }

    public void setSERVICE(String value) {
        _SERVICE = value;
    }

    private String _SERVICE;

    public String getCATEGORY() {
        return _CATEGORY;
    }

    public void setCATEGORY(String value) {
        _CATEGORY = value;
    }

    private String _CATEGORY;

    public String getCOMM_ID() {
        return _COMM_ID;
    }

    public void setCOMM_ID(String value) {
        _COMM_ID = value;
    }

    private String _COMM_ID;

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

    public String getREF_KEY() {
        return _REF_KEY;
    }

    public void setREF_KEY(String value) {
        _REF_KEY = value;
    }

    private String _REF_KEY;

    public String getBLOCK_USERID() {
        return _BLOCK_USERID;
    }

    public void setBLOCK_USERID(String value) {
        _BLOCK_USERID = value;
    }

    private String _BLOCK_USERID;

    public Integer getBLOCK_REASON() {
        return _BLOCK_REASON;
    }

    public void setBLOCK_REASON(Integer value) {
        _BLOCK_REASON = value;
    }

    private Integer _BLOCK_REASON;

    /**
     * Returns null when WSHelper.isNull reports the element as null. Otherwise it builds a new
     * instance and lets load fill it, passing on any exception.
     */
    public static RequestRecommend_Report loadFrom(Element element) throws Exception {
        if (WSHelper.isNull(element)) {
            return null;
        }
        RequestRecommend_Report item = new RequestRecommend_Report();
        item.load(element);
        return item;
    }

    /**
     * Calls super.load before the nine reads so the inherited fields are filled first. Integers
     * come from getInteger and strings from getString, matching the field types.
     */
    protected void load(Element element) throws Exception {
        super.load(element);
        setSetType(WSHelper.getInteger(element, "SetType", false));
        setSERVICE(WSHelper.getString(element, "SERVICE", false));
        setCATEGORY(WSHelper.getString(element, "CATEGORY", false));
        setCOMM_ID(WSHelper.getString(element, "COMM_ID", false));
        setCLASS(WSHelper.getString(element, "CLASS", false));
        setUNIQ_KEY(WSHelper.getString(element, "UNIQ_KEY", false));
        setREF_KEY(WSHelper.getString(element, "REF_KEY", false));
        setBLOCK_USERID(WSHelper.getString(element, "BLOCK_USERID", false));
        setBLOCK_REASON(WSHelper.getInteger(element, "BLOCK_REASON", false));
    }

    /**
     * Creates the ns4:RequestRecommend_Report element and leaves all of its children to fillXML.
     */
    public Element toXMLElement(WSHelper helper, Element responseElement) {
        Element e = helper.createElement("ns4:RequestRecommend_Report");
        fillXML(helper, e);
        return e;
    }

    /**
     * Every field is written whether or not it was set, because String.valueOf maps a null to the
     * text "null". A request with only SetType 1 set sends "1" for ns4:SetType and "null" for the
     * other eight, including the Integer BLOCK_REASON.
     */
    public void fillXML(WSHelper helper, Element e) {
        super.fillXML(helper, e);
        helper.addChild(e, "ns4:SetType", String.valueOf(_SetType), false);
        helper.addChild(e, "ns4:SERVICE", String.valueOf(_SERVICE), false);
        helper.addChild(e, "ns4:CATEGORY", String.valueOf(_CATEGORY), false);
        helper.addChild(e, "ns4:COMM_ID", String.valueOf(_COMM_ID), false);
        helper.addChild(e, "ns4:CLASS", String.valueOf(_CLASS), false);
        helper.addChild(e, "ns4:UNIQ_KEY", String.valueOf(_UNIQ_KEY), false);
        helper.addChild(e, "ns4:REF_KEY", String.valueOf(_REF_KEY), false);
        helper.addChild(e, "ns4:BLOCK_USERID", String.valueOf(_BLOCK_USERID), false);
        helper.addChild(e, "ns4:BLOCK_REASON", String.valueOf(_BLOCK_REASON), false);
    }

}
