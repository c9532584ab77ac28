/*
 * Wraps a RequestSendAlarmPush as the Params child of an ns4:sendAlarmPush element. load fills the
 * field from Params via RequestSendAlarmPush.loadFrom. fillXML emits ns4:Params only when the
 * field is set, so an unset request produces an ns4:sendAlarmPush element with no Params child.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_Notify_sendAlarmPush extends WSObject {

    private RequestSendAlarmPush _Params;

    public RequestSendAlarmPush getParams(){

        return _Params;
    }

    public void setParams(RequestSendAlarmPush Params){

        _Params = Params;
    }

    public static _472_Notify_sendAlarmPush loadFrom(Element element) throws Exception
    {
        if(WSHelper.isNull(element))
        {
            return null;
        }
        _472_Notify_sendAlarmPush out = new _472_Notify_sendAlarmPush();
        out.load(element);
        return out;
    }

    protected void load(Element xmlElement) throws Exception {
        Element element = null;

        element = WSHelper.getElement(xmlElement,"Params");
        setParams( RequestSendAlarmPush.loadFrom(element));

    }

    public Element toXMLElement(WSHelper webHelper, Element cx){

        Element element = webHelper.createElement("ns4:sendAlarmPush");

        fillXML(webHelper,element);

        return element;
    }

    public void fillXML(WSHelper webHelper,Element element) {
        // The field is added as a nested object node, so this class writes none of the Params
        // fields itself; they come from the RequestSendAlarmPush instance.
        if(_Params != null){
            webHelper.addChildNode(element, "ns4:Params", null, _Params);
        }
    }

}
