/*
 * Maps one RequestFaovoriteMember to and from DOM XML: loadFrom builds the object and load reads
 * its Params child, while toXMLElement builds ns4:setFavoriteMember and fillXML appends that
 * child.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Request wrapper for the setFavoriteMember operation. It becomes the ns4:setFavoriteMember element and carries
 * a single Params child.
 */
public class world_setFavoriteMember extends WSObject {
    /**
     * Starts null; while it is null, fillXML writes no Params child.
     */
    private RequestFaovoriteMember _Params;

    public RequestFaovoriteMember getParams() {
        return this._Params;
    }

    public void setParams(RequestFaovoriteMember value) {
        this._Params = value;
    }

    public static world_setFavoriteMember loadFrom(Element parentNode)
            throws Exception {

        // Returns null for a node WSHelper.isNull rejects, so load runs only on nodes that pass
        // the check.
        if (WSHelper.isNull(parentNode))
            return null;

        world_setFavoriteMember result = new world_setFavoriteMember();
        result.load(parentNode);

        return result;
    }

    protected void load(Element parentNode)
            throws Exception {

        setParams(RequestFaovoriteMember.loadFrom(WSHelper.getElement(parentNode, "Params")));

    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent) {
        // The parent argument is unused; the caller places the returned element.
        Element element = helper.createElement("ns4:setFavoriteMember");

        fillXML(helper, element);

        return element;
    }

    @Override
    public void fillXML(WSHelper helper, Element element) {
        if (_Params != null)
            helper.addChildNode(element, "ns4:Params", null, _Params);
    }

}
