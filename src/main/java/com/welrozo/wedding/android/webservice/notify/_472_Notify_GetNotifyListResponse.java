/*
 * Maps the GetNotifyListResponse element to and from a ResponseNotifyList result, the same result
 * type GetNotifyAllListResponse carries under a different child name. loadFrom creates an instance
 * for a present element and load parses the GetNotifyListResult child; toXMLElement creates the
 * ns4-prefixed response and fillXML nests the result when it is set.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_Notify_GetNotifyListResponse extends WSObject {
	private ResponseNotifyList _GetNotifyListResult;
	public ResponseNotifyList getGetNotifyListResult() {
		return _GetNotifyListResult;
	}
	public void setGetNotifyListResult(ResponseNotifyList value){
		_GetNotifyListResult= value;
	}
	
	

	public static _472_Notify_GetNotifyListResponse loadFrom(Element el) throws Exception{
		if(WSHelper.isNull(el))
			return null;
		_472_Notify_GetNotifyListResponse obj = new _472_Notify_GetNotifyListResponse();
		obj.load(el);
		return obj;
	}

	protected void load(Element el) throws Exception{
// Reads the child by its unprefixed name, which must match the prefixed name fillXML writes.
setGetNotifyListResult(ResponseNotifyList.loadFrom(WSHelper.getElement(el, "GetNotifyListResult") ));
	}

	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element el = helper.createElement("ns4:GetNotifyListResponse");
		fillXML(helper, el);
		return el;
    }

	@Override
    public void fillXML(WSHelper helper, Element el) {
		if(null != _GetNotifyListResult){
			helper.addChildNode(el, "ns4:GetNotifyListResult", null, _GetNotifyListResult);
		}
	}
}
