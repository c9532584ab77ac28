/*
 * Carries the ResponseGetPoint returned by getUserPoint, parsed from or rendered into an XML
 * element. loadFrom returns null for an element that WSHelper.isNull rejects; otherwise it returns
 * a new instance that load fills from the getUserPointResult child. toXMLElement makes
 * ns4:getUserPointResponse, and fillXML appends the result under the ns4 prefix.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class main_service_getUserPointResponse extends WSObject {

	private ResponseGetPoint _getUserPointResult;
	public ResponseGetPoint getgetUserPointResult(){
		return _getUserPointResult ;
	}
	public void setgetUserPointResult(ResponseGetPoint value){
		_getUserPointResult = value;
	}


	public static main_service_getUserPointResponse loadFrom(Element element) throws Exception {
		if (WSHelper.isNull(element))
			return null;
		main_service_getUserPointResponse instance=new main_service_getUserPointResponse();
		instance.load(element);
		return instance;
	}

	protected void load(Element element) throws Exception{
		// Reads the child by its plain name getUserPointResult; the ns4 prefix is used only when
		// writing.
		ResponseGetPoint getUserPointResult = ResponseGetPoint.loadFrom(WSHelper.getElement(element, "getUserPointResult"));
		setgetUserPointResult(getUserPointResult);
	}



	@Override
	public Element toXMLElement(WSHelper helper, Element parent){
		Element e = helper.createElement("ns4:getUserPointResponse");
		fillXML(helper, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper helper, Element parent){
		//Fill Parent..

		ResponseGetPoint getUserPointResult = _getUserPointResult;
		if(getUserPointResult != null){
			helper.addChildNode(parent, "ns4:getUserPointResult", null,getUserPointResult);
		}

	}
}
