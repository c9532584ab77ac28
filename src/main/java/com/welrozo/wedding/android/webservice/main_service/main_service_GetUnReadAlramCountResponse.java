/*
 * Wraps the unread-alarm-count result, a ResponseUnReadCount, in an
 * ns4:GetUnReadAlramCountResponse element. load reads the GetUnReadAlramCountResult child through
 * ResponseUnReadCount.loadFrom, the same type the new-event-count result uses, and fillXML nests
 * the stored result back under that name.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class main_service_GetUnReadAlramCountResponse extends WSObject {

	private ResponseUnReadCount _GetUnReadAlramCountResult;
	public ResponseUnReadCount getGetUnReadAlramCountResult(){
		return _GetUnReadAlramCountResult ;
	}
	public void setGetUnReadAlramCountResult(ResponseUnReadCount value){
		_GetUnReadAlramCountResult = value;
	}


	public static main_service_GetUnReadAlramCountResponse loadFrom(Element element) throws Exception {
		if (WSHelper.isNull(element))
			return null;
		main_service_GetUnReadAlramCountResponse instance=new main_service_GetUnReadAlramCountResponse();
		instance.load(element);
		return instance;
	}

	protected void load(Element element) throws Exception{
		// When ResponseUnReadCount.loadFrom returns null, the stored result is null too.
		ResponseUnReadCount GetUnReadAlramCountResult = ResponseUnReadCount.loadFrom(WSHelper.getElement(element, "GetUnReadAlramCountResult"));
		setGetUnReadAlramCountResult(GetUnReadAlramCountResult);
	}



	@Override
	public Element toXMLElement(WSHelper helper, Element parent){
		Element e = helper.createElement("ns4:GetUnReadAlramCountResponse");
		fillXML(helper, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper helper, Element parent){
		//Fill Parent..

		ResponseUnReadCount GetUnReadAlramCountResult = _GetUnReadAlramCountResult;
		// With no stored result the element is written without children.
		if(GetUnReadAlramCountResult != null){
			helper.addChildNode(parent, "ns4:GetUnReadAlramCountResult", null,GetUnReadAlramCountResult);
		}

	}
}
