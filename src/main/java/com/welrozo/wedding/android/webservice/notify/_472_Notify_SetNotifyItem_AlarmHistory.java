/*
 * Wraps a single RequestSetHistoryNotifyAlarm as the Params child of an
 * ns4:SetNotifyItem_AlarmHistory element and converts it in both directions. loadFrom builds an
 * instance and has load read the Params child. toXMLElement creates the wrapper element and has
 * fillXML attach Params only when it is set.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_Notify_SetNotifyItem_AlarmHistory extends WSObject {

    private RequestSetHistoryNotifyAlarm _Params;

    public RequestSetHistoryNotifyAlarm getParams(){

        return _Params;
    }

    public void setParams(RequestSetHistoryNotifyAlarm Params){

        _Params = Params;
    }

    /**
     * When WSHelper.isNull flags the element, this returns null instead of an empty wrapper, so
     * callers must check the result.
     */
    public static _472_Notify_SetNotifyItem_AlarmHistory loadFrom(Element element) throws Exception
    {
        if(WSHelper.isNull(element))
        {
            return null;
        }
        _472_Notify_SetNotifyItem_AlarmHistory out = new _472_Notify_SetNotifyItem_AlarmHistory();
        out.load(element);
        return out;
    }

    protected void load(Element xmlElement) throws Exception {
        Element element = null;

        element = WSHelper.getElement(xmlElement,"Params");
        setParams( RequestSetHistoryNotifyAlarm.loadFrom(element));

    }

    public Element toXMLElement(WSHelper webHelper, Element cx){

        Element element = webHelper.createElement("ns4:SetNotifyItem_AlarmHistory");

        fillXML(webHelper,element);

        return element;
    }

    public void fillXML(WSHelper webHelper,Element element) {
        if(_Params != null){
            webHelper.addChildNode(element, "ns4:Params", null, _Params);
        }
    }

}
