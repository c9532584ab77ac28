/*
 * Maps one ResponseDeleteTalkBoardItem, the result type the deleteTalkBoardItem response also
 * uses, to and from DOM XML: loadFrom and load read it from the deleteTalkResBoardItemResult
 * child, and toXMLElement and fillXML write it under ns4:deleteTalkResBoardItemResponse.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Response wrapper for deleteTalkResBoardItem. The world client unwraps it and returns only the
 * deleteTalkResBoardItemResult inside.
 */
public class world_deleteTalkResBoardItemResponse extends WSObject {
    /**
     * Starts null; while it is null, fillXML adds no child.
     */
    private ResponseDeleteTalkBoardItem _deleteTalkResBoardItemResult;

    public ResponseDeleteTalkBoardItem getdeleteTalkResBoardItemResult() {
        return this._deleteTalkResBoardItemResult;
    }

    public void setdeleteTalkResBoardItemResult(ResponseDeleteTalkBoardItem value) {
        this._deleteTalkResBoardItemResult = value;
    }

    public static world_deleteTalkResBoardItemResponse loadFrom(Element parentNode)
            throws Exception {

        // A node WSHelper.isNull rejects gives null, and load never runs on it.
        if (WSHelper.isNull(parentNode))
            return null;

        world_deleteTalkResBoardItemResponse result = new world_deleteTalkResBoardItemResponse();
        result.load(parentNode);

        return result;
    }

    protected void load(Element parentNode)
            throws Exception {

        // Child lookup uses the bare element name, without the ns4 prefix fillXML writes.
        setdeleteTalkResBoardItemResult(ResponseDeleteTalkBoardItem.loadFrom(WSHelper.getElement(parentNode, "deleteTalkResBoardItemResult")));

    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent) {
        // Created without reference to the parent argument.
        Element element = helper.createElement("ns4:deleteTalkResBoardItemResponse");

        fillXML(helper, element);

        return element;
    }

    @Override
    public void fillXML(WSHelper helper, Element element) {
        if (_deleteTalkResBoardItemResult != null)
            helper.addChildNode(element, "ns4:deleteTalkResBoardItemResult", null, _deleteTalkResBoardItemResult);
    }

}
