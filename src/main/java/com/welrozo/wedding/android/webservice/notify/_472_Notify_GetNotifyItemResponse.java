/*
 * Maps the GetNotifyItemResponse element to and from one ResponseNotifyContents result. loadFrom
 * builds the object only for a present element and load fills it from the GetNotifyItemResult
 * child; toXMLElement creates the ns4-prefixed response element and fillXML writes the result back
 * under its prefixed name.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_Notify_GetNotifyItemResponse extends WSObject {
	private ResponseNotifyContents _GetNotifyItemResult;
	public ResponseNotifyContents getGetNotifyItemResult() {
		return _GetNotifyItemResult;
	}
	public void setGetNotifyItemResult(ResponseNotifyContents value){
		_GetNotifyItemResult= value;
	}
	
	

	public static _472_Notify_GetNotifyItemResponse loadFrom(Element el) throws Exception{
		if(WSHelper.isNull(el))
			return null;
		_472_Notify_GetNotifyItemResponse obj = new _472_Notify_GetNotifyItemResponse();
		obj.load(el);
		return obj;
	}

	protected void load(Element el) throws Exception{
// The result type parses its own contents, so this class only locates the child element.
setGetNotifyItemResult(ResponseNotifyContents.loadFrom(WSHelper.getElement(el, "GetNotifyItemResult") ));
	}

	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element el = helper.createElement("ns4:GetNotifyItemResponse");
		fillXML(helper, el);
		return el;
    }

	@Override
    public void fillXML(WSHelper helper, Element el) {
		if(null != _GetNotifyItemResult){
			helper.addChildNode(el, "ns4:GetNotifyItemResult", null, _GetNotifyItemResult);
		}
	}
}
