/*
 * Client for a notification SOAP service, built on SoapWebService. Each public call follows the
 * same path: build a request for one SOAP action, wrap any parameters in a per-operation wrapper
 * object, serialize that wrapper into request.method, send it with getSoapResponse, take the first
 * child of the response body, load it into the matching response wrapper, and return the wrapped
 * result. The namespace declarations in appendNamespaces and getNamespaces bind the ns4 prefix
 * that every wrapper's element names use.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.SoapRequest;
import com.neurospeech.wsclient.SoapResponse;
import com.neurospeech.wsclient.SoapWebService;
import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class _472_Notify extends SoapWebService {
	public _472_Notify() {
		// The path is relative, so the host it resolves against comes from SoapWebService.
		setUrl("/1472_Notify.asmx");
	}

	@Override
	protected void appendNamespaces(Element x) {
		x.setAttribute("xmlns:xsi",
				"http://www.w3.org/2001/XMLSchema-instance");
		x.setAttribute("xmlns:xsd", "http://www.w3.org/2001/XMLSchema");
		x.setAttribute("xmlns:soap",
				"http://schemas.xmlsoap.org/soap/envelope/");
		x.setAttribute("xmlns:ns4", "http://tempuri.org/");
	}

	/**
	 * Params is copied into the wrapper before serialization. A null Params is passed through, and
	 * whether it is written depends on that wrapper's fillXML.
	 */
	public Response onClickLInk(RequestClickLinkItem Params) throws Exception {
		SoapRequest request = buildSoapRequest("http://tempuri.org/onClickLInk");
		WSHelper helper = new WSHelper(request.document);
		_472_Notify_onClickLInk item = new _472_Notify_onClickLInk();
		item.setParams(Params);
		request.method = item.toXMLElement(helper, request.root);
		SoapResponse response = getSoapResponse(request);
		Element x = response.header;
		// The cast requires the body's first child to be the response element itself; loadFrom
		// then reads the result from it.
		x = (Element) response.body.getFirstChild();
		_472_Notify_onClickLInkResponse itemResponse = _472_Notify_onClickLInkResponse
				.loadFrom(x);
		return itemResponse.getonClickLInkResult();
	}

	/**
	 * Takes no input, so the wrapper is serialized without calling any setter.
	 */
	public ReponseNotifyInfo GetNotifyInfo() throws Exception {
		SoapRequest request = buildSoapRequest("http://tempuri.org/GetNotifyInfo");
		WSHelper helper = new WSHelper(request.document);
		_472_Notify_GetNotifyInfo item = new _472_Notify_GetNotifyInfo();
		request.method = item.toXMLElement(helper, request.root);
		SoapResponse response = getSoapResponse(request);
		Element x = response.header;
		x = (Element) response.body.getFirstChild();
		_472_Notify_GetNotifyInfoResponse itemResponse = _472_Notify_GetNotifyInfoResponse
				.loadFrom(x);
		return itemResponse.getGetNotifyInfoResult();
	}

	public ResponseNotifyList GetNotifyList() throws Exception {
		SoapRequest request = buildSoapRequest("http://tempuri.org/GetNotifyList");
		WSHelper helper = new WSHelper(request.document);
		_472_Notify_GetNotifyList item = new _472_Notify_GetNotifyList();
		request.method = item.toXMLElement(helper, request.root);
		SoapResponse response = getSoapResponse(request);
		Element x = response.header;
		x = (Element) response.body.getFirstChild();
		_472_Notify_GetNotifyListResponse itemResponse = _472_Notify_GetNotifyListResponse
				.loadFrom(x);
		return itemResponse.getGetNotifyListResult();
	}

	/**
	 * Same request and response path as onClickLInk, with a RequestNotifyContents as the only
	 * input.
	 */
	public ResponseNotifyContents GetNotifyItem(RequestNotifyContents Params)
			throws Exception {
		SoapRequest request = buildSoapRequest("http://tempuri.org/GetNotifyItem");
		WSHelper helper = new WSHelper(request.document);
		_472_Notify_GetNotifyItem item = new _472_Notify_GetNotifyItem();
		item.setParams(Params);
		request.method = item.toXMLElement(helper, request.root);
		SoapResponse response = getSoapResponse(request);
		Element x = response.header;
		x = (Element) response.body.getFirstChild();
		_472_Notify_GetNotifyItemResponse itemResponse = _472_Notify_GetNotifyItemResponse
				.loadFrom(x);
		return itemResponse.getGetNotifyItemResult();
	}

	@Override
    protected String getNamespaces(){
		return " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" \r\n" +
        		" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" \r\n" +
        		" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\" \r\n" +
        		" xmlns:ns4=\"http://tempuri.org/\" \r\n"; 
    }
	
	
	
	
	
}
