/*
 * Wraps a RequestAlarmItems as the Params child of an ns4:getAlarmItems element. load parses that
 * child with RequestAlarmItems.loadFrom and fillXML nests the stored parameters back under the
 * same child name.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class main_service_getAlarmItems extends WSObject {

	private RequestAlarmItems _Params;
	public RequestAlarmItems getParams(){
		return _Params ;
	}
	public void setParams(RequestAlarmItems value){
		_Params = value;
	}


	public static main_service_getAlarmItems loadFrom(Element element) throws Exception {
		if (WSHelper.isNull(element))
			return null;
		main_service_getAlarmItems instance=new main_service_getAlarmItems();
		instance.load(element);
		return instance;
	}

	protected void load(Element element) throws Exception{
		// Params becomes null when RequestAlarmItems.loadFrom returns null.
		RequestAlarmItems Params = RequestAlarmItems.loadFrom(WSHelper.getElement(element, "Params"));
		setParams(Params);
	}



	@Override
	public Element toXMLElement(WSHelper helper, Element parent){
		Element e = helper.createElement("ns4:getAlarmItems");
		fillXML(helper, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper helper, Element parent){
		//Fill Parent..

		RequestAlarmItems Params = _Params;
		// Null parameters leave the element with no Params child.
		if(Params != null){
			helper.addChildNode(parent, "ns4:Params", null,Params);
		}

	}
}
