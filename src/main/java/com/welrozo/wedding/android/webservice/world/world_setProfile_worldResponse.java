/*
 * Maps a result of the general Response type, shared with the setFavoriteMember response, to and
 * from DOM XML: loadFrom and load read it from the setProfile_worldResult child, and toXMLElement
 * with fillXML writes it under ns4:setProfile_worldResponse.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Response wrapper for setProfile_world. The world client unwraps it and returns only the
 * setProfile_worldResult inside.
 */
public class world_setProfile_worldResponse extends WSObject {
    /**
     * Starts null; fillXML skips the child while it is null.
     */
    private Response _setProfile_worldResult;

    public Response getsetProfile_worldResult() {
        return this._setProfile_worldResult;
    }

    public void setsetProfile_worldResult(Response value) {
        this._setProfile_worldResult = value;
    }

    public static world_setProfile_worldResponse loadFrom(Element parentNode)
            throws Exception {

        // Returns null, not an empty wrapper, for a node WSHelper.isNull rejects.
        if (WSHelper.isNull(parentNode))
            return null;

        world_setProfile_worldResponse result = new world_setProfile_worldResponse();
        result.load(parentNode);

        return result;
    }

    protected void load(Element parentNode)
            throws Exception {

        setsetProfile_worldResult(Response.loadFrom(WSHelper.getElement(parentNode, "setProfile_worldResult")));

    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent) {
        // The parent argument is not used; the caller attaches the element.
        Element element = helper.createElement("ns4:setProfile_worldResponse");

        fillXML(helper, element);

        return element;
    }

    @Override
    public void fillXML(WSHelper helper, Element element) {
        if (_setProfile_worldResult != null)
            helper.addChildNode(element, "ns4:setProfile_worldResult", null, _setProfile_worldResult);
    }

}
