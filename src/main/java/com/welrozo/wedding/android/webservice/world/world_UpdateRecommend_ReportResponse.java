/*
 * Moves the Response of an UpdateRecommend_Report call between a DOM element and the field.
 * loadFrom creates the instance and calls load, which parses the UpdateRecommend_ReportResult
 * child through Response.loadFrom. toXMLElement creates ns4:UpdateRecommend_ReportResponse and
 * calls fillXML to add the child back under the ns4 prefix.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Response wrapper for UpdateRecommend_Report. The world client unwraps it and returns only the
 * UpdateRecommend_ReportResult inside.
 */
public class world_UpdateRecommend_ReportResponse extends WSObject {
    private Response _UpdateRecommend_ReportResult;

    public Response getUpdateRecommend_ReportResult() {
        return this._UpdateRecommend_ReportResult;
    }

    public void setUpdateRecommend_ReportResult(Response value) {
        this._UpdateRecommend_ReportResult = value;
    }

    /**
     * Null is returned for an element WSHelper.isNull accepts. Exceptions from load propagate, and
     * no instance is returned.
     */
    public static world_UpdateRecommend_ReportResponse loadFrom(Element parentNode)
            throws Exception {

        if (WSHelper.isNull(parentNode))
            return null;

        world_UpdateRecommend_ReportResponse result = new world_UpdateRecommend_ReportResponse();
        result.load(parentNode);

        return result;
    }

    protected void load(Element parentNode)
            throws Exception {

        // The setter runs even when Response.loadFrom returns null, replacing any earlier value.
        setUpdateRecommend_ReportResult(Response.loadFrom(WSHelper.getElement(parentNode, "UpdateRecommend_ReportResult")));

    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent) {
        Element element = helper.createElement("ns4:UpdateRecommend_ReportResponse");

        fillXML(helper, element);

        return element;
    }

    @Override
    public void fillXML(WSHelper helper, Element element) {
        // The field is read directly; a null result leaves the element with no child.
        if (_UpdateRecommend_ReportResult != null)
            helper.addChildNode(element, "ns4:UpdateRecommend_ReportResult", null, _UpdateRecommend_ReportResult);
    }

}
