/*
 * Holds the GetProfileResult parsed from a GetProfile response. world.GetProfile calls loadFrom on
 * the first child of the response body and keeps only the inner ResponseGetProfile. toXMLElement
 * and fillXML write the same shape back out under the ns4 prefix.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class world_GetProfileResponse extends WSObject {
    private ResponseGetProfile _GetProfileResult;

    public ResponseGetProfile getGetProfileResult() {
        return this._GetProfileResult;
    }

    public void setGetProfileResult(ResponseGetProfile value) {
        this._GetProfileResult = value;
    }

    public static world_GetProfileResponse loadFrom(Element parentNode)
            throws Exception {

        // A node reported as null gives a null wrapper, not an empty one.
        if (WSHelper.isNull(parentNode))
            return null;

        world_GetProfileResponse result = new world_GetProfileResponse();
        result.load(parentNode);

        return result;
    }

    protected void load(Element parentNode)
            throws Exception {

        // The child is looked up by the name GetProfileResult, without the ns4 prefix that fillXML
        // writes.
        setGetProfileResult(ResponseGetProfile.loadFrom(WSHelper.getElement(parentNode, "GetProfileResult")));

    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent) {
        Element element = helper.createElement("ns4:GetProfileResponse");

        fillXML(helper, element);

        return element;
    }

    @Override
    public void fillXML(WSHelper helper, Element element) {
        // A null result adds no child, so the element stays empty.
        if (_GetProfileResult != null)
            helper.addChildNode(element, "ns4:GetProfileResult", null, _GetProfileResult);
    }

}
