/*
 * Wraps the generic Response that answers setUserPoint, whereas getUserPoint answers with
 * ResponseGetPoint. loadFrom yields null for an element that WSHelper.isNull rejects; otherwise it
 * yields an instance whose load reads the setUserPointResult child. toXMLElement creates
 * ns4:setUserPointResponse, and fillXML adds ns4:setUserPointResult when a result is set.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class main_service_setUserPointResponse extends WSObject {

	private Response _setUserPointResult;
	public Response getsetUserPointResult(){
		return _setUserPointResult ;
	}
	public void setsetUserPointResult(Response value){
		_setUserPointResult = value;
	}


	public static main_service_setUserPointResponse loadFrom(Element element) throws Exception {
		if (WSHelper.isNull(element))
			return null;
		main_service_setUserPointResponse instance=new main_service_setUserPointResponse();
		instance.load(element);
		return instance;
	}

	protected void load(Element element) throws Exception{
		// Each load call replaces the stored result with what Response.loadFrom builds from the
		// child, which is named without a prefix.
		Response setUserPointResult = Response.loadFrom(WSHelper.getElement(element, "setUserPointResult"));
		setsetUserPointResult(setUserPointResult);
	}



	@Override
	public Element toXMLElement(WSHelper helper, Element parent){
		Element e = helper.createElement("ns4:setUserPointResponse");
		fillXML(helper, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper helper, Element parent){
		//Fill Parent..

		Response setUserPointResult = _setUserPointResult;
		if(setUserPointResult != null){
			helper.addChildNode(parent, "ns4:setUserPointResult", null,setUserPointResult);
		}

	}
}
