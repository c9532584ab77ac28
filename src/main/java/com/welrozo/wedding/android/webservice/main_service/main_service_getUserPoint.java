/*
 * Holds the RequestGetPoint parameters of a getUserPoint call and converts them between an XML
 * element and an object. loadFrom creates an instance and lets load read the Params child.
 * toXMLElement builds an ns4:getUserPoint element, and fillXML adds its ns4:Params child.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class main_service_getUserPoint extends WSObject {

	private RequestGetPoint _Params;
	public RequestGetPoint getParams(){
		return _Params ;
	}
	public void setParams(RequestGetPoint value){
		_Params = value;
	}


	public static main_service_getUserPoint loadFrom(Element element) throws Exception {
		if (WSHelper.isNull(element))
			return null;
		main_service_getUserPoint instance=new main_service_getUserPoint();
		instance.load(element);
		return instance;
	}

	protected void load(Element element) throws Exception{
		RequestGetPoint Params = RequestGetPoint.loadFrom(WSHelper.getElement(element, "Params"));
		setParams(Params);
	}



	@Override
	public Element toXMLElement(WSHelper helper, Element parent){
		Element e = helper.createElement("ns4:getUserPoint");
		fillXML(helper, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper helper, Element parent){
		//Fill Parent..

		RequestGetPoint Params = _Params;
		// With no parameters set, the ns4:getUserPoint element is left empty instead of carrying
		// an empty Params child.
		if(Params != null){
			helper.addChildNode(parent, "ns4:Params", null,Params);
		}

	}
}
