/*
 * Wraps the GetNotifyAllList_AlarmMng request around one RequestNotifyList_Alarm parameter object.
 * Callers set the parameters and call toXMLElement, which names the element and lets fillXML nest
 * the parameters under ns4:Params; loadFrom and load run the reverse, reading the Params child.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_Notify_GetNotifyAllList_AlarmMng extends WSObject {
	private RequestNotifyList_Alarm _Params;
	public RequestNotifyList_Alarm getParams() {
		return _Params;
	}
	public void setParams(RequestNotifyList_Alarm value){
		_Params= value;
	}
	
	

	public static _472_Notify_GetNotifyAllList_AlarmMng loadFrom(Element el) throws Exception{
		// An element the helper reports as null yields null rather than an empty request.
		if(WSHelper.isNull(el))
			return null;
		_472_Notify_GetNotifyAllList_AlarmMng obj = new _472_Notify_GetNotifyAllList_AlarmMng();
		obj.load(el);
		return obj;
	}

	protected void load(Element el) throws Exception{
setParams(RequestNotifyList_Alarm.loadFrom(WSHelper.getElement(el, "Params") ));
	}

	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element el = helper.createElement("ns4:GetNotifyAllList_AlarmMng");
		fillXML(helper, el);
		return el;
    }

	@Override
    public void fillXML(WSHelper helper, Element el) {
		if(null != _Params){
			helper.addChildNode(el, "ns4:Params", null, _Params);
		}
	}
}
