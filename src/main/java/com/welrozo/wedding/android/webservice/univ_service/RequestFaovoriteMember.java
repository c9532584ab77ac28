/*
 * Carries a request made of a set type and a favorite user id on top of the inherited Request
 * fields. loadFrom and load read it from XML, and toXMLElement and fillXML write it back; both
 * directions handle the base fields before these two.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestFaovoriteMember extends Request {
    private Integer _SetType;

    private String _FAVORITE_USERID;

    public Integer getSetType() {
        return this._SetType;
    }

    public void setSetType(Integer value) {
        this._SetType = value;
    }

    public String getFAVORITE_USERID() {
        return this._FAVORITE_USERID;
    }

    public void setFAVORITE_USERID(String value) {
        this._FAVORITE_USERID = value;
    }

    /**
     * Yields null for an element that WSHelper.isNull accepts; otherwise it returns a fresh
     * instance filled by load.
     */
    @SuppressWarnings("Unused")
    public static RequestFaovoriteMember loadFrom(Element element) throws Exception {
        if (WSHelper.isNull(element))
            return null;

        RequestFaovoriteMember o = new RequestFaovoriteMember();
        o.load(element);
        return o;
    }

    
    protected void load(Element element) throws Exception {
        super.load(element);

        this.setSetType(WSHelper.getInteger(element, "SetType", false));
        this.setFAVORITE_USERID(WSHelper.getString(element, "FAVORITE_USERID", false));
    }

    @SuppressWarnings({"Unused", "unchecked"})
    public Element toXMLElement(WSHelper client, Element parent) {
        Element element = client.createElement("ns4:RequestFaovoriteMember");
        this.fillXML(client, element);
        return element;
    }

    @SuppressWarnings("unchecked")
    public void fillXML(WSHelper client, Element element) {
        super.fillXML(client, element);

        // A null field is still written, as the text "null" that String.valueOf gives for a null
        // reference, so an unset SetType still produces a child.
        client.addChild(element, "ns4:SetType", String.valueOf(this._SetType), false);
        client.addChild(element, "ns4:FAVORITE_USERID", String.valueOf(this._FAVORITE_USERID), false);
    }
}
