/*
 * Wraps the scrap-list result, a ResponseTimeLineItems with items and a total count, in an
 * ns4:getScrapListResponse element. load reads the getScrapListResult child through
 * ResponseTimeLineItems.loadFrom and fillXML nests the stored result back under that name.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class main_service_getScrapListResponse extends WSObject {

	private ResponseTimeLineItems _getScrapListResult;
	public ResponseTimeLineItems getgetScrapListResult(){
		return _getScrapListResult ;
	}
	public void setgetScrapListResult(ResponseTimeLineItems value){
		_getScrapListResult = value;
	}


	public static main_service_getScrapListResponse loadFrom(Element element) throws Exception {
		if (WSHelper.isNull(element))
			return null;
		main_service_getScrapListResponse instance=new main_service_getScrapListResponse();
		instance.load(element);
		return instance;
	}

	protected void load(Element element) throws Exception{
		// The result is null whenever ResponseTimeLineItems.loadFrom returns null for this child.
		ResponseTimeLineItems getScrapListResult = ResponseTimeLineItems.loadFrom(WSHelper.getElement(element, "getScrapListResult"));
		setgetScrapListResult(getScrapListResult);
	}



	@Override
	public Element toXMLElement(WSHelper helper, Element parent){
		Element e = helper.createElement("ns4:getScrapListResponse");
		fillXML(helper, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper helper, Element parent){
		//Fill Parent..

		ResponseTimeLineItems getScrapListResult = _getScrapListResult;
		// With no stored result the wrapper element is written empty.
		if(getScrapListResult != null){
			helper.addChildNode(parent, "ns4:getScrapListResult", null,getScrapListResult);
		}

	}
}
