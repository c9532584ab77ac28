/*
 * Client for the echo SOAP service, where each public method runs one operation and returns its
 * typed result. Every call takes the same path. buildSoapRequest is given the operation's
 * SOAPAction, and the params are wrapped in the matching echo_service_* object and serialized into
 * the request document. The request is sent with getSoapResponse, the first child of the response
 * body is parsed by the matching *Response wrapper, and that wrapper's inner result is returned.
 * The ns4 prefix declared here must match the element names the wrapper classes write.
 */
package com.welrozo.wedding.android.webservice.echo;

import com.neurospeech.wsclient.SoapRequest;
import com.neurospeech.wsclient.SoapResponse;
import com.neurospeech.wsclient.SoapWebService;
import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class echo_service extends SoapWebService{

    public echo_service(){
    	// Sets only the service path, with no host part.
    	setUrl("/echo_service.asmx");
    }
	/**
	 * Declares the four prefixes on the envelope element; ns4 maps to the namespace of every
	 * operation and field element that the wrapper classes create.
	 */
	protected	void	appendNamespaces(Element elem){
		elem.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
		elem.setAttribute("xmlns:xsd", "http://www.w3.org/2001/XMLSchema");
		elem.setAttribute("xmlns:soap", "http://schemas.xmlsoap.org/soap/envelope/");
		elem.setAttribute("xmlns:ns4", "http://tempuri.org/");
	}
	/**
	 * Gives the same four declarations as one attribute string, so a changed prefix or namespace
	 * must be changed here and in appendNamespaces together.
	 */
	protected String getNamespaces(){
		return " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" \r\n xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" \r\n xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\" \r\n xmlns:ns4=\"http://tempuri.org/\" \r\n";
	}

  /**
   * Sends getMyEchoItems with the given list request and returns the ReponseMyEchoList held in
   * getMyEchoItemsResult.
   */
  public ReponseMyEchoList getMyEchoItems( RequestMyEchoList params) throws Exception{
    SoapRequest request = buildSoapRequest("http://tempuri.org/getMyEchoItems");
    // The helper is bound to the request's document, so the nodes built by toXMLElement belong to
    // that document.
    WSHelper helper = new WSHelper(request.document);
    echo_service_getMyEchoItems r = new echo_service_getMyEchoItems();
	r.setParams(params);
    // The operation element built by the wrapper is stored on the request before it is sent.
    request.method = r.toXMLElement(helper, request.root);
    SoapResponse response = getSoapResponse(request);
    Element result = response.header;
    result = response.body;
    // The first child of the body is taken as the operation's response element, for example
    // getMyEchoItemsResponse, which loadFrom then parses.
    result = (Element)result.getFirstChild();
    echo_service_getMyEchoItemsResponse resp = echo_service_getMyEchoItemsResponse.loadFrom(result);
    return resp.getgetMyEchoItemsResult();
  }

  /**
   * Same steps for a page of board items; the result is the ResponseEchoResBoardItems holding
   * TotalCount, PageSize and Items.
   */
  public ResponseEchoResBoardItems getEchoResBoardItems( RequestEchoResBoardItems params) throws Exception{
    SoapRequest request = buildSoapRequest("http://tempuri.org/getEchoResBoardItems");
    WSHelper helper = new WSHelper(request.document);
    echo_service_getEchoResBoardItems r = new echo_service_getEchoResBoardItems();
	r.setParams(params);
    request.method = r.toXMLElement(helper, request.root);
    SoapResponse response = getSoapResponse(request);
    Element result = response.header;
    result = response.body;
    result = (Element)result.getFirstChild();
    echo_service_getEchoResBoardItemsResponse resp = echo_service_getEchoResBoardItemsResponse.loadFrom(result);
    return resp.getgetEchoResBoardItemsResult();
  }

  /**
   * Writes a board item through the setEchoBoardItems action and returns the plain Response
   * result.
   */
  public Response setEchoBoardItems( RequestSetEchoBoardItem params) throws Exception{
    SoapRequest request = buildSoapRequest("http://tempuri.org/setEchoBoardItems");
    WSHelper helper = new WSHelper(request.document);
    echo_service_setEchoBoardItems r = new echo_service_setEchoBoardItems();
	r.setParams(params);
    request.method = r.toXMLElement(helper, request.root);
    SoapResponse response = getSoapResponse(request);
    Element result = response.header;
    result = response.body;
    result = (Element)result.getFirstChild();
    echo_service_setEchoBoardItemsResponse resp = echo_service_setEchoBoardItemsResponse.loadFrom(result);
    return resp.getsetEchoBoardItemsResult();
  }

  /**
   * Sends a RequestEcho_report with the UpdateRecommend_Report action and returns its plain
   * Response.
   */
  public Response UpdateRecommend_Report( RequestEcho_report params) throws Exception{
    SoapRequest request = buildSoapRequest("http://tempuri.org/UpdateRecommend_Report");
    WSHelper helper = new WSHelper(request.document);
    echo_service_UpdateRecommend_Report r = new echo_service_UpdateRecommend_Report();
	r.setParams(params);
    request.method = r.toXMLElement(helper, request.root);
    SoapResponse response = getSoapResponse(request);
    Element result = response.header;
    result = response.body;
    result = (Element)result.getFirstChild();
    echo_service_UpdateRecommend_ReportResponse resp = echo_service_UpdateRecommend_ReportResponse.loadFrom(result);
    return resp.getUpdateRecommend_ReportResult();
  }

  /**
   * Takes the same RequestSetEchoBoardItem type as setEchoBoardItems but uses a different action
   * and wrapper, so the two differ only in the operation the server runs.
   */
  public Response setEchoResBoardItems( RequestSetEchoBoardItem params) throws Exception{
    SoapRequest request = buildSoapRequest("http://tempuri.org/setEchoResBoardItems");
    WSHelper helper = new WSHelper(request.document);
    echo_service_setEchoResBoardItems r = new echo_service_setEchoResBoardItems();
	r.setParams(params);
    request.method = r.toXMLElement(helper, request.root);
    SoapResponse response = getSoapResponse(request);
    Element result = response.header;
    result = response.body;
    result = (Element)result.getFirstChild();
    echo_service_setEchoResBoardItemsResponse resp = echo_service_setEchoResBoardItemsResponse.loadFrom(result);
    return resp.getsetEchoResBoardItemsResult();
  }

  /**
   * Fetches one board item; the result is the ResponseEchoBoardItem carrying its item and
   * counters.
   */
  public ResponseEchoBoardItem getEchoBoardItem( RequestEchoBoardItem params) throws Exception{
    SoapRequest request = buildSoapRequest("http://tempuri.org/getEchoBoardItem");
    WSHelper helper = new WSHelper(request.document);
    echo_service_getEchoBoardItem r = new echo_service_getEchoBoardItem();
	r.setParams(params);
    request.method = r.toXMLElement(helper, request.root);
    SoapResponse response = getSoapResponse(request);
    Element result = response.header;
    result = response.body;
    result = (Element)result.getFirstChild();
    echo_service_getEchoBoardItemResponse resp = echo_service_getEchoBoardItemResponse.loadFrom(result);
    return resp.getgetEchoBoardItemResult();
  }

  /**
   * Sends skipEchoReply and returns the plain Response that comes back.
   */
  public Response skipEchoReply( RequestSkipEchoReply params) throws Exception{
    SoapRequest request = buildSoapRequest("http://tempuri.org/skipEchoReply");
    WSHelper helper = new WSHelper(request.document);
    echo_service_skipEchoReply r = new echo_service_skipEchoReply();
	r.setParams(params);
    request.method = r.toXMLElement(helper, request.root);
    SoapResponse response = getSoapResponse(request);
    Element result = response.header;
    result = response.body;
    result = (Element)result.getFirstChild();
    echo_service_skipEchoReplyResponse resp = echo_service_skipEchoReplyResponse.loadFrom(result);
    return resp.getskipEchoReplyResult();
  }

}
