/*
 * Maps the SetNotifyItemResponse element to and from one ResponseNotifySetItem result. loadFrom
 * returns null for an absent element, otherwise load parses the SetNotifyItemResult child;
 * toXMLElement creates ns4:SetNotifyItemResponse and fillXML writes the result back under
 * ns4:SetNotifyItemResult.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_Notify_SetNotifyItemResponse extends WSObject {
	private ResponseNotifySetItem _SetNotifyItemResult;
	public ResponseNotifySetItem getSetNotifyItemResult() {
		return _SetNotifyItemResult;
	}
	public void setSetNotifyItemResult(ResponseNotifySetItem value){
		_SetNotifyItemResult= value;
	}
	
	

	public static _472_Notify_SetNotifyItemResponse loadFrom(Element el) throws Exception{
		if(WSHelper.isNull(el))
			return null;
		_472_Notify_SetNotifyItemResponse obj = new _472_Notify_SetNotifyItemResponse();
		obj.load(el);
		return obj;
	}

	protected void load(Element el) throws Exception{
// Parsing of the result's own fields is left to ResponseNotifySetItem.loadFrom.
setSetNotifyItemResult(ResponseNotifySetItem.loadFrom(WSHelper.getElement(el, "SetNotifyItemResult") ));
	}

	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element el = helper.createElement("ns4:SetNotifyItemResponse");
		fillXML(helper, el);
		return el;
    }

	@Override
    public void fillXML(WSHelper helper, Element el) {
		// A null result is omitted rather than written as an empty child.
		if(null != _SetNotifyItemResult){
			helper.addChildNode(el, "ns4:SetNotifyItemResult", null, _SetNotifyItemResult);
		}
	}
}
