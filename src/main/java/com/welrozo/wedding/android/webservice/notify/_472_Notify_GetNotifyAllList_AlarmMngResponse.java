/*
 * Maps the GetNotifyAllList_AlarmMngResponse element to and from a ReponseNotifyList_Mng result,
 * spelled as the type is declared. loadFrom builds the object and delegates to load, which hands
 * the result child to the nested type's own loadFrom; toXMLElement and fillXML write the same
 * structure back under ns4-prefixed names.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_Notify_GetNotifyAllList_AlarmMngResponse extends WSObject {
	private ReponseNotifyList_Mng _GetNotifyAllList_AlarmMngResult;
	public ReponseNotifyList_Mng getGetNotifyAllList_AlarmMngResult() {
		return _GetNotifyAllList_AlarmMngResult;
	}
	public void setGetNotifyAllList_AlarmMngResult(ReponseNotifyList_Mng value){
		_GetNotifyAllList_AlarmMngResult= value;
	}
	
	

	public static _472_Notify_GetNotifyAllList_AlarmMngResponse loadFrom(Element el) throws Exception{
		if(WSHelper.isNull(el))
			return null;
		_472_Notify_GetNotifyAllList_AlarmMngResponse obj = new _472_Notify_GetNotifyAllList_AlarmMngResponse();
		obj.load(el);
		return obj;
	}

	protected void load(Element el) throws Exception{
// The whole nested result is parsed by its own loadFrom, so load itself holds no field-level
// logic.
setGetNotifyAllList_AlarmMngResult(ReponseNotifyList_Mng.loadFrom(WSHelper.getElement(el, "GetNotifyAllList_AlarmMngResult") ));
	}

	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element el = helper.createElement("ns4:GetNotifyAllList_AlarmMngResponse");
		fillXML(helper, el);
		return el;
    }

	@Override
    public void fillXML(WSHelper helper, Element el) {
		if(null != _GetNotifyAllList_AlarmMngResult){
			helper.addChildNode(el, "ns4:GetNotifyAllList_AlarmMngResult", null, _GetNotifyAllList_AlarmMngResult);
		}
	}
}
