/*
 * Holds the ResponseNotifySetItem answer to the alarm push call and converts it to and from an
 * ns4:sendAlarmPushResponse element. The read path runs loadFrom and then load, which pulls in the
 * sendAlarmPushResult child. The write path runs toXMLElement and then fillXML, which nests that
 * result when present. It uses the same result type as the SetNotifyItem alarm responses.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_Notify_sendAlarmPushResponse extends WSObject {

    private ResponseNotifySetItem _sendAlarmPushResult;

    public ResponseNotifySetItem getsendAlarmPushResult(){

        return _sendAlarmPushResult;
    }

    public void setsendAlarmPushResult(ResponseNotifySetItem sendAlarmPushResult){

        _sendAlarmPushResult = sendAlarmPushResult;
    }

    /**
     * Null in, null out: an element flagged by WSHelper.isNull returns null without constructing
     * an instance.
     */
    public static _472_Notify_sendAlarmPushResponse loadFrom(Element element) throws Exception
    {
        if(WSHelper.isNull(element))
        {
            return null;
        }
        _472_Notify_sendAlarmPushResponse out = new _472_Notify_sendAlarmPushResponse();
        out.load(element);
        return out;
    }

    protected void load(Element xmlElement) throws Exception {
        Element element = null;

        element = WSHelper.getElement(xmlElement,"sendAlarmPushResult");
        setsendAlarmPushResult( ResponseNotifySetItem.loadFrom(element));

    }

    public Element toXMLElement(WSHelper webHelper, Element cx){

        Element element = webHelper.createElement("ns4:sendAlarmPushResponse");

        fillXML(webHelper,element);

        return element;
    }

    public void fillXML(WSHelper webHelper,Element element) {
        if(_sendAlarmPushResult != null){
            webHelper.addChildNode(element, "ns4:sendAlarmPushResult", null, _sendAlarmPushResult);
        }
    }

}
