/*
 * Models the setUserPoint request, carrying a RequestSetPoint in its Params element. load reads
 * that child through RequestSetPoint.loadFrom and stores it. toXMLElement and fillXML produce
 * ns4:setUserPoint with ns4:Params underneath, the same layout as the getUserPoint request but
 * with a different parameter type.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class main_service_setUserPoint extends WSObject {

	private RequestSetPoint _Params;
	public RequestSetPoint getParams(){
		return _Params ;
	}
	public void setParams(RequestSetPoint value){
		_Params = value;
	}


	public static main_service_setUserPoint loadFrom(Element element) throws Exception {
		if (WSHelper.isNull(element))
			return null;
		main_service_setUserPoint instance=new main_service_setUserPoint();
		instance.load(element);
		return instance;
	}

	protected void load(Element element) throws Exception{
		RequestSetPoint Params = RequestSetPoint.loadFrom(WSHelper.getElement(element, "Params"));
		setParams(Params);
	}



	@Override
	public Element toXMLElement(WSHelper helper, Element parent){
		Element e = helper.createElement("ns4:setUserPoint");
		fillXML(helper, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper helper, Element parent){
		//Fill Parent..

		RequestSetPoint Params = _Params;
		// An unset Params gives an ns4:setUserPoint element with no children.
		if(Params != null){
			helper.addChildNode(parent, "ns4:Params", null,Params);
		}

	}
}
