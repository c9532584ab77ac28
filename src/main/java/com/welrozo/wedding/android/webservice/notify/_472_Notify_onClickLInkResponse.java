/*
 * Maps the Response returned by the link-click call to and from an ns4:onClickLInkResponse
 * element. loadFrom makes the instance, and load reads the onClickLInkResult child through
 * Response.loadFrom. toXMLElement creates the outer element, and fillXML nests the result beneath
 * it when one is present.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_Notify_onClickLInkResponse extends WSObject {

    private Response _onClickLInkResult;

    public Response getonClickLInkResult(){

        return _onClickLInkResult;
    }

    public void setonClickLInkResult(Response onClickLInkResult){

        _onClickLInkResult = onClickLInkResult;
    }

    public static _472_Notify_onClickLInkResponse loadFrom(Element element) throws Exception
    {
        if(WSHelper.isNull(element))
        {
            return null;
        }
        _472_Notify_onClickLInkResponse out = new _472_Notify_onClickLInkResponse();
        out.load(element);
        return out;
    }

    protected void load(Element xmlElement) throws Exception {
        Element element = null;

        // The child is read by the unprefixed name onClickLInkResult but written with the ns4
        // prefix. Its exact spelling, with capital L and I, must match on both paths.
        element = WSHelper.getElement(xmlElement,"onClickLInkResult");
        setonClickLInkResult( Response.loadFrom(element));

    }

    public Element toXMLElement(WSHelper webHelper, Element cx){

        Element element = webHelper.createElement("ns4:onClickLInkResponse");

        fillXML(webHelper,element);

        return element;
    }

    public void fillXML(WSHelper webHelper,Element element) {
        if(_onClickLInkResult != null){
            webHelper.addChildNode(element, "ns4:onClickLInkResult", null, _onClickLInkResult);
        }
    }

}
