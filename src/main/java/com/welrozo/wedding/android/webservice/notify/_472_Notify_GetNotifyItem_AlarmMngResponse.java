/*
 * Maps the GetNotifyItem_AlarmMngResponse element to and from a ResponseNotifyContents_Mng result,
 * unlike GetNotifyItemResponse, whose result is a ResponseNotifyContents. loadFrom returns null
 * for an absent element, else creates an instance and lets load parse the
 * GetNotifyItem_AlarmMngResult child; toXMLElement and fillXML write the same shape back with
 * ns4-prefixed names.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_Notify_GetNotifyItem_AlarmMngResponse extends WSObject {
	private ResponseNotifyContents_Mng _GetNotifyItem_AlarmMngResult;
	public ResponseNotifyContents_Mng getGetNotifyItem_AlarmMngResult() {
		return _GetNotifyItem_AlarmMngResult;
	}
	public void setGetNotifyItem_AlarmMngResult(ResponseNotifyContents_Mng value){
		_GetNotifyItem_AlarmMngResult= value;
	}
	
	

	public static _472_Notify_GetNotifyItem_AlarmMngResponse loadFrom(Element el) throws Exception{
		if(WSHelper.isNull(el))
			return null;
		_472_Notify_GetNotifyItem_AlarmMngResponse obj = new _472_Notify_GetNotifyItem_AlarmMngResponse();
		obj.load(el);
		return obj;
	}

	protected void load(Element el) throws Exception{
setGetNotifyItem_AlarmMngResult(ResponseNotifyContents_Mng.loadFrom(WSHelper.getElement(el, "GetNotifyItem_AlarmMngResult") ));
	}

	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element el = helper.createElement("ns4:GetNotifyItem_AlarmMngResponse");
		fillXML(helper, el);
		return el;
    }

	@Override
    public void fillXML(WSHelper helper, Element el) {
		// A null result is left out entirely, so the written response has no result child.
		if(null != _GetNotifyItem_AlarmMngResult){
			helper.addChildNode(el, "ns4:GetNotifyItem_AlarmMngResult", null, _GetNotifyItem_AlarmMngResult);
		}
	}
}
