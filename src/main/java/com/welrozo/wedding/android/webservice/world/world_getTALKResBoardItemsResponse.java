/*
 * Maps one ResponseTALKResBoardItems to and from DOM XML: loadFrom creates the wrapper and load
 * fills it from the getTALKResBoardItemsResult child, and toXMLElement with fillXML writes that
 * value under ns4:getTALKResBoardItemsResponse.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Response wrapper for getTALKResBoardItems. The world client unwraps it and returns only the
 * getTALKResBoardItemsResult inside.
 */
public class world_getTALKResBoardItemsResponse extends WSObject {
    /**
     * Starts null; while it is null, fillXML writes an element with no children.
     */
    private ResponseTALKResBoardItems _getTALKResBoardItemsResult;

    public ResponseTALKResBoardItems getgetTALKResBoardItemsResult() {
        return this._getTALKResBoardItemsResult;
    }

    public void setgetTALKResBoardItemsResult(ResponseTALKResBoardItems value) {
        this._getTALKResBoardItemsResult = value;
    }

    public static world_getTALKResBoardItemsResponse loadFrom(Element parentNode)
            throws Exception {

        // Returns null, not an empty wrapper, for a node WSHelper.isNull rejects.
        if (WSHelper.isNull(parentNode))
            return null;

        world_getTALKResBoardItemsResponse result = new world_getTALKResBoardItemsResponse();
        result.load(parentNode);

        return result;
    }

    protected void load(Element parentNode)
            throws Exception {

        // The lookup uses the bare child name, without the ns4 prefix written on output.
        setgetTALKResBoardItemsResult(ResponseTALKResBoardItems.loadFrom(WSHelper.getElement(parentNode, "getTALKResBoardItemsResult")));

    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent) {
        // The parent argument plays no part here.
        Element element = helper.createElement("ns4:getTALKResBoardItemsResponse");

        fillXML(helper, element);

        return element;
    }

    @Override
    public void fillXML(WSHelper helper, Element element) {
        if (_getTALKResBoardItemsResult != null)
            helper.addChildNode(element, "ns4:getTALKResBoardItemsResult", null, _getTALKResBoardItemsResult);
    }

}
