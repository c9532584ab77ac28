/*
 * Models the readAlarm request, whose single RequestReadAlarm value travels in a Params element.
 * loadFrom and load turn an incoming element into this object. toXMLElement and fillXML go the
 * other way, creating ns4:readAlarm and adding ns4:Params only if one is set.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class main_service_readAlarm extends WSObject {

	private RequestReadAlarm _Params;
	public RequestReadAlarm getParams(){
		return _Params ;
	}
	public void setParams(RequestReadAlarm value){
		_Params = value;
	}


	public static main_service_readAlarm loadFrom(Element element) throws Exception {
		if (WSHelper.isNull(element))
			return null;
		main_service_readAlarm instance=new main_service_readAlarm();
		instance.load(element);
		return instance;
	}

	protected void load(Element element) throws Exception{
		RequestReadAlarm Params = RequestReadAlarm.loadFrom(WSHelper.getElement(element, "Params"));
		setParams(Params);
	}



	@Override
	public Element toXMLElement(WSHelper helper, Element parent){
		// The element is created first and then filled by fillXML, so the returned element already
		// holds any Params child.
		Element e = helper.createElement("ns4:readAlarm");
		fillXML(helper, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper helper, Element parent){
		//Fill Parent..

		RequestReadAlarm Params = _Params;
		if(Params != null){
			helper.addChildNode(parent, "ns4:Params", null,Params);
		}

	}
}
