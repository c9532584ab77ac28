/*
 * Maps one ResponseTalkItem to and from DOM XML: loadFrom builds the wrapper and load reads the
 * getTalkItemResult child into it, while toXMLElement and fillXML write it back under
 * ns4:getTalkItemResponse.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Response wrapper for getTalkItem. The world client unwraps it and returns only the
 * getTalkItemResult inside.
 */
public class world_getTalkItemResponse extends WSObject {
    /**
     * Starts null; while it is null, fillXML adds no child.
     */
    private ResponseTalkItem _getTalkItemResult;

    public ResponseTalkItem getgetTalkItemResult() {
        return this._getTalkItemResult;
    }

    public void setgetTalkItemResult(ResponseTalkItem value) {
        this._getTalkItemResult = value;
    }

    public static world_getTalkItemResponse loadFrom(Element parentNode)
            throws Exception {

        // Returns null, not an empty wrapper, for a node WSHelper.isNull rejects.
        if (WSHelper.isNull(parentNode))
            return null;

        world_getTalkItemResponse result = new world_getTalkItemResponse();
        result.load(parentNode);

        return result;
    }

    protected void load(Element parentNode)
            throws Exception {

        // Child lookup uses the bare name, without the ns4 prefix written on output.
        setgetTalkItemResult(ResponseTalkItem.loadFrom(WSHelper.getElement(parentNode, "getTalkItemResult")));

    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent) {
        // Built without the parent argument.
        Element element = helper.createElement("ns4:getTalkItemResponse");

        fillXML(helper, element);

        return element;
    }

    @Override
    public void fillXML(WSHelper helper, Element element) {
        if (_getTalkItemResult != null)
            helper.addChildNode(element, "ns4:getTalkItemResult", null, _getTalkItemResult);
    }

}
