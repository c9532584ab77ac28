/*
 * Wraps the cafe-board list result, a ResponseTimeLineItems with items and a total count, in an
 * ns4:getCafeBoardItemsResponse element. load reads the getCafeBoardItemsResult child through
 * ResponseTimeLineItems.loadFrom and fillXML writes the stored result back under that name; the
 * scrap-list response holds the same result type.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class main_service_getCafeBoardItemsResponse extends WSObject {

	private ResponseTimeLineItems _getCafeBoardItemsResult;
	public ResponseTimeLineItems getgetCafeBoardItemsResult(){
		return _getCafeBoardItemsResult ;
	}
	public void setgetCafeBoardItemsResult(ResponseTimeLineItems value){
		_getCafeBoardItemsResult = value;
	}


	public static main_service_getCafeBoardItemsResponse loadFrom(Element element) throws Exception {
		if (WSHelper.isNull(element))
			return null;
		main_service_getCafeBoardItemsResponse instance=new main_service_getCafeBoardItemsResponse();
		instance.load(element);
		return instance;
	}

	protected void load(Element element) throws Exception{
		// A null from ResponseTimeLineItems.loadFrom leaves the result null.
		ResponseTimeLineItems getCafeBoardItemsResult = ResponseTimeLineItems.loadFrom(WSHelper.getElement(element, "getCafeBoardItemsResult"));
		setgetCafeBoardItemsResult(getCafeBoardItemsResult);
	}



	@Override
	public Element toXMLElement(WSHelper helper, Element parent){
		Element e = helper.createElement("ns4:getCafeBoardItemsResponse");
		fillXML(helper, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper helper, Element parent){
		//Fill Parent..

		ResponseTimeLineItems getCafeBoardItemsResult = _getCafeBoardItemsResult;
		// No result child is added while the stored result is null.
		if(getCafeBoardItemsResult != null){
			helper.addChildNode(parent, "ns4:getCafeBoardItemsResult", null,getCafeBoardItemsResult);
		}

	}
}
