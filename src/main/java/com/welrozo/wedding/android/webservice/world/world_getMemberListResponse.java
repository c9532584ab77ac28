/*
 * Maps one ResponseMemberList to and from DOM XML: loadFrom builds the wrapper and load reads the
 * getMemberListResult child into it, and toXMLElement with fillXML writes that value back under
 * ns4:getMemberListResponse.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Response wrapper for getMemberList. The world client unwraps it and returns only the
 * getMemberListResult inside.
 */
public class world_getMemberListResponse extends WSObject {
    /**
     * Starts null; fillXML skips the child while it is null.
     */
    private ResponseMemberList _getMemberListResult;

    public ResponseMemberList getgetMemberListResult() {
        return this._getMemberListResult;
    }

    public void setgetMemberListResult(ResponseMemberList value) {
        this._getMemberListResult = value;
    }

    public static world_getMemberListResponse loadFrom(Element parentNode)
            throws Exception {

        // A node rejected by WSHelper.isNull gives null, not an empty wrapper.
        if (WSHelper.isNull(parentNode))
            return null;

        world_getMemberListResponse result = new world_getMemberListResponse();
        result.load(parentNode);

        return result;
    }

    protected void load(Element parentNode)
            throws Exception {

        // Looks the child up by its bare name, without the ns4 prefix used on output.
        setgetMemberListResult(ResponseMemberList.loadFrom(WSHelper.getElement(parentNode, "getMemberListResult")));

    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent) {
        Element element = helper.createElement("ns4:getMemberListResponse");

        fillXML(helper, element);

        return element;
    }

    @Override
    public void fillXML(WSHelper helper, Element element) {
        if (_getMemberListResult != null)
            helper.addChildNode(element, "ns4:getMemberListResult", null, _getMemberListResult);
    }

}
