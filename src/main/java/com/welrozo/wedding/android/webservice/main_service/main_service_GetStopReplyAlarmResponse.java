/*
 * Wraps the result of the stop-reply-alarm call, a ResponseStopReplyAlarm, in an
 * ns4:GetStopReplyAlarmResponse element. load finds the GetStopReplyAlarmResult child and parses
 * it with ResponseStopReplyAlarm.loadFrom; fillXML writes the stored result back as a nested node
 * under that same name, so a result read by load can be written out again.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class main_service_GetStopReplyAlarmResponse extends WSObject {

	private ResponseStopReplyAlarm _GetStopReplyAlarmResult;
	public ResponseStopReplyAlarm getGetStopReplyAlarmResult(){
		return _GetStopReplyAlarmResult ;
	}
	public void setGetStopReplyAlarmResult(ResponseStopReplyAlarm value){
		_GetStopReplyAlarmResult = value;
	}


	public static main_service_GetStopReplyAlarmResponse loadFrom(Element element) throws Exception {
		if (WSHelper.isNull(element))
			return null;
		main_service_GetStopReplyAlarmResponse instance=new main_service_GetStopReplyAlarmResponse();
		instance.load(element);
		return instance;
	}

	protected void load(Element element) throws Exception{
		// A null from ResponseStopReplyAlarm.loadFrom becomes a null result here.
		ResponseStopReplyAlarm GetStopReplyAlarmResult = ResponseStopReplyAlarm.loadFrom(WSHelper.getElement(element, "GetStopReplyAlarmResult"));
		setGetStopReplyAlarmResult(GetStopReplyAlarmResult);
	}



	@Override
	public Element toXMLElement(WSHelper helper, Element parent){
		Element e = helper.createElement("ns4:GetStopReplyAlarmResponse");
		fillXML(helper, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper helper, Element parent){
		//Fill Parent..

		ResponseStopReplyAlarm GetStopReplyAlarmResult = _GetStopReplyAlarmResult;
		// The result child is added only when a result is stored; otherwise the wrapper element
		// stays empty.
		if(GetStopReplyAlarmResult != null){
			helper.addChildNode(parent, "ns4:GetStopReplyAlarmResult", null,GetStopReplyAlarmResult);
		}

	}
}
