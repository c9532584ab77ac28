/*
 * Wraps the alarm-item list result, a ResponseAlarmItems holding the items and their total count,
 * in an ns4:getAlarmItemsResponse element. load reads the getAlarmItemsResult child through
 * ResponseAlarmItems.loadFrom and fillXML nests the stored result back under that name.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class main_service_getAlarmItemsResponse extends WSObject {

	private ResponseAlarmItems _getAlarmItemsResult;
	public ResponseAlarmItems getgetAlarmItemsResult(){
		return _getAlarmItemsResult ;
	}
	public void setgetAlarmItemsResult(ResponseAlarmItems value){
		_getAlarmItemsResult = value;
	}


	public static main_service_getAlarmItemsResponse loadFrom(Element element) throws Exception {
		if (WSHelper.isNull(element))
			return null;
		main_service_getAlarmItemsResponse instance=new main_service_getAlarmItemsResponse();
		instance.load(element);
		return instance;
	}

	protected void load(Element element) throws Exception{
		// The result is null whenever ResponseAlarmItems.loadFrom returns null for this child.
		ResponseAlarmItems getAlarmItemsResult = ResponseAlarmItems.loadFrom(WSHelper.getElement(element, "getAlarmItemsResult"));
		setgetAlarmItemsResult(getAlarmItemsResult);
	}



	@Override
	public Element toXMLElement(WSHelper helper, Element parent){
		Element e = helper.createElement("ns4:getAlarmItemsResponse");
		fillXML(helper, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper helper, Element parent){
		//Fill Parent..

		ResponseAlarmItems getAlarmItemsResult = _getAlarmItemsResult;
		// A null result writes nothing, leaving the wrapper element empty.
		if(getAlarmItemsResult != null){
			helper.addChildNode(parent, "ns4:getAlarmItemsResult", null,getAlarmItemsResult);
		}

	}
}
