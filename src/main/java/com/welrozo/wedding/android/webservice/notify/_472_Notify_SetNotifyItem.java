/*
 * Wraps the SetNotifyItem request around one RequestNotifySetItem parameter object. Callers fill
 * the parameters through setParams, then toXMLElement creates ns4:SetNotifyItem and fillXML nests
 * them as ns4:Params; loadFrom and load rebuild the object from an unprefixed Params child.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_Notify_SetNotifyItem extends WSObject {
	private RequestNotifySetItem _Params;
	public RequestNotifySetItem getParams() {
		return _Params;
	}
	public void setParams(RequestNotifySetItem value){
		_Params= value;
	}
	
	

	public static _472_Notify_SetNotifyItem loadFrom(Element el) throws Exception{
		if(WSHelper.isNull(el))
			return null;
		_472_Notify_SetNotifyItem obj = new _472_Notify_SetNotifyItem();
		obj.load(el);
		return obj;
	}

	protected void load(Element el) throws Exception{
setParams(RequestNotifySetItem.loadFrom(WSHelper.getElement(el, "Params") ));
	}

	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element el = helper.createElement("ns4:SetNotifyItem");
		fillXML(helper, el);
		return el;
    }

	@Override
    public void fillXML(WSHelper helper, Element el) {
		// Unset parameters produce a request element with no children.
		if(null != _Params){
			helper.addChildNode(el, "ns4:Params", null, _Params);
		}
	}
}
