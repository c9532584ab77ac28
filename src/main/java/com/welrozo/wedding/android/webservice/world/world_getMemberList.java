/*
 * Maps one RequestMembeList to and from DOM XML: loadFrom creates the object and load reads the
 * Params child, while toXMLElement creates ns4:getMemberList and fillXML adds that child.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Request wrapper for the getMemberList operation. It becomes the ns4:getMemberList element and carries
 * a single Params child.
 */
public class world_getMemberList extends WSObject {
    /**
     * Starts null; a null value makes fillXML write no Params child.
     */
    private RequestMembeList _Params;

    public RequestMembeList getParams() {
        return this._Params;
    }

    public void setParams(RequestMembeList value) {
        this._Params = value;
    }

    public static world_getMemberList loadFrom(Element parentNode)
            throws Exception {

        // Returns null for a node WSHelper.isNull rejects, before any instance is built.
        if (WSHelper.isNull(parentNode))
            return null;

        world_getMemberList result = new world_getMemberList();
        result.load(parentNode);

        return result;
    }

    protected void load(Element parentNode)
            throws Exception {

        setParams(RequestMembeList.loadFrom(WSHelper.getElement(parentNode, "Params")));

    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent) {
        // The parent argument is unused; the element is returned for the caller to attach.
        Element element = helper.createElement("ns4:getMemberList");

        fillXML(helper, element);

        return element;
    }

    @Override
    public void fillXML(WSHelper helper, Element element) {
        if (_Params != null)
            helper.addChildNode(element, "ns4:Params", null, _Params);
    }

}
