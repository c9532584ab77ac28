/*
 * Wraps the getTimeLineItems reply so it can be read from XML and written back. loadFrom creates
 * the object, and load fills its single ResponseTimeLineItems field from the child named
 * getTimeLineItemsResult. In the other direction, toXMLElement creates an
 * ns4:getTimeLineItemsResponse element and fillXML appends the field to it as a child.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class main_service_getTimeLineItemsResponse extends WSObject {

	private ResponseTimeLineItems _getTimeLineItemsResult;
	public ResponseTimeLineItems getgetTimeLineItemsResult(){
		return _getTimeLineItemsResult ;
	}
	public void setgetTimeLineItemsResult(ResponseTimeLineItems value){
		_getTimeLineItemsResult = value;
	}


	/**
	 * When WSHelper.isNull flags the element, this returns null rather than an empty object, so
	 * callers must null-check the result.
	 */
	public static main_service_getTimeLineItemsResponse loadFrom(Element element) throws Exception {
		if (WSHelper.isNull(element))
			return null;
		main_service_getTimeLineItemsResponse instance=new main_service_getTimeLineItemsResponse();
		instance.load(element);
		return instance;
	}

	protected void load(Element element) throws Exception{
		ResponseTimeLineItems getTimeLineItemsResult = ResponseTimeLineItems.loadFrom(WSHelper.getElement(element, "getTimeLineItemsResult"));
		setgetTimeLineItemsResult(getTimeLineItemsResult);
	}



	@Override
	public Element toXMLElement(WSHelper helper, Element parent){
		Element e = helper.createElement("ns4:getTimeLineItemsResponse");
		fillXML(helper, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper helper, Element parent){
		//Fill Parent..

		ResponseTimeLineItems getTimeLineItemsResult = _getTimeLineItemsResult;
		// A null result adds no child, so the written element is empty.
		if(getTimeLineItemsResult != null){
			helper.addChildNode(parent, "ns4:getTimeLineItemsResult", null,getTimeLineItemsResult);
		}

	}
}
