/*
 * Maps one ResponseTalkList to and from DOM XML: loadFrom creates the wrapper and load fills it
 * from the getTalkItemsResult child, and toXMLElement with fillXML writes it back under
 * ns4:getTalkItemsResponse.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Response wrapper for getTalkItems. The world client unwraps it and returns only the
 * getTalkItemsResult inside.
 */
public class world_getTalkItemsResponse extends WSObject {
    /**
     * Starts null; fillXML skips the child while it is null.
     */
    private ResponseTalkList _getTalkItemsResult;

    public ResponseTalkList getgetTalkItemsResult() {
        return this._getTalkItemsResult;
    }

    public void setgetTalkItemsResult(ResponseTalkList value) {
        this._getTalkItemsResult = value;
    }

    public static world_getTalkItemsResponse loadFrom(Element parentNode)
            throws Exception {

        // Null input gives a null wrapper rather than an empty one.
        if (WSHelper.isNull(parentNode))
            return null;

        world_getTalkItemsResponse result = new world_getTalkItemsResponse();
        result.load(parentNode);

        return result;
    }

    protected void load(Element parentNode)
            throws Exception {

        // The child is found by its bare name, without the ns4 prefix fillXML writes.
        setgetTalkItemsResult(ResponseTalkList.loadFrom(WSHelper.getElement(parentNode, "getTalkItemsResult")));

    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent) {
        // Does not use the parent argument.
        Element element = helper.createElement("ns4:getTalkItemsResponse");

        fillXML(helper, element);

        return element;
    }

    @Override
    public void fillXML(WSHelper helper, Element element) {
        if (_getTalkItemsResult != null)
            helper.addChildNode(element, "ns4:getTalkItemsResult", null, _getTalkItemsResult);
    }

}
