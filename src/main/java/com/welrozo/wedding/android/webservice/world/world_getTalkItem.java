/*
 * Maps one RequestTalkItem to and from DOM XML: loadFrom builds the object and load reads the
 * Params child, while toXMLElement builds ns4:getTalkItem and fillXML appends the child.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Request wrapper for the getTalkItem operation. It becomes the ns4:getTalkItem element and carries
 * a single Params child.
 */
public class world_getTalkItem extends WSObject {
    /**
     * Starts null; fillXML leaves out the Params child while it is null.
     */
    private RequestTalkItem _Params;

    public RequestTalkItem getParams() {
        return this._Params;
    }

    public void setParams(RequestTalkItem value) {
        this._Params = value;
    }

    public static world_getTalkItem loadFrom(Element parentNode)
            throws Exception {

        // A node WSHelper.isNull rejects yields null, and load is never reached.
        if (WSHelper.isNull(parentNode))
            return null;

        world_getTalkItem result = new world_getTalkItem();
        result.load(parentNode);

        return result;
    }

    protected void load(Element parentNode)
            throws Exception {

        setParams(RequestTalkItem.loadFrom(WSHelper.getElement(parentNode, "Params")));

    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent) {
        // The parent argument is unused; the caller attaches the result.
        Element element = helper.createElement("ns4:getTalkItem");

        fillXML(helper, element);

        return element;
    }

    @Override
    public void fillXML(WSHelper helper, Element element) {
        if (_Params != null)
            helper.addChildNode(element, "ns4:Params", null, _Params);
    }

}
