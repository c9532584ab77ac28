/*
 * Wraps the ResponseUnivItem returned for a univ-item call in an ns4:GetUnivItemResponse element.
 * load reads the GetUnivItemResult child through ResponseUnivItem.loadFrom and fillXML nests the
 * stored result back under that name.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class main_service_GetUnivItemResponse extends WSObject {

	private ResponseUnivItem _GetUnivItemResult;
	public ResponseUnivItem getGetUnivItemResult(){
		return _GetUnivItemResult ;
	}
	public void setGetUnivItemResult(ResponseUnivItem value){
		_GetUnivItemResult = value;
	}


	public static main_service_GetUnivItemResponse loadFrom(Element element) throws Exception {
		if (WSHelper.isNull(element))
			return null;
		main_service_GetUnivItemResponse instance=new main_service_GetUnivItemResponse();
		instance.load(element);
		return instance;
	}

	protected void load(Element element) throws Exception{
		// A null from ResponseUnivItem.loadFrom leaves the result null.
		ResponseUnivItem GetUnivItemResult = ResponseUnivItem.loadFrom(WSHelper.getElement(element, "GetUnivItemResult"));
		setGetUnivItemResult(GetUnivItemResult);
	}



	@Override
	public Element toXMLElement(WSHelper helper, Element parent){
		Element e = helper.createElement("ns4:GetUnivItemResponse");
		fillXML(helper, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper helper, Element parent){
		//Fill Parent..

		ResponseUnivItem GetUnivItemResult = _GetUnivItemResult;
		// No child is written while the result is null.
		if(GetUnivItemResult != null){
			helper.addChildNode(parent, "ns4:GetUnivItemResult", null,GetUnivItemResult);
		}

	}
}
