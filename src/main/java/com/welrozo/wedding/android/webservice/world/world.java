/*
 * Acts as a client proxy for the world SOAP service, where each public method sends one operation
 * and returns its typed result object. Every call follows the same steps. It builds a request
 * carrying the operation's SOAPAction string and wraps the caller's parameter object in a wrapper
 * such as world_GetProfile, which serialises it as ns4 XML. It then posts the request with
 * getSoapResponse, parses the first child of the response body with the matching response wrapper,
 * and returns that wrapper's result field. The ns4 prefix declared here is the one the wrapper
 * classes put on their element names, so they must agree. Errors from building, sending or parsing
 * are not caught and reach the caller as exceptions.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.SoapRequest;
import com.neurospeech.wsclient.SoapResponse;
import com.neurospeech.wsclient.SoapWebService;
import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class world extends SoapWebService {

    /**
     * Only the path is set here; the host part of the address is not given in this class.
     */
    public world() {
        this.setUrl("/world.asmx");
    }

    /**
     * Declares the four prefixes as attributes on the envelope element. getNamespaces returns the
     * same declarations as text, so a prefix or URI changed in one must be changed in the other.
     */
    @Override
    protected void appendNamespaces(Element envelope) {
        envelope.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        envelope.setAttribute("xmlns:xsd", "http://www.w3.org/2001/XMLSchema");
        envelope.setAttribute("xmlns:soap", "http://schemas.xmlsoap.org/soap/envelope/");
        // ns4 maps to the same namespace URI that begins every SOAPAction string used below.
        envelope.setAttribute("xmlns:ns4", "http://tempuri.org/");
    }

    public Response setFavoriteMember(
            RequestFaovoriteMember Params) throws Exception {

        // The SOAPAction string is the namespace URI followed by the operation name, the pattern
        // every method in this class follows.
        SoapRequest request = this.buildSoapRequest("http://tempuri.org/setFavoriteMember");
        // The helper is bound to the request's own document, so the elements it creates belong to
        // that document and can be placed in its envelope, as DOM requires.
        WSHelper helper = new WSHelper(request.document);
        world_setFavoriteMember method = new world_setFavoriteMember();
        method.setParams(Params);
        // The built element is stored in request.method for getSoapResponse to send. request.root
        // is passed in, but world_GetProfile, for one, ignores it.
        request.method = method.toXMLElement(helper, request.root);

        SoapResponse response = this.getSoapResponse(request);

        Element responseNode = response.header;

        // The cast assumes the first child node of the body is the operation's response element,
        // for example GetProfileResponse for GetProfile.
        responseNode = (Element)response.body.getFirstChild();
        world_setFavoriteMemberResponse result = world_setFavoriteMemberResponse.loadFrom(responseNode);

        // Only the inner result is returned; the response wrapper object is dropped.
        return result.getsetFavoriteMemberResult();
    }

    /**
     * Uses the same steps as setFavoriteMember, taking a RequestsetProfile and returning the
     * shared Response type.
     */
    public Response setProfile_world(
            RequestsetProfile Params) throws Exception {

        SoapRequest request = this.buildSoapRequest("http://tempuri.org/setProfile_world");
        WSHelper helper = new WSHelper(request.document);
        world_setProfile_world method = new world_setProfile_world();
        method.setParams(Params);
        request.method = method.toXMLElement(helper, request.root);

        SoapResponse response = this.getSoapResponse(request);

        Element responseNode = response.header;

        responseNode = (Element)response.body.getFirstChild();
        world_setProfile_worldResponse result = world_setProfile_worldResponse.loadFrom(responseNode);

        return result.getsetProfile_worldResult();
    }

    /**
     * Returns a ResponseMemberList built from a RequestMembeList parameter.
     */
    public ResponseMemberList getMemberList(
            RequestMembeList Params) throws Exception {

        SoapRequest request = this.buildSoapRequest("http://tempuri.org/getMemberList");
        WSHelper helper = new WSHelper(request.document);
        world_getMemberList method = new world_getMemberList();
        method.setParams(Params);
        request.method = method.toXMLElement(helper, request.root);

        SoapResponse response = this.getSoapResponse(request);

        Element responseNode = response.header;

        responseNode = (Element)response.body.getFirstChild();
        world_getMemberListResponse result = world_getMemberListResponse.loadFrom(responseNode);

        return result.getgetMemberListResult();
    }

    /**
     * Returns the list form, ResponseTalkList; getTalkItem further down fetches a single item
     * instead.
     */
    public ResponseTalkList getTalkItems(
            RequestTalkList Params) throws Exception {

        SoapRequest request = this.buildSoapRequest("http://tempuri.org/getTalkItems");
        WSHelper helper = new WSHelper(request.document);
        world_getTalkItems method = new world_getTalkItems();
        method.setParams(Params);
        request.method = method.toXMLElement(helper, request.root);

        SoapResponse response = this.getSoapResponse(request);

        Element responseNode = response.header;

        responseNode = (Element)response.body.getFirstChild();
        world_getTalkItemsResponse result = world_getTalkItemsResponse.loadFrom(responseNode);

        return result.getgetTalkItemsResult();
    }

    /**
     * Here both the request type and the result type are named after the operation, unlike the
     * write calls, which return the shared Response type.
     */
    public ResponseTALKResBoardItems getTALKResBoardItems(
            RequestTALKResBoardItems Params) throws Exception {

        SoapRequest request = this.buildSoapRequest("http://tempuri.org/getTALKResBoardItems");
        WSHelper helper = new WSHelper(request.document);
        world_getTALKResBoardItems method = new world_getTALKResBoardItems();
        method.setParams(Params);
        request.method = method.toXMLElement(helper, request.root);

        SoapResponse response = this.getSoapResponse(request);

        Element responseNode = response.header;

        responseNode = (Element)response.body.getFirstChild();
        world_getTALKResBoardItemsResponse result = world_getTALKResBoardItemsResponse.loadFrom(responseNode);

        return result.getgetTALKResBoardItemsResult();
    }

    public Response setTALKBoardItem(
            RequestSetTALKBoardItem Params) throws Exception {

        SoapRequest request = this.buildSoapRequest("http://tempuri.org/setTALKBoardItem");
        WSHelper helper = new WSHelper(request.document);
        world_setTALKBoardItem method = new world_setTALKBoardItem();
        method.setParams(Params);
        request.method = method.toXMLElement(helper, request.root);

        SoapResponse response = this.getSoapResponse(request);

        Element responseNode = response.header;

        responseNode = (Element)response.body.getFirstChild();
        world_setTALKBoardItemResponse result = world_setTALKBoardItemResponse.loadFrom(responseNode);

        return result.getsetTALKBoardItemResult();
    }

    /**
     * Takes the same RequestSetTALKBoardItem type as setTALKBoardItem. The two differ only in
     * operation name, wrapper classes and result getter.
     */
    public Response setTalkResBoardItem(
            RequestSetTALKBoardItem Params) throws Exception {

        SoapRequest request = this.buildSoapRequest("http://tempuri.org/setTalkResBoardItem");
        WSHelper helper = new WSHelper(request.document);
        world_setTalkResBoardItem method = new world_setTalkResBoardItem();
        method.setParams(Params);
        request.method = method.toXMLElement(helper, request.root);

        SoapResponse response = this.getSoapResponse(request);

        Element responseNode = response.header;

        responseNode = (Element)response.body.getFirstChild();
        world_setTalkResBoardItemResponse result = world_setTalkResBoardItemResponse.loadFrom(responseNode);

        return result.getsetTalkResBoardItemResult();
    }

    public ResponseDeleteTalkBoardItem deleteTalkBoardItem(
            RequestDeleteTalkBoardItem Params) throws Exception {

        SoapRequest request = this.buildSoapRequest("http://tempuri.org/deleteTalkBoardItem");
        WSHelper helper = new WSHelper(request.document);
        world_deleteTalkBoardItem method = new world_deleteTalkBoardItem();
        method.setParams(Params);
        request.method = method.toXMLElement(helper, request.root);

        SoapResponse response = this.getSoapResponse(request);

        Element responseNode = response.header;

        responseNode = (Element)response.body.getFirstChild();
        world_deleteTalkBoardItemResponse result = world_deleteTalkBoardItemResponse.loadFrom(responseNode);

        return result.getdeleteTalkBoardItemResult();
    }

    /**
     * Shares both its request type and its ResponseDeleteTalkBoardItem result type with
     * deleteTalkBoardItem.
     */
    public ResponseDeleteTalkBoardItem deleteTalkResBoardItem(
            RequestDeleteTalkBoardItem Params) throws Exception {

        SoapRequest request = this.buildSoapRequest("http://tempuri.org/deleteTalkResBoardItem");
        WSHelper helper = new WSHelper(request.document);
        world_deleteTalkResBoardItem method = new world_deleteTalkResBoardItem();
        method.setParams(Params);
        request.method = method.toXMLElement(helper, request.root);

        SoapResponse response = this.getSoapResponse(request);

        Element responseNode = response.header;

        responseNode = (Element)response.body.getFirstChild();
        world_deleteTalkResBoardItemResponse result = world_deleteTalkResBoardItemResponse.loadFrom(responseNode);

        return result.getdeleteTalkResBoardItemResult();
    }

    /**
     * Serialised by world_UpdateRecommend_Report, which adds the ns4:Params child only when Params
     * is not null.
     */
    public Response UpdateRecommend_Report(
            RequestRecommend_Report Params) throws Exception {

        SoapRequest request = this.buildSoapRequest("http://tempuri.org/UpdateRecommend_Report");
        WSHelper helper = new WSHelper(request.document);
        world_UpdateRecommend_Report method = new world_UpdateRecommend_Report();
        method.setParams(Params);
        request.method = method.toXMLElement(helper, request.root);

        SoapResponse response = this.getSoapResponse(request);

        Element responseNode = response.header;

        responseNode = (Element)response.body.getFirstChild();
        world_UpdateRecommend_ReportResponse result = world_UpdateRecommend_ReportResponse.loadFrom(responseNode);

        return result.getUpdateRecommend_ReportResult();
    }

    /**
     * world_GetProfileResponse reads the returned ResponseGetProfile from the GetProfileResult
     * child of the response element.
     */
    public ResponseGetProfile GetProfile(
            RequestGetProfile Params) throws Exception {

        SoapRequest request = this.buildSoapRequest("http://tempuri.org/GetProfile");
        WSHelper helper = new WSHelper(request.document);
        world_GetProfile method = new world_GetProfile();
        method.setParams(Params);
        request.method = method.toXMLElement(helper, request.root);

        SoapResponse response = this.getSoapResponse(request);

        Element responseNode = response.header;

        responseNode = (Element)response.body.getFirstChild();
        world_GetProfileResponse result = world_GetProfileResponse.loadFrom(responseNode);

        return result.getGetProfileResult();
    }

    /**
     * Reuses RequestGetProfile as its parameter type but returns the shared Response type.
     */
    public Response updateUserLikePoint(
            RequestGetProfile Params) throws Exception {

        SoapRequest request = this.buildSoapRequest("http://tempuri.org/updateUserLikePoint");
        WSHelper helper = new WSHelper(request.document);
        world_updateUserLikePoint method = new world_updateUserLikePoint();
        method.setParams(Params);
        request.method = method.toXMLElement(helper, request.root);

        SoapResponse response = this.getSoapResponse(request);

        Element responseNode = response.header;

        responseNode = (Element)response.body.getFirstChild();
        world_updateUserLikePointResponse result = world_updateUserLikePointResponse.loadFrom(responseNode);

        return result.getupdateUserLikePointResult();
    }

    /**
     * Fetches one item as a ResponseTalkItem, built from a RequestTalkItem parameter.
     */
    public ResponseTalkItem getTalkItem(
            RequestTalkItem Params) throws Exception {

        SoapRequest request = this.buildSoapRequest("http://tempuri.org/getTalkItem");
        WSHelper helper = new WSHelper(request.document);
        world_getTalkItem method = new world_getTalkItem();
        method.setParams(Params);
        request.method = method.toXMLElement(helper, request.root);

        SoapResponse response = this.getSoapResponse(request);

        Element responseNode = response.header;

        responseNode = (Element)response.body.getFirstChild();
        world_getTalkItemResponse result = world_getTalkItemResponse.loadFrom(responseNode);

        return result.getgetTalkItemResult();
    }

    /**
     * Gives the same four declarations as appendNamespaces, as one string. It starts with a space
     * and separates the entries with CRLF, so the prefixes and URIs here must be edited together
     * with that method.
     */
    @Override
    protected String getNamespaces() {
        String namespaces = new StringBuilder()
                .append(" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" \r\n ")
                .append("xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" \r\n ")
                .append("xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\" \r\n ")
                .append("xmlns:ns4=\"http://tempuri.org/\" \r\n")
                .toString();
        return namespaces;
    }

}
