/*
 * Maps the GetNotifyAllListResponse element to and from one ResponseNotifyList result. loadFrom
 * creates an instance and load reads the result child; toXMLElement creates the ns4-prefixed
 * element and fillXML adds that child back.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_Notify_GetNotifyAllListResponse extends WSObject {
	private ResponseNotifyList _GetNotifyAllListResult;
	public ResponseNotifyList getGetNotifyAllListResult() {
		return _GetNotifyAllListResult;
	}
	public void setGetNotifyAllListResult(ResponseNotifyList value){
		_GetNotifyAllListResult= value;
	}
	
	

	public static _472_Notify_GetNotifyAllListResponse loadFrom(Element el) throws Exception{
		if(WSHelper.isNull(el))
			return null;
		_472_Notify_GetNotifyAllListResponse obj = new _472_Notify_GetNotifyAllListResponse();
		obj.load(el);
		return obj;
	}

	protected void load(Element el) throws Exception{
// Reads the unprefixed child name, while fillXML writes it with the ns4 prefix, so a rename must
// touch both.
setGetNotifyAllListResult(ResponseNotifyList.loadFrom(WSHelper.getElement(el, "GetNotifyAllListResult") ));
	}

	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element el = helper.createElement("ns4:GetNotifyAllListResponse");
		fillXML(helper, el);
		return el;
    }

	@Override
    public void fillXML(WSHelper helper, Element el) {
		// An unset result writes no child element at all.
		if(null != _GetNotifyAllListResult){
			helper.addChildNode(el, "ns4:GetNotifyAllListResult", null, _GetNotifyAllListResult);
		}
	}
}
