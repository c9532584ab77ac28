/*
 * Maps one RequestTalkList to and from DOM XML: loadFrom creates the object and load reads the
 * Params child, while toXMLElement creates ns4:getTalkItems and fillXML appends that child.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Request wrapper for the getTalkItems operation. It becomes the ns4:getTalkItems element and carries
 * a single Params child.
 */
public class world_getTalkItems extends WSObject {
    /**
     * Starts null; a null value means no Params child is written.
     */
    private RequestTalkList _Params;

    public RequestTalkList getParams() {
        return this._Params;
    }

    public void setParams(RequestTalkList value) {
        this._Params = value;
    }

    public static world_getTalkItems loadFrom(Element parentNode)
            throws Exception {

        // A node rejected by WSHelper.isNull gives null before anything is built.
        if (WSHelper.isNull(parentNode))
            return null;

        world_getTalkItems result = new world_getTalkItems();
        result.load(parentNode);

        return result;
    }

    protected void load(Element parentNode)
            throws Exception {

        setParams(RequestTalkList.loadFrom(WSHelper.getElement(parentNode, "Params")));

    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent) {
        // The parent argument is ignored; the element comes back unattached.
        Element element = helper.createElement("ns4:getTalkItems");

        fillXML(helper, element);

        return element;
    }

    @Override
    public void fillXML(WSHelper helper, Element element) {
        if (_Params != null)
            helper.addChildNode(element, "ns4:Params", null, _Params);
    }

}
