/*
 * Carries a request made of a set type and one nested WeddingEvent item, moved between XML and
 * this object. loadFrom and load do the reading and toXMLElement and fillXML the writing, with the
 * inherited Request fields handled first in both directions.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

@SuppressWarnings({"rawtypes", "unchecked"})
public class RequestSetEventList extends Request {
    private Integer _SetType;

    private WeddingEvent _Item;

    public Integer getSetType() {
        return this._SetType;
    }

    public void setSetType(Integer value) {
        this._SetType = value;
    }

    public WeddingEvent getItem() {
        return this._Item;
    }

    public void setItem(WeddingEvent value) {
        this._Item = value;
    }

    @SuppressWarnings("Unused")
    public static RequestSetEventList loadFrom(Element element) throws Exception {
        if (WSHelper.isNull(element))
            return null;

        RequestSetEventList o = new RequestSetEventList();
        o.load(element);
        return o;
    }

    
    protected void load(Element element) throws Exception {
        super.load(element);

        this.setSetType(WSHelper.getInteger(element, "SetType", false));
        // The Item child is handed to WeddingEvent.loadFrom, so parsing the nested event is left
        // to that class.
        this.setItem(WeddingEvent.loadFrom(WSHelper.getElement(element, "Item")));
    }

    @SuppressWarnings({"Unused", "unchecked"})
    public Element toXMLElement(WSHelper client, Element parent) {
        Element element = client.createElement("ns4:RequestSetEventList");
        this.fillXML(client, element);
        return element;
    }

    @SuppressWarnings("unchecked")
    public void fillXML(WSHelper client, Element element) {
        super.fillXML(client, element);

        client.addChild(element, "ns4:SetType", String.valueOf(this._SetType), false);
        // Unlike SetType, the item is skipped entirely when null, so no Item child appears instead
        // of one reading "null".
        if (this._Item != null)
            client.addChildNode(element, "ns4:Item", null, this._Item);
    }
}
