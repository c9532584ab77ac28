/*
 * Wraps a RequestGetProfile as the ns4:GetProfile operation element. fillXML nests the request
 * under an ns4:Params child, while loadFrom and load read it back from a child named Params.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class world_GetProfile extends WSObject {
    private RequestGetProfile _Params;

    public RequestGetProfile getParams() {
        return this._Params;
    }

    public void setParams(RequestGetProfile value) {
        this._Params = value;
    }

    public static world_GetProfile loadFrom(Element parentNode)
            throws Exception {

        // A node reported as null yields null rather than an empty wrapper.
        if (WSHelper.isNull(parentNode))
            return null;

        world_GetProfile result = new world_GetProfile();
        result.load(parentNode);

        return result;
    }

    protected void load(Element parentNode)
            throws Exception {

        setParams(RequestGetProfile.loadFrom(WSHelper.getElement(parentNode, "Params")));

    }

    /**
     * The parent argument is ignored. The element is returned for the caller to place, as
     * world.GetProfile does through request.method.
     */
    @Override
    public Element toXMLElement(WSHelper helper, Element parent) {
        Element element = helper.createElement("ns4:GetProfile");

        fillXML(helper, element);

        return element;
    }

    @Override
    public void fillXML(WSHelper helper, Element element) {
        // With no Params set, the operation element is left with no children.
        if (_Params != null)
            helper.addChildNode(element, "ns4:Params", null, _Params);
    }

}
