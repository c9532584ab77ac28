/*
 * Wraps a RequestClickLinkItem as the Params child of an ns4:onClickLInk element for the
 * link-click call. load reads Params through RequestClickLinkItem.loadFrom, and fillXML writes it
 * back only when it is non-null.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_Notify_onClickLInk extends WSObject {

    private RequestClickLinkItem _Params;

    public RequestClickLinkItem getParams() {

        return _Params;
    }

    public void setParams(RequestClickLinkItem Params) {

        _Params = Params;
    }

    public static _472_Notify_onClickLInk loadFrom(Element element) throws Exception {
        // An element that WSHelper.isNull flags produces null, so callers need a null check before
        // using the result.
        if (WSHelper.isNull(element)) {
            return null;
        }
        _472_Notify_onClickLInk out = new _472_Notify_onClickLInk();
        out.load(element);
        return out;
    }

    protected void load(Element xmlElement) throws Exception {
        Element element = null;

        element = WSHelper.getElement(xmlElement, "Params");
        setParams(RequestClickLinkItem.loadFrom(element));

    }

    public Element toXMLElement(WSHelper webHelper, Element cx) {

        Element element = webHelper.createElement("ns4:onClickLInk");

        fillXML(webHelper, element);

        return element;
    }

    public void fillXML(WSHelper webHelper, Element element) {
        if (_Params != null) {
            webHelper.addChildNode(element, "ns4:Params", null, _Params);
        }
    }

}
