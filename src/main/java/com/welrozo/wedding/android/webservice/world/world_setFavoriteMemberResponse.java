/*
 * Maps a result of the general Response type, which the setProfile_world response also uses, to
 * and from DOM XML: loadFrom and load read it from the setFavoriteMemberResult child, and
 * toXMLElement with fillXML writes it under ns4:setFavoriteMemberResponse.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Response wrapper for setFavoriteMember. The world client unwraps it and returns only the
 * setFavoriteMemberResult inside.
 */
public class world_setFavoriteMemberResponse extends WSObject {
    /**
     * Starts null; while it is null, fillXML writes no child.
     */
    private Response _setFavoriteMemberResult;

    public Response getsetFavoriteMemberResult() {
        return this._setFavoriteMemberResult;
    }

    public void setsetFavoriteMemberResult(Response value) {
        this._setFavoriteMemberResult = value;
    }

    public static world_setFavoriteMemberResponse loadFrom(Element parentNode)
            throws Exception {

        // A node WSHelper.isNull rejects yields null, not an empty wrapper.
        if (WSHelper.isNull(parentNode))
            return null;

        world_setFavoriteMemberResponse result = new world_setFavoriteMemberResponse();
        result.load(parentNode);

        return result;
    }

    protected void load(Element parentNode)
            throws Exception {

        // Looks the child up by its bare name, without the ns4 prefix used on output.
        setsetFavoriteMemberResult(Response.loadFrom(WSHelper.getElement(parentNode, "setFavoriteMemberResult")));

    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent) {
        Element element = helper.createElement("ns4:setFavoriteMemberResponse");

        fillXML(helper, element);

        return element;
    }

    @Override
    public void fillXML(WSHelper helper, Element element) {
        if (_setFavoriteMemberResult != null)
            helper.addChildNode(element, "ns4:setFavoriteMemberResult", null, _setFavoriteMemberResult);
    }

}
