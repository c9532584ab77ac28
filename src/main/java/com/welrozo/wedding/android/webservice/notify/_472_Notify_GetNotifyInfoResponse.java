/*
 * Maps the GetNotifyInfoResponse element to and from one ReponseNotifyInfo result. loadFrom
 * returns null for an absent element, otherwise creates an instance and lets load parse the
 * GetNotifyInfoResult child; toXMLElement creates ns4:GetNotifyInfoResponse and fillXML nests the
 * result under ns4:GetNotifyInfoResult.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_Notify_GetNotifyInfoResponse extends WSObject {
	private ReponseNotifyInfo _GetNotifyInfoResult;
	public ReponseNotifyInfo getGetNotifyInfoResult() {
		return _GetNotifyInfoResult;
	}
	public void setGetNotifyInfoResult(ReponseNotifyInfo value){
		_GetNotifyInfoResult= value;
	}
	
	

	public static _472_Notify_GetNotifyInfoResponse loadFrom(Element el) throws Exception{
		if(WSHelper.isNull(el))
			return null;
		_472_Notify_GetNotifyInfoResponse obj = new _472_Notify_GetNotifyInfoResponse();
		obj.load(el);
		return obj;
	}

	protected void load(Element el) throws Exception{
setGetNotifyInfoResult(ReponseNotifyInfo.loadFrom(WSHelper.getElement(el, "GetNotifyInfoResult") ));
	}

	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element el = helper.createElement("ns4:GetNotifyInfoResponse");
		fillXML(helper, el);
		return el;
    }

	@Override
    public void fillXML(WSHelper helper, Element el) {
		// Skipping a null result leaves the response element with no children instead of an empty
		// result child.
		if(null != _GetNotifyInfoResult){
			helper.addChildNode(el, "ns4:GetNotifyInfoResult", null, _GetNotifyInfoResult);
		}
	}
}
