/*
 * Carries the ResponseNotifySetItem returned for the alarm-history call and maps it to and from an
 * ns4:SetNotifyItem_AlarmHistoryResponse element. Reading runs loadFrom and then load, which finds
 * the SetNotifyItem_AlarmHistoryResult child and passes it to ResponseNotifySetItem.loadFrom.
 * Writing runs toXMLElement and then fillXML.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_Notify_SetNotifyItem_AlarmHistoryResponse extends WSObject {

    private ResponseNotifySetItem _SetNotifyItem_AlarmHistoryResult;

    public ResponseNotifySetItem getSetNotifyItem_AlarmHistoryResult(){

        return _SetNotifyItem_AlarmHistoryResult;
    }

    public void setSetNotifyItem_AlarmHistoryResult(ResponseNotifySetItem SetNotifyItem_AlarmHistoryResult){

        _SetNotifyItem_AlarmHistoryResult = SetNotifyItem_AlarmHistoryResult;
    }

    public static _472_Notify_SetNotifyItem_AlarmHistoryResponse loadFrom(Element element) throws Exception
    {
        if(WSHelper.isNull(element))
        {
            return null;
        }
        _472_Notify_SetNotifyItem_AlarmHistoryResponse out = new _472_Notify_SetNotifyItem_AlarmHistoryResponse();
        out.load(element);
        return out;
    }

    protected void load(Element xmlElement) throws Exception {
        Element element = null;

        // The child is looked up by its unprefixed name, while fillXML writes it with the ns4
        // prefix. If the child is absent, the field holds whatever ResponseNotifySetItem.loadFrom
        // returns for it.
        element = WSHelper.getElement(xmlElement,"SetNotifyItem_AlarmHistoryResult");
        setSetNotifyItem_AlarmHistoryResult( ResponseNotifySetItem.loadFrom(element));

    }

    public Element toXMLElement(WSHelper webHelper, Element cx){

        Element element = webHelper.createElement("ns4:SetNotifyItem_AlarmHistoryResponse");

        fillXML(webHelper,element);

        return element;
    }

    public void fillXML(WSHelper webHelper,Element element) {
        // A null result is left out entirely rather than written as an empty element.
        if(_SetNotifyItem_AlarmHistoryResult != null){
            webHelper.addChildNode(element, "ns4:SetNotifyItem_AlarmHistoryResult", null, _SetNotifyItem_AlarmHistoryResult);
        }
    }

}
