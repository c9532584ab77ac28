/*
 * Carries a request holding only a company id beyond the inherited Request fields. loadFrom and
 * load read it from XML, and toXMLElement and fillXML write it under an ns4-prefixed element named
 * after the class.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestLinkCount extends Request {
    private String _COMPANY_ID;

    public String getCOMPANY_ID() {
        return this._COMPANY_ID;
    }

    public void setCOMPANY_ID(String value) {
        this._COMPANY_ID = value;
    }

    @SuppressWarnings("Unused")
    public static RequestLinkCount loadFrom(Element element) throws Exception {
        if (WSHelper.isNull(element))
            return null;

        RequestLinkCount o = new RequestLinkCount();
        o.load(element);
        return o;
    }

    
    protected void load(Element element) throws Exception {
        super.load(element);

        this.setCOMPANY_ID(WSHelper.getString(element, "COMPANY_ID", false));
    }

    @SuppressWarnings({"Unused", "unchecked"})
    public Element toXMLElement(WSHelper client, Element parent) {
        Element element = client.createElement("ns4:RequestLinkCount");
        this.fillXML(client, element);
        return element;
    }

    @SuppressWarnings("unchecked")
    public void fillXML(WSHelper client, Element element) {
        super.fillXML(client, element);

        // The base fields are added first, so COMPANY_ID is the last child; a null id is written
        // as the text "null".
        client.addChild(element, "ns4:COMPANY_ID", String.valueOf(this._COMPANY_ID), false);
    }
}
