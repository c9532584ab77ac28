/*
 * Holds the ResponseNotifySetItem result of the alarm set call and converts it to and from an
 * ns4:SetNotifyItem_AlarmResponse element. loadFrom creates the object and load fills its single
 * field from the SetNotifyItem_AlarmResult child. toXMLElement builds the outer element and
 * fillXML adds that child.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_Notify_SetNotifyItem_AlarmResponse extends WSObject {

    private ResponseNotifySetItem _SetNotifyItem_AlarmResult;

    public ResponseNotifySetItem getSetNotifyItem_AlarmResult(){

        return _SetNotifyItem_AlarmResult;
    }

    public void setSetNotifyItem_AlarmResult(ResponseNotifySetItem SetNotifyItem_AlarmResult){

        _SetNotifyItem_AlarmResult = SetNotifyItem_AlarmResult;
    }

    /**
     * An element rejected by WSHelper.isNull yields null, so no empty response object is built in
     * that case.
     */
    public static _472_Notify_SetNotifyItem_AlarmResponse loadFrom(Element element) throws Exception
    {
        if(WSHelper.isNull(element))
        {
            return null;
        }
        _472_Notify_SetNotifyItem_AlarmResponse out = new _472_Notify_SetNotifyItem_AlarmResponse();
        out.load(element);
        return out;
    }

    protected void load(Element xmlElement) throws Exception {
        Element element = null;

        element = WSHelper.getElement(xmlElement,"SetNotifyItem_AlarmResult");
        setSetNotifyItem_AlarmResult( ResponseNotifySetItem.loadFrom(element));

    }

    public Element toXMLElement(WSHelper webHelper, Element cx){

        Element element = webHelper.createElement("ns4:SetNotifyItem_AlarmResponse");

        fillXML(webHelper,element);

        return element;
    }

    public void fillXML(WSHelper webHelper,Element element) {
        // Skipping a null field keeps an empty result element out of the output.
        if(_SetNotifyItem_AlarmResult != null){
            webHelper.addChildNode(element, "ns4:SetNotifyItem_AlarmResult", null, _SetNotifyItem_AlarmResult);
        }
    }

}
