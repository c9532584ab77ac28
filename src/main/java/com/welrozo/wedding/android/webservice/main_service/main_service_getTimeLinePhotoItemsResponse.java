/*
 * Wraps the result of the getTimeLinePhotoItems call as one ResponseTimeLineItems value, which it
 * reads from and writes to XML elements. loadFrom builds an instance and runs load, which fetches
 * the getTimeLinePhotoItemsResult child and hands it to ResponseTimeLineItems.loadFrom.
 * toXMLElement creates an ns4:getTimeLinePhotoItemsResponse element and lets fillXML add the
 * child.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class main_service_getTimeLinePhotoItemsResponse extends WSObject {

	private ResponseTimeLineItems _getTimeLinePhotoItemsResult;
	public ResponseTimeLineItems getgetTimeLinePhotoItemsResult(){
		return _getTimeLinePhotoItemsResult ;
	}
	public void setgetTimeLinePhotoItemsResult(ResponseTimeLineItems value){
		_getTimeLinePhotoItemsResult = value;
	}


	public static main_service_getTimeLinePhotoItemsResponse loadFrom(Element element) throws Exception {
		// An element that WSHelper.isNull rejects yields null rather than an empty instance, so
		// callers get no object to read.
		if (WSHelper.isNull(element))
			return null;
		main_service_getTimeLinePhotoItemsResponse instance=new main_service_getTimeLinePhotoItemsResponse();
		instance.load(element);
		return instance;
	}

	protected void load(Element element) throws Exception{
		// The child is looked up by its unprefixed name, while fillXML writes it as
		// ns4:getTimeLinePhotoItemsResult.
		ResponseTimeLineItems getTimeLinePhotoItemsResult = ResponseTimeLineItems.loadFrom(WSHelper.getElement(element, "getTimeLinePhotoItemsResult"));
		setgetTimeLinePhotoItemsResult(getTimeLinePhotoItemsResult);
	}



	@Override
	public Element toXMLElement(WSHelper helper, Element parent){
		Element e = helper.createElement("ns4:getTimeLinePhotoItemsResponse");
		fillXML(helper, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper helper, Element parent){
		//Fill Parent..

		ResponseTimeLineItems getTimeLinePhotoItemsResult = _getTimeLinePhotoItemsResult;
		if(getTimeLinePhotoItemsResult != null){
			helper.addChildNode(parent, "ns4:getTimeLinePhotoItemsResult", null,getTimeLinePhotoItemsResult);
		}

	}
}
