/*
 * Holds the ResponseStopReplyAlarm answer to setStopReplyAlarm, which uses a dedicated result type
 * rather than the generic Response used by the readAlarm and setUserPoint responses. Parsing runs
 * loadFrom then load, reading the setStopReplyAlarmResult child. Serialization runs toXMLElement
 * then fillXML, producing ns4:setStopReplyAlarmResponse with an ns4:setStopReplyAlarmResult child
 * when a result is set.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class main_service_setStopReplyAlarmResponse extends WSObject {

	private ResponseStopReplyAlarm _setStopReplyAlarmResult;
	public ResponseStopReplyAlarm getsetStopReplyAlarmResult(){
		return _setStopReplyAlarmResult ;
	}
	public void setsetStopReplyAlarmResult(ResponseStopReplyAlarm value){
		_setStopReplyAlarmResult = value;
	}


	public static main_service_setStopReplyAlarmResponse loadFrom(Element element) throws Exception {
		// Returns null, not an empty object, when WSHelper.isNull rejects the element, so callers
		// receive no instance to query.
		if (WSHelper.isNull(element))
			return null;
		main_service_setStopReplyAlarmResponse instance=new main_service_setStopReplyAlarmResponse();
		instance.load(element);
		return instance;
	}

	protected void load(Element element) throws Exception{
		ResponseStopReplyAlarm setStopReplyAlarmResult = ResponseStopReplyAlarm.loadFrom(WSHelper.getElement(element, "setStopReplyAlarmResult"));
		setsetStopReplyAlarmResult(setStopReplyAlarmResult);
	}



	@Override
	public Element toXMLElement(WSHelper helper, Element parent){
		Element e = helper.createElement("ns4:setStopReplyAlarmResponse");
		fillXML(helper, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper helper, Element parent){
		//Fill Parent..

		ResponseStopReplyAlarm setStopReplyAlarmResult = _setStopReplyAlarmResult;
		if(setStopReplyAlarmResult != null){
			helper.addChildNode(parent, "ns4:setStopReplyAlarmResult", null,setStopReplyAlarmResult);
		}

	}
}
