/*
 * Maps one RequestTALKResBoardItems to and from DOM XML: loadFrom creates the object and load
 * reads its Params child, while toXMLElement creates ns4:getTALKResBoardItems and fillXML appends
 * the child.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Request wrapper for the getTALKResBoardItems operation. It becomes the ns4:getTALKResBoardItems element and carries
 * a single Params child.
 */
public class world_getTALKResBoardItems extends WSObject {
    /**
     * Starts null; while it is null, the written element carries no Params child.
     */
    private RequestTALKResBoardItems _Params;

    public RequestTALKResBoardItems getParams() {
        return this._Params;
    }

    public void setParams(RequestTALKResBoardItems value) {
        this._Params = value;
    }

    public static world_getTALKResBoardItems loadFrom(Element parentNode)
            throws Exception {

        // Null input short-circuits to a null result.
        if (WSHelper.isNull(parentNode))
            return null;

        world_getTALKResBoardItems result = new world_getTALKResBoardItems();
        result.load(parentNode);

        return result;
    }

    protected void load(Element parentNode)
            throws Exception {

        // Reads the child by the bare name Params, although fillXML writes ns4:Params.
        setParams(RequestTALKResBoardItems.loadFrom(WSHelper.getElement(parentNode, "Params")));

    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent) {
        // Made without the parent argument; the caller attaches the returned element.
        Element element = helper.createElement("ns4:getTALKResBoardItems");

        fillXML(helper, element);

        return element;
    }

    @Override
    public void fillXML(WSHelper helper, Element element) {
        if (_Params != null)
            helper.addChildNode(element, "ns4:Params", null, _Params);
    }

}
