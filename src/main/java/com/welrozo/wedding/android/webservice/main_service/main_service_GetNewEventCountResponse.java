/*
 * Wraps the new-event-count result, a ResponseUnReadCount, in its own XML element. load finds the
 * GetNewEventCountResult child and parses it with ResponseUnReadCount.loadFrom; toXMLElement
 * creates an ns4:GetNewEventCountResponse element and fillXML nests the result inside it under the
 * same child name.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class main_service_GetNewEventCountResponse extends WSObject {

	private ResponseUnReadCount _GetNewEventCountResult;
	public ResponseUnReadCount getGetNewEventCountResult(){
		return _GetNewEventCountResult ;
	}
	public void setGetNewEventCountResult(ResponseUnReadCount value){
		_GetNewEventCountResult = value;
	}


	public static main_service_GetNewEventCountResponse loadFrom(Element element) throws Exception {
		if (WSHelper.isNull(element))
			return null;
		main_service_GetNewEventCountResponse instance=new main_service_GetNewEventCountResponse();
		instance.load(element);
		return instance;
	}

	protected void load(Element element) throws Exception{
		// When ResponseUnReadCount.loadFrom returns null for this child, the wrapper keeps a null
		// result instead of failing.
		ResponseUnReadCount GetNewEventCountResult = ResponseUnReadCount.loadFrom(WSHelper.getElement(element, "GetNewEventCountResult"));
		setGetNewEventCountResult(GetNewEventCountResult);
	}



	@Override
	public Element toXMLElement(WSHelper helper, Element parent){
		Element e = helper.createElement("ns4:GetNewEventCountResponse");
		fillXML(helper, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper helper, Element parent){
		//Fill Parent..

		ResponseUnReadCount GetNewEventCountResult = _GetNewEventCountResult;
		// A null result adds no child, so the element is written empty.
		if(GetNewEventCountResult != null){
			helper.addChildNode(parent, "ns4:GetNewEventCountResult", null,GetNewEventCountResult);
		}

	}
}
