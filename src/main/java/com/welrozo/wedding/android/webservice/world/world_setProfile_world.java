/*
 * Maps one RequestsetProfile to and from DOM XML: loadFrom creates the object and load reads the
 * Params child, while toXMLElement creates ns4:setProfile_world and fillXML appends the child.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Request wrapper for the setProfile_world operation. It becomes the ns4:setProfile_world element and carries
 * a single Params child.
 */
public class world_setProfile_world extends WSObject {
    /**
     * Starts null; fillXML leaves out the Params child while it is null.
     */
    private RequestsetProfile _Params;

    public RequestsetProfile getParams() {
        return this._Params;
    }

    public void setParams(RequestsetProfile value) {
        this._Params = value;
    }

    public static world_setProfile_world loadFrom(Element parentNode)
            throws Exception {

        // Null input gives a null result before any instance is made.
        if (WSHelper.isNull(parentNode))
            return null;

        world_setProfile_world result = new world_setProfile_world();
        result.load(parentNode);

        return result;
    }

    protected void load(Element parentNode)
            throws Exception {

        // Reads Params by its bare name, though ns4:Params is what gets written.
        setParams(RequestsetProfile.loadFrom(WSHelper.getElement(parentNode, "Params")));

    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent) {
        // Built without the parent argument, which goes unused.
        Element element = helper.createElement("ns4:setProfile_world");

        fillXML(helper, element);

        return element;
    }

    @Override
    public void fillXML(WSHelper helper, Element element) {
        if (_Params != null)
            helper.addChildNode(element, "ns4:Params", null, _Params);
    }

}
