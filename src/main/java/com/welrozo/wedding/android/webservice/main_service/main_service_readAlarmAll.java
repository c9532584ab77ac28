/*
 * Models the readAlarmAll request and reuses RequestReadAlarm as its Params type, so its outer
 * element name, ns4:readAlarmAll, is what sets it apart from the readAlarm request. loadFrom and
 * load read the Params child into the field, and toXMLElement and fillXML write it back.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class main_service_readAlarmAll extends WSObject {

	private RequestReadAlarm _Params;
	public RequestReadAlarm getParams(){
		return _Params ;
	}
	public void setParams(RequestReadAlarm value){
		_Params = value;
	}


	public static main_service_readAlarmAll loadFrom(Element element) throws Exception {
		if (WSHelper.isNull(element))
			return null;
		main_service_readAlarmAll instance=new main_service_readAlarmAll();
		instance.load(element);
		return instance;
	}

	protected void load(Element element) throws Exception{
		// Overwrites any earlier Params value on this instance.
		RequestReadAlarm Params = RequestReadAlarm.loadFrom(WSHelper.getElement(element, "Params"));
		setParams(Params);
	}



	@Override
	public Element toXMLElement(WSHelper helper, Element parent){
		Element e = helper.createElement("ns4:readAlarmAll");
		fillXML(helper, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper helper, Element parent){
		//Fill Parent..

		RequestReadAlarm Params = _Params;
		// A null field writes nothing, leaving ns4:readAlarmAll without children.
		if(Params != null){
			helper.addChildNode(parent, "ns4:Params", null,Params);
		}

	}
}
