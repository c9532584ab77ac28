/*
 * Wraps the GetNotifyItem request around one RequestNotifyContents parameter object, the same
 * parameter type the GetNotifyItem_AlarmMng request uses. Outgoing, toXMLElement names the element
 * and fillXML nests the parameters under ns4:Params; incoming, loadFrom and load read the
 * unprefixed Params child.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_Notify_GetNotifyItem extends WSObject {
	private RequestNotifyContents _Params;
	public RequestNotifyContents getParams() {
		return _Params;
	}
	public void setParams(RequestNotifyContents value){
		_Params= value;
	}
	
	

	public static _472_Notify_GetNotifyItem loadFrom(Element el) throws Exception{
		if(WSHelper.isNull(el))
			return null;
		_472_Notify_GetNotifyItem obj = new _472_Notify_GetNotifyItem();
		obj.load(el);
		return obj;
	}

	protected void load(Element el) throws Exception{
setParams(RequestNotifyContents.loadFrom(WSHelper.getElement(el, "Params") ));
	}

	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element el = helper.createElement("ns4:GetNotifyItem");
		fillXML(helper, el);
		return el;
    }

	@Override
    public void fillXML(WSHelper helper, Element el) {
		// Without parameters the request goes out as a bare element.
		if(null != _Params){
			helper.addChildNode(el, "ns4:Params", null, _Params);
		}
	}
}
