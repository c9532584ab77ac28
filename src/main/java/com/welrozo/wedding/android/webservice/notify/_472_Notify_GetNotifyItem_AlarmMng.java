/*
 * Wraps the GetNotifyItem_AlarmMng request around a RequestNotifyContents parameter object, the
 * same structure as the GetNotifyItem request but under the element name
 * ns4:GetNotifyItem_AlarmMng. Parameters set through setParams are written by fillXML as an
 * ns4:Params child; load reads them back from an unprefixed Params child.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_Notify_GetNotifyItem_AlarmMng extends WSObject {
	private RequestNotifyContents _Params;
	public RequestNotifyContents getParams() {
		return _Params;
	}
	public void setParams(RequestNotifyContents value){
		_Params= value;
	}
	
	

	public static _472_Notify_GetNotifyItem_AlarmMng loadFrom(Element el) throws Exception{
		if(WSHelper.isNull(el))
			return null;
		_472_Notify_GetNotifyItem_AlarmMng obj = new _472_Notify_GetNotifyItem_AlarmMng();
		obj.load(el);
		return obj;
	}

	protected void load(Element el) throws Exception{
setParams(RequestNotifyContents.loadFrom(WSHelper.getElement(el, "Params") ));
	}

	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		// Only this element name sets the request apart from GetNotifyItem in the XML.
		Element el = helper.createElement("ns4:GetNotifyItem_AlarmMng");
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
