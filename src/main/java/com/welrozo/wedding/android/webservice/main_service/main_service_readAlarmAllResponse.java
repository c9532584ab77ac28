/*
 * Holds the generic Response returned for readAlarmAll, the same type used by the readAlarm and
 * setUserPoint responses. loadFrom gives null for an element that WSHelper.isNull rejects;
 * otherwise load reads the readAlarmAllResult child through Response.loadFrom. For output,
 * toXMLElement makes ns4:readAlarmAllResponse, and fillXML adds ns4:readAlarmAllResult when the
 * field is set.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class main_service_readAlarmAllResponse extends WSObject {

	private Response _readAlarmAllResult;
	public Response getreadAlarmAllResult(){
		return _readAlarmAllResult ;
	}
	public void setreadAlarmAllResult(Response value){
		_readAlarmAllResult = value;
	}


	public static main_service_readAlarmAllResponse loadFrom(Element element) throws Exception {
		if (WSHelper.isNull(element))
			return null;
		main_service_readAlarmAllResponse instance=new main_service_readAlarmAllResponse();
		instance.load(element);
		return instance;
	}

	protected void load(Element element) throws Exception{
		// Looked up without the ns4 prefix that fillXML uses when writing the same child.
		Response readAlarmAllResult = Response.loadFrom(WSHelper.getElement(element, "readAlarmAllResult"));
		setreadAlarmAllResult(readAlarmAllResult);
	}



	@Override
	public Element toXMLElement(WSHelper helper, Element parent){
		Element e = helper.createElement("ns4:readAlarmAllResponse");
		fillXML(helper, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper helper, Element parent){
		//Fill Parent..

		Response readAlarmAllResult = _readAlarmAllResult;
		if(readAlarmAllResult != null){
			helper.addChildNode(parent, "ns4:readAlarmAllResult", null,readAlarmAllResult);
		}

	}
}
