/*
 * Wraps a RequestRecommend_Report as the ns4:UpdateRecommend_Report element that
 * world.UpdateRecommend_Report places in request.method. load reads the same object back from a
 * child named Params.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class world_UpdateRecommend_Report extends WSObject {
    private RequestRecommend_Report _Params;

    public RequestRecommend_Report getParams() {
        return this._Params;
    }

    public void setParams(RequestRecommend_Report value) {
        this._Params = value;
    }

    public static world_UpdateRecommend_Report loadFrom(Element parentNode)
            throws Exception {

        // A node reported as null returns null instead of a wrapper with no parameters.
        if (WSHelper.isNull(parentNode))
            return null;

        world_UpdateRecommend_Report result = new world_UpdateRecommend_Report();
        result.load(parentNode);

        return result;
    }

    protected void load(Element parentNode)
            throws Exception {

        // Parsing of the parameter object itself is handed to RequestRecommend_Report.loadFrom.
        setParams(RequestRecommend_Report.loadFrom(WSHelper.getElement(parentNode, "Params")));

    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent) {
        Element element = helper.createElement("ns4:UpdateRecommend_Report");

        fillXML(helper, element);

        return element;
    }

    @Override
    public void fillXML(WSHelper helper, Element element) {
        // Params is optional on output: when it is null, the element is left with no children.
        if (_Params != null)
            helper.addChildNode(element, "ns4:Params", null, _Params);
    }

}
