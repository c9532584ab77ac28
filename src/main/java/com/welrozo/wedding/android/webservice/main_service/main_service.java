/*
 * Acts as the SOAP client for the main service. The constructor fixes the endpoint path. Every
 * public operation then runs the same sequence: build a request for its SOAPAction, wrap the
 * request document in a WSHelper, put the argument into a per-operation wrapper, serialise that
 * wrapper into req.method, send it with getSoapResponse, take the first child of the reply body,
 * parse it with the matching response wrapper, and return that wrapper's result. The namespace
 * prefixes the wrappers rely on are declared in two forms: on a DOM element by appendNamespaces,
 * and as raw text by getNamespaces.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.SoapRequest;
import com.neurospeech.wsclient.SoapResponse;
import com.neurospeech.wsclient.SoapWebService;
import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class main_service extends SoapWebService {

    /**
     * Only a path is set here, with no scheme or host.
     */
    public main_service() {
        setUrl("/main_service.asmx");
    }

    /**
     * Declares the four prefixes on the element it is given. ns4 is bound to the same namespace
     * that starts every SOAPAction below, and every wrapper writes its tags with that prefix.
     */
    @Override
    protected void appendNamespaces(Element __header) {
        __header.setAttribute("xmlns:xsi",
                "http://www.w3.org/2001/XMLSchema-instance");
        __header.setAttribute("xmlns:xsd",
                "http://www.w3.org/2001/XMLSchema");
        __header.setAttribute("xmlns:soap", "http://schemas.xmlsoap.org/soap/envelope/");
        __header.setAttribute("xmlns:ns4", "http://tempuri.org/");
    }

    /**
     * The four timeline-style operations, this one, getScrapList, getTimeLineItems and
     * getCafeBoardItems, all take RequestTimeLineItems and return ResponseTimeLineItems. They
     * differ only in the SOAPAction and the wrapper classes they use.
     */
    public ResponseTimeLineItems getTimeLinePhotoItems(RequestTimeLineItems Params)
            throws Exception {

        // The action is the ns4 namespace followed by the operation name, so this call sends the
        // namespace plus "getTimeLinePhotoItems".
        SoapRequest req = buildSoapRequest("http://tempuri.org/getTimeLinePhotoItems");
        // The helper wraps req.document, the document the request is assembled in, so the wrapper
        // builds its nodes through that same document.
        WSHelper helper = new WSHelper(req.document);

        main_service_getTimeLinePhotoItems method = new main_service_getTimeLinePhotoItems();
        method.setParams(Params);
        // The element returned by the wrapper is stored in req.method; the request sent in the
        // next step carries that element.
        req.method = method.toXMLElement(helper, req.root);

        // getSoapResponse sends the assembled request and returns the reply. Any exception it
        // raises passes straight to the caller, because the method declares throws Exception.
        SoapResponse response = getSoapResponse(req);

        // The cast assumes that the body's first child node is the response element. If that node
        // were a text node, such as whitespace, the cast would throw ClassCastException.
        Element r = (Element) response.body.getFirstChild();
        // loadFrom returns null when WSHelper.isNull flags r; the result getter on the next line
        // would then throw NullPointerException.
        main_service_getTimeLinePhotoItemsResponse v = main_service_getTimeLinePhotoItemsResponse.loadFrom(r);
        return v.getgetTimeLinePhotoItemsResult();
    }

    /**
     * Returns the plain Response base type, with no fields beyond those it inherits, as readAlarm
     * and readAlarmAll also do.
     */
    public Response setUserPoint(RequestSetPoint Params) throws Exception {

        SoapRequest req = buildSoapRequest("http://tempuri.org/setUserPoint");
        WSHelper helper = new WSHelper(req.document);

        main_service_setUserPoint method = new main_service_setUserPoint();
        method.setParams(Params);
        req.method = method.toXMLElement(helper, req.root);

        SoapResponse response = getSoapResponse(req);

        Element r = (Element) response.body.getFirstChild();
        main_service_setUserPointResponse v = main_service_setUserPointResponse.loadFrom(r);
        return v.getsetUserPointResult();
    }

    public ResponseGetPoint getUserPoint(RequestGetPoint Params) throws Exception {

        SoapRequest req = buildSoapRequest("http://tempuri.org/getUserPoint");
        WSHelper helper = new WSHelper(req.document);

        main_service_getUserPoint method = new main_service_getUserPoint();
        method.setParams(Params);
        req.method = method.toXMLElement(helper, req.root);

        SoapResponse response = getSoapResponse(req);
        Element r = (Element) response.body.getFirstChild();
        main_service_getUserPointResponse v = main_service_getUserPointResponse.loadFrom(r);
        return v.getgetUserPointResult();
    }

    /**
     * Takes the bare Request type. The wrapper writes no Params child when Params is null, so
     * passing null sends an empty operation element.
     */
    public ResponseUnReadCount GetNewEventCount(Request Params) throws Exception {

        SoapRequest req = buildSoapRequest("http://tempuri.org/GetNewEventCount");
        WSHelper helper = new WSHelper(req.document);

        main_service_GetNewEventCount method = new main_service_GetNewEventCount();
        method.setParams(Params);
        req.method = method.toXMLElement(helper, req.root);

        SoapResponse response = getSoapResponse(req);

        Element r = (Element) response.body.getFirstChild();
        main_service_GetNewEventCountResponse v = main_service_GetNewEventCountResponse.loadFrom(r);
        return v.getGetNewEventCountResult();
    }

    public ResponseTimeLineItems getScrapList(RequestTimeLineItems Params)
            throws Exception {

        SoapRequest req = buildSoapRequest("http://tempuri.org/getScrapList");
        WSHelper helper = new WSHelper(req.document);

        main_service_getScrapList method = new main_service_getScrapList();
        method.setParams(Params);
        req.method = method.toXMLElement(helper, req.root);

        SoapResponse response = getSoapResponse(req);
        Element r = (Element) response.body.getFirstChild();

        main_service_getScrapListResponse v = main_service_getScrapListResponse.loadFrom(r);
        return v.getgetScrapListResult();
    }

    public ResponseTimeLineItems getTimeLineItems(RequestTimeLineItems Params)
            throws Exception {

        SoapRequest req = buildSoapRequest("http://tempuri.org/getTimeLineItems");
        WSHelper helper = new WSHelper(req.document);

        main_service_getTimeLineItems method = new main_service_getTimeLineItems();
        method.setParams(Params);
        req.method = method.toXMLElement(helper, req.root);

        SoapResponse response = getSoapResponse(req);

        Element r = (Element) response.body.getFirstChild();
        main_service_getTimeLineItemsResponse v = main_service_getTimeLineItemsResponse.loadFrom(r);
        return v.getgetTimeLineItemsResult();
    }

    public ResponseTimeLineItems getCafeBoardItems(RequestTimeLineItems Params)
            throws Exception {

        SoapRequest req = buildSoapRequest("http://tempuri.org/getCafeBoardItems");
        WSHelper helper = new WSHelper(req.document);

        main_service_getCafeBoardItems method = new main_service_getCafeBoardItems();
        method.setParams(Params);
        req.method = method.toXMLElement(helper, req.root);

        SoapResponse response = getSoapResponse(req);

        Element r = (Element) response.body.getFirstChild();
        main_service_getCafeBoardItemsResponse v = main_service_getCafeBoardItemsResponse.loadFrom(r);
        return v.getgetCafeBoardItemsResult();
    }

    /**
     * The alarm list has its own request and response pair; the read calls below take
     * RequestReadAlarm.
     */
    public ResponseAlarmItems getAlarmItems(RequestAlarmItems Params)
            throws Exception {

        SoapRequest req = buildSoapRequest("http://tempuri.org/getAlarmItems");
        WSHelper helper = new WSHelper(req.document);

        main_service_getAlarmItems method = new main_service_getAlarmItems();
        method.setParams(Params);
        req.method = method.toXMLElement(helper, req.root);

        SoapResponse response = getSoapResponse(req);
        Element r = (Element) response.body.getFirstChild();

        main_service_getAlarmItemsResponse v = main_service_getAlarmItemsResponse.loadFrom(r);
        return v.getgetAlarmItemsResult();
    }

    /**
     * readAlarm and readAlarmAll take the same RequestReadAlarm argument and return Response; only
     * the SOAPAction and the wrapper classes differ.
     */
    public Response readAlarm(RequestReadAlarm Params) throws Exception {

        SoapRequest req = buildSoapRequest("http://tempuri.org/readAlarm");
        WSHelper helper = new WSHelper(req.document);

        main_service_readAlarm method = new main_service_readAlarm();
        method.setParams(Params);
        req.method = method.toXMLElement(helper, req.root);

        SoapResponse response = getSoapResponse(req);
        Element r = (Element) response.body.getFirstChild();

        main_service_readAlarmResponse v = main_service_readAlarmResponse.loadFrom(r);
        return v.getreadAlarmResult();
    }

    /**
     * The returned ResponseUnivItem is loaded with the inherited Response fields as well as its
     * own seven.
     */
    public ResponseUnivItem GetUnivItem(RequestGetUnivItem Params)
            throws Exception {

        SoapRequest req = buildSoapRequest("http://tempuri.org/GetUnivItem");
        WSHelper helper = new WSHelper(req.document);

        main_service_GetUnivItem method = new main_service_GetUnivItem();
        method.setParams(Params);
        req.method = method.toXMLElement(helper, req.root);

        SoapResponse response = getSoapResponse(req);
        Element r = (Element) response.body.getFirstChild();

        main_service_GetUnivItemResponse v = main_service_GetUnivItemResponse.loadFrom(r);
        return v.getGetUnivItemResult();
    }

    /**
     * Has the same shape as GetNewEventCount: a bare Request goes in and a ResponseUnReadCount
     * comes out.
     */
    public ResponseUnReadCount GetUnReadAlramCount(Request Params)
            throws Exception {

        SoapRequest req = buildSoapRequest("http://tempuri.org/GetUnReadAlramCount");
        WSHelper helper = new WSHelper(req.document);

        main_service_GetUnReadAlramCount method = new main_service_GetUnReadAlramCount();
        method.setParams(Params);
        req.method = method.toXMLElement(helper, req.root);

        SoapResponse response = getSoapResponse(req);

        Element r = (Element) response.body.getFirstChild();
        main_service_GetUnReadAlramCountResponse v = main_service_GetUnReadAlramCountResponse.loadFrom(r);
        return v.getGetUnReadAlramCountResult();
    }

    public Response readAlarmAll(RequestReadAlarm Params) throws Exception {

        SoapRequest req = buildSoapRequest("http://tempuri.org/readAlarmAll");
        WSHelper helper = new WSHelper(req.document);

        main_service_readAlarmAll method = new main_service_readAlarmAll();
        method.setParams(Params);
        req.method = method.toXMLElement(helper, req.root);

        SoapResponse response = getSoapResponse(req);

        Element r = (Element) response.body.getFirstChild();
        main_service_readAlarmAllResponse v = main_service_readAlarmAllResponse.loadFrom(r);
        return v.getreadAlarmAllResult();
    }

    /**
     * setStopReplyAlarm and GetStopReplyAlarm share RequestStopReplyAlarm and
     * ResponseStopReplyAlarm, so both the set and the get operations hand back the same result
     * type.
     */
    public ResponseStopReplyAlarm setStopReplyAlarm(
            RequestStopReplyAlarm Params) throws Exception {

        SoapRequest req = buildSoapRequest("http://tempuri.org/setStopReplyAlarm");
        WSHelper helper = new WSHelper(req.document);

        main_service_setStopReplyAlarm method = new main_service_setStopReplyAlarm();
        method.setParams(Params);
        req.method = method.toXMLElement(helper, req.root);

        SoapResponse response = getSoapResponse(req);

        Element r = (Element) response.body.getFirstChild();
        main_service_setStopReplyAlarmResponse v = main_service_setStopReplyAlarmResponse.loadFrom(r);
        return v.getsetStopReplyAlarmResult();
    }

    public ResponseStopReplyAlarm GetStopReplyAlarm(
            RequestStopReplyAlarm Params) throws Exception {

        SoapRequest req = buildSoapRequest("http://tempuri.org/GetStopReplyAlarm");
        WSHelper helper = new WSHelper(req.document);

        main_service_GetStopReplyAlarm method = new main_service_GetStopReplyAlarm();
        method.setParams(Params);
        req.method = method.toXMLElement(helper, req.root);

        SoapResponse response = getSoapResponse(req);

        Element r = (Element) response.body.getFirstChild();
        main_service_GetStopReplyAlarmResponse v = main_service_GetStopReplyAlarmResponse.loadFrom(r);
        return v.getGetStopReplyAlarmResult();
    }

    /**
     * Returns the same four declarations as appendNamespaces, but as one string. It starts with a
     * space and puts a line break between declarations, so it can be placed straight after a tag
     * name in raw XML text.
     */
    @Override
    protected String getNamespaces() {
        return " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" \r\n xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" \r\n xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\" \r\n xmlns:ns4=\"http://tempuri.org/\" \r\n";
    }

}
