/*
 * Maps one ResponseDeleteTalkBoardItem to and from DOM XML: loadFrom creates the instance and load
 * fills it from the deleteTalkBoardItemResult child, and toXMLElement with fillXML writes the same
 * value back under ns4:deleteTalkBoardItemResponse.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Response wrapper for deleteTalkBoardItem. The world client unwraps it and returns only the
 * deleteTalkBoardItemResult inside.
 */
public class world_deleteTalkBoardItemResponse extends WSObject {
    /**
     * Starts null; fillXML skips the child while it is null.
     */
    private ResponseDeleteTalkBoardItem _deleteTalkBoardItemResult;

    public ResponseDeleteTalkBoardItem getdeleteTalkBoardItemResult() {
        return this._deleteTalkBoardItemResult;
    }

    public void setdeleteTalkBoardItemResult(ResponseDeleteTalkBoardItem value) {
        this._deleteTalkBoardItemResult = value;
    }

    public static world_deleteTalkBoardItemResponse loadFrom(Element parentNode)
            throws Exception {

        // Returns null, not an empty wrapper, for a node WSHelper.isNull rejects.
        if (WSHelper.isNull(parentNode))
            return null;

        world_deleteTalkBoardItemResponse result = new world_deleteTalkBoardItemResponse();
        result.load(parentNode);

        return result;
    }

    protected void load(Element parentNode)
            throws Exception {

        // The child is looked up by the bare name deleteTalkBoardItemResult, without the ns4
        // prefix used when writing.
        setdeleteTalkBoardItemResult(ResponseDeleteTalkBoardItem.loadFrom(WSHelper.getElement(parentNode, "deleteTalkBoardItemResult")));

    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent) {
        Element element = helper.createElement("ns4:deleteTalkBoardItemResponse");

        fillXML(helper, element);

        return element;
    }

    @Override
    public void fillXML(WSHelper helper, Element element) {
        // An unset result leaves the ns4:deleteTalkBoardItemResponse element with no children.
        if (_deleteTalkBoardItemResult != null)
            helper.addChildNode(element, "ns4:deleteTalkBoardItemResult", null, _deleteTalkBoardItemResult);
    }

}
