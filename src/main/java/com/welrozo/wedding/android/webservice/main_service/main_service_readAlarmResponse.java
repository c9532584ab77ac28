/*
 * Wraps the Response returned by readAlarm; it has the same shape as the readAlarmAll response but
 * a different element name and child name. load reads the readAlarmResult child through
 * Response.loadFrom. toXMLElement creates ns4:readAlarmResponse, and fillXML writes the result
 * beneath it.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class main_service_readAlarmResponse extends WSObject {

	private Response _readAlarmResult;
	public Response getreadAlarmResult(){
		return _readAlarmResult ;
	}
	public void setreadAlarmResult(Response value){
		_readAlarmResult = value;
	}


	public static main_service_readAlarmResponse loadFrom(Element element) throws Exception {
		if (WSHelper.isNull(element))
			return null;
		main_service_readAlarmResponse instance=new main_service_readAlarmResponse();
		instance.load(element);
		return instance;
	}

	protected void load(Element element) throws Exception{
		Response readAlarmResult = Response.loadFrom(WSHelper.getElement(element, "readAlarmResult"));
		setreadAlarmResult(readAlarmResult);
	}



	@Override
	public Element toXMLElement(WSHelper helper, Element parent){
		Element e = helper.createElement("ns4:readAlarmResponse");
		fillXML(helper, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper helper, Element parent){
		//Fill Parent..

		Response readAlarmResult = _readAlarmResult;
		// Skipped when unset, so a response built without a result serializes as an empty
		// ns4:readAlarmResponse element.
		if(readAlarmResult != null){
			helper.addChildNode(parent, "ns4:readAlarmResult", null,readAlarmResult);
		}

	}
}
