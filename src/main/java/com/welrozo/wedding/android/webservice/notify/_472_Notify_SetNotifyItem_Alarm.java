/*
 * Wraps the SetNotifyItem_Alarm request around a RequestNotifySetItem_Unv parameter object, a
 * different parameter type from the plain SetNotifyItem request. toXMLElement names the element
 * ns4:SetNotifyItem_Alarm and fillXML nests the parameters under ns4:Params; loadFrom and load
 * read them back from an unprefixed Params child.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_Notify_SetNotifyItem_Alarm extends WSObject {
	private RequestNotifySetItem_Unv _Params;
	public RequestNotifySetItem_Unv getParams() {
		return _Params;
	}
	public void setParams(RequestNotifySetItem_Unv value){
		_Params= value;
	}
	
	

	public static _472_Notify_SetNotifyItem_Alarm loadFrom(Element el) throws Exception{
		if(WSHelper.isNull(el))
			return null;
		_472_Notify_SetNotifyItem_Alarm obj = new _472_Notify_SetNotifyItem_Alarm();
		obj.load(el);
		return obj;
	}

	protected void load(Element el) throws Exception{
setParams(RequestNotifySetItem_Unv.loadFrom(WSHelper.getElement(el, "Params") ));
	}

	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element el = helper.createElement("ns4:SetNotifyItem_Alarm");
		fillXML(helper, el);
		return el;
    }

	@Override
    public void fillXML(WSHelper helper, Element el) {
		// Without parameters only the bare element is written.
		if(null != _Params){
			helper.addChildNode(el, "ns4:Params", null, _Params);
		}
	}
}
