/*
 * Acts as a client for a SOAP 1.1 service at one fixed relative path, with one public method per
 * remote operation. Every operation method runs the same sequence. It builds a request for its
 * action URI and wraps the caller's parameter object in a per-operation wrapper that turns it into
 * an ns4-prefixed XML element. It then hands the request to getSoapResponse, parses the body's
 * first child with the matching response wrapper, and returns that wrapper's single result field.
 * The namespace prefixes declared here, above all ns4 for tempuri.org, are the prefixes those
 * wrappers write into element names.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.SoapRequest;
import com.neurospeech.wsclient.SoapResponse;
import com.neurospeech.wsclient.SoapWebService;
import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class _472_QNA extends SoapWebService{

	/**
	 * Sets only the service path, which has no scheme or host; all twelve operation methods of an
	 * instance go to this one endpoint.
	 */
	public _472_QNA(){

		setUrl("/1472_QNA.asmx");

	}

	/**
	 * Declares four prefixes as attributes on the given root element: xsi and xsd for schema
	 * types, soap for the envelope namespace, and ns4 for the operation namespace.
	 */
	@Override
	protected void appendNamespaces(Element root){

		root.setAttribute("xmlns:xsi","http://www.w3.org/2001/XMLSchema-instance");

		root.setAttribute("xmlns:xsd","http://www.w3.org/2001/XMLSchema");

		root.setAttribute("xmlns:soap","http://schemas.xmlsoap.org/soap/envelope/");

		// ns4 must stay bound here because wrapper element names such as ns4:GetNewQNA_List and
		// ns4:Params use that prefix; renaming it only here would leave those names with an
		// undeclared prefix.
		root.setAttribute("xmlns:ns4","http://tempuri.org/");

	}

	

				/**
				 * Sends the GetQNA_List_User operation with a RequestQNAList and returns the
				 * ReponseQNAMemberList read from the reply. Like every operation method here, it
				 * declares throws Exception, so any failure while building, sending or parsing
				 * reaches the caller unhandled.
				 */
				public ReponseQNAMemberList GetQNA_List_User(RequestQNAList Params)  throws Exception
	{
					// The action URI is the tempuri.org namespace followed by the operation name,
					// the same name the request wrapper uses for its ns4 element.
					String SOAP_ACTION = "http://tempuri.org/GetQNA_List_User";
		
		
		
		// The request built here supplies the document, root and method fields used by the
		// following steps.
		SoapRequest httpRequest = 

				buildSoapRequest(SOAP_ACTION);

		// The helper is built on the request's own document so the elements the wrapper creates
		// belong to that document.
		WSHelper helper = new WSHelper(httpRequest.document);

	

								_472_QNA_GetQNA_List_User GetQNA_List_User = new _472_QNA_GetQNA_List_User();
						GetQNA_List_User.setParams(Params);
				
				
		// The wrapper's element is stored in the request's method field before the request is
		// handed to getSoapResponse.
		httpRequest.method = GetQNA_List_User.toXMLElement(helper,httpRequest.root);
		
		SoapResponse response = getSoapResponse(httpRequest);

		Element header = response.header;

		// The reply's operation element is taken as the body's first child. The cast needs that
		// node to be an Element, so a leading text node would throw ClassCastException. If
		// loadFrom returns null, the getter call below throws NullPointerException.
		_472_QNA_GetQNA_List_UserResponse methodResponse = 

			_472_QNA_GetQNA_List_UserResponse.loadFrom(

				(Element)response.body.getFirstChild());
		
		// Only the inner result object is returned; the response wrapper is not kept.
		return methodResponse.getGetQNA_List_UserResult();


	}
								/**
								 * Same sequence for GetQNA_List_Company_2; it takes
								 * RequestQNAList_2 but returns the same ReponseQNAMemberList type
								 * as GetQNA_List_User.
								 */
								public ReponseQNAMemberList GetQNA_List_Company_2(RequestQNAList_2 Params)  throws Exception
	{
					String SOAP_ACTION = "http://tempuri.org/GetQNA_List_Company_2";
		
		
		
		SoapRequest httpRequest = 

				buildSoapRequest(SOAP_ACTION);

		WSHelper helper = new WSHelper(httpRequest.document);

	

								_472_QNA_GetQNA_List_Company_2 GetQNA_List_Company_2 = new _472_QNA_GetQNA_List_Company_2();
						GetQNA_List_Company_2.setParams(Params);
				
				
		httpRequest.method = GetQNA_List_Company_2.toXMLElement(helper,httpRequest.root);
		
		SoapResponse response = getSoapResponse(httpRequest);

		Element header = response.header;

		_472_QNA_GetQNA_List_Company_2Response methodResponse = 

			_472_QNA_GetQNA_List_Company_2Response.loadFrom(

				(Element)response.body.getFirstChild());
		
		return methodResponse.getGetQNA_List_Company_2Result();


	}
								/**
								 * Same sequence for GetNewQNA_List, using the
								 * _472_QNA_GetNewQNA_List wrapper pair. That pair nests the
								 * parameter under ns4:Params and reads the result from the
								 * GetNewQNA_ListResult child.
								 */
								public ReponseQNAList GetNewQNA_List(RequestNewQNA_List Params)  throws Exception
	{
					String SOAP_ACTION = "http://tempuri.org/GetNewQNA_List";
		
		
		
		SoapRequest httpRequest = 

				buildSoapRequest(SOAP_ACTION);

		WSHelper helper = new WSHelper(httpRequest.document);

	

								_472_QNA_GetNewQNA_List GetNewQNA_List = new _472_QNA_GetNewQNA_List();
						// Order matters: the wrapper's fillXML reads _Params only when
						// toXMLElement runs, and a null parameter sends the call element with no
						// ns4:Params child.
						GetNewQNA_List.setParams(Params);
				
				
		httpRequest.method = GetNewQNA_List.toXMLElement(helper,httpRequest.root);
		
		SoapResponse response = getSoapResponse(httpRequest);

		Element header = response.header;

		_472_QNA_GetNewQNA_ListResponse methodResponse = 

			_472_QNA_GetNewQNA_ListResponse.loadFrom(

				(Element)response.body.getFirstChild());
		
		return methodResponse.getGetNewQNA_ListResult();


	}
								/**
								 * Same sequence for GetQNAItem, taking RequestQNAContents and
								 * returning ReponseQNAContents.
								 */
								public ReponseQNAContents GetQNAItem(RequestQNAContents Params)  throws Exception
	{
					String SOAP_ACTION = "http://tempuri.org/GetQNAItem";
		
		
		
		SoapRequest httpRequest = 

				buildSoapRequest(SOAP_ACTION);

		WSHelper helper = new WSHelper(httpRequest.document);

	

								_472_QNA_GetQNAItem GetQNAItem = new _472_QNA_GetQNAItem();
						GetQNAItem.setParams(Params);
				
				
		httpRequest.method = GetQNAItem.toXMLElement(helper,httpRequest.root);
		
		SoapResponse response = getSoapResponse(httpRequest);

		Element header = response.header;

		_472_QNA_GetQNAItemResponse methodResponse = 

			_472_QNA_GetQNAItemResponse.loadFrom(

				(Element)response.body.getFirstChild());
		
		return methodResponse.getGetQNAItemResult();


	}
								/**
								 * Same sequence for SetQNAItem; its result type is
								 * ResponseQNASetItem.
								 */
								public ResponseQNASetItem SetQNAItem(RequestQNASetItem Params)  throws Exception
	{
					String SOAP_ACTION = "http://tempuri.org/SetQNAItem";
		
		
		
		SoapRequest httpRequest = 

				buildSoapRequest(SOAP_ACTION);

		WSHelper helper = new WSHelper(httpRequest.document);

	

								_472_QNA_SetQNAItem SetQNAItem = new _472_QNA_SetQNAItem();
						SetQNAItem.setParams(Params);
				
				
		httpRequest.method = SetQNAItem.toXMLElement(helper,httpRequest.root);
		
		SoapResponse response = getSoapResponse(httpRequest);

		Element header = response.header;

		_472_QNA_SetQNAItemResponse methodResponse = 

			_472_QNA_SetQNAItemResponse.loadFrom(

				(Element)response.body.getFirstChild());
		
		return methodResponse.getSetQNAItemResult();


	}
								/**
								 * Same sequence; _472_QNA_DeleteQNAItemResponse reads the
								 * ResponseQNADeleteItem from the DeleteQNAItemResult child of the
								 * reply element.
								 */
								public ResponseQNADeleteItem DeleteQNAItem(RequestQNADeleteItem Params)  throws Exception
	{
					String SOAP_ACTION = "http://tempuri.org/DeleteQNAItem";
		
		
		
		SoapRequest httpRequest = 

				buildSoapRequest(SOAP_ACTION);

		WSHelper helper = new WSHelper(httpRequest.document);

	

								_472_QNA_DeleteQNAItem DeleteQNAItem = new _472_QNA_DeleteQNAItem();
						DeleteQNAItem.setParams(Params);
				
				
		httpRequest.method = DeleteQNAItem.toXMLElement(helper,httpRequest.root);
		
		SoapResponse response = getSoapResponse(httpRequest);

		Element header = response.header;

		_472_QNA_DeleteQNAItemResponse methodResponse = 

			_472_QNA_DeleteQNAItemResponse.loadFrom(

				(Element)response.body.getFirstChild());
		
		return methodResponse.getDeleteQNAItemResult();


	}
								/**
								 * Takes the same RequestQNAList type as GetQNA_List_User but
								 * returns a ReponseQNAList instead of a ReponseQNAMemberList.
								 */
								public ReponseQNAList GetQNA_RESList(RequestQNAList Params)  throws Exception
	{
					String SOAP_ACTION = "http://tempuri.org/GetQNA_RESList";
		
		
		
		SoapRequest httpRequest = 

				buildSoapRequest(SOAP_ACTION);

		WSHelper helper = new WSHelper(httpRequest.document);

	

								_472_QNA_GetQNA_RESList GetQNA_RESList = new _472_QNA_GetQNA_RESList();
						GetQNA_RESList.setParams(Params);
				
				
		httpRequest.method = GetQNA_RESList.toXMLElement(helper,httpRequest.root);
		
		SoapResponse response = getSoapResponse(httpRequest);

		Element header = response.header;

		_472_QNA_GetQNA_RESListResponse methodResponse = 

			_472_QNA_GetQNA_RESListResponse.loadFrom(

				(Element)response.body.getFirstChild());
		
		return methodResponse.getGetQNA_RESListResult();


	}
								/**
								 * Shares RequestNewQNA_List and ReponseQNAList with
								 * GetNewQNA_List; only the action URI and the wrapper pair differ.
								 */
								public ReponseQNAList GetNewQNA_RESList(RequestNewQNA_List Params)  throws Exception
	{
					String SOAP_ACTION = "http://tempuri.org/GetNewQNA_RESList";
		
		
		
		SoapRequest httpRequest = 

				buildSoapRequest(SOAP_ACTION);

		WSHelper helper = new WSHelper(httpRequest.document);

	

								_472_QNA_GetNewQNA_RESList GetNewQNA_RESList = new _472_QNA_GetNewQNA_RESList();
						GetNewQNA_RESList.setParams(Params);
				
				
		httpRequest.method = GetNewQNA_RESList.toXMLElement(helper,httpRequest.root);
		
		SoapResponse response = getSoapResponse(httpRequest);

		Element header = response.header;

		_472_QNA_GetNewQNA_RESListResponse methodResponse = 

			_472_QNA_GetNewQNA_RESListResponse.loadFrom(

				(Element)response.body.getFirstChild());
		
		return methodResponse.getGetNewQNA_RESListResult();


	}
								/**
								 * Takes the plain Request type; GetNewRcvQNA and clearNewRcvQNA
								 * both return ResponseNewRcvQNA.
								 */
								public ResponseNewRcvQNA GetNewRcvQNA(Request Params)  throws Exception
	{
					String SOAP_ACTION = "http://tempuri.org/GetNewRcvQNA";
		
		
		
		SoapRequest httpRequest = 

				buildSoapRequest(SOAP_ACTION);

		WSHelper helper = new WSHelper(httpRequest.document);

	

								_472_QNA_GetNewRcvQNA GetNewRcvQNA = new _472_QNA_GetNewRcvQNA();
						GetNewRcvQNA.setParams(Params);
				
				
		httpRequest.method = GetNewRcvQNA.toXMLElement(helper,httpRequest.root);
		
		SoapResponse response = getSoapResponse(httpRequest);

		Element header = response.header;

		_472_QNA_GetNewRcvQNAResponse methodResponse = 

			_472_QNA_GetNewRcvQNAResponse.loadFrom(

				(Element)response.body.getFirstChild());
		
		return methodResponse.getGetNewRcvQNAResult();


	}
								/**
								 * The lowercase c appears in both the action URI and the getter
								 * name getclearNewRcvQNAResult, so any rename must change both
								 * together.
								 */
								public ResponseNewRcvQNA clearNewRcvQNA(RequestClearNewRcvQNA Params)  throws Exception
	{
					String SOAP_ACTION = "http://tempuri.org/clearNewRcvQNA";
		
		
		
		SoapRequest httpRequest = 

				buildSoapRequest(SOAP_ACTION);

		WSHelper helper = new WSHelper(httpRequest.document);

	

								_472_QNA_clearNewRcvQNA clearNewRcvQNA = new _472_QNA_clearNewRcvQNA();
						clearNewRcvQNA.setParams(Params);
				
				
		httpRequest.method = clearNewRcvQNA.toXMLElement(helper,httpRequest.root);
		
		SoapResponse response = getSoapResponse(httpRequest);

		Element header = response.header;

		_472_QNA_clearNewRcvQNAResponse methodResponse = 

			_472_QNA_clearNewRcvQNAResponse.loadFrom(

				(Element)response.body.getFirstChild());
		
		return methodResponse.getclearNewRcvQNAResult();


	}
								/**
								 * Returns the plain Response type. The parameter goes under
								 * ns4:Params inside an ns4:AddCompanyTranList element, and the
								 * result is read from the AddCompanyTranListResult child.
								 */
								public Response AddCompanyTranList(RequestAddQTranItem Params)  throws Exception
	{
					String SOAP_ACTION = "http://tempuri.org/AddCompanyTranList";
		
		
		
		SoapRequest httpRequest = 

				buildSoapRequest(SOAP_ACTION);

		WSHelper helper = new WSHelper(httpRequest.document);

	

								_472_QNA_AddCompanyTranList AddCompanyTranList = new _472_QNA_AddCompanyTranList();
						AddCompanyTranList.setParams(Params);
				
				
		httpRequest.method = AddCompanyTranList.toXMLElement(helper,httpRequest.root);
		
		SoapResponse response = getSoapResponse(httpRequest);

		Element header = response.header;

		_472_QNA_AddCompanyTranListResponse methodResponse = 

			_472_QNA_AddCompanyTranListResponse.loadFrom(

				(Element)response.body.getFirstChild());
		
		return methodResponse.getAddCompanyTranListResult();


	}
								/**
								 * Same sequence with a plain Request and a plain Response.
								 */
								public Response GetUnreadCntCustomer(Request Params)  throws Exception
	{
					String SOAP_ACTION = "http://tempuri.org/GetUnreadCntCustomer";
		
		
		
		SoapRequest httpRequest = 

				buildSoapRequest(SOAP_ACTION);

		WSHelper helper = new WSHelper(httpRequest.document);

	

								_472_QNA_GetUnreadCntCustomer GetUnreadCntCustomer = new _472_QNA_GetUnreadCntCustomer();
						GetUnreadCntCustomer.setParams(Params);
				
				
		httpRequest.method = GetUnreadCntCustomer.toXMLElement(helper,httpRequest.root);
		
		SoapResponse response = getSoapResponse(httpRequest);

		Element header = response.header;

		_472_QNA_GetUnreadCntCustomerResponse methodResponse = 

			_472_QNA_GetUnreadCntCustomerResponse.loadFrom(

				(Element)response.body.getFirstChild());
		
		return methodResponse.getGetUnreadCntCustomerResult();


	}
				/**
				 * Returns the same four declarations as appendNamespaces as text, each beginning
				 * with a space and ending with CRLF, so joining them gives whitespace-separated
				 * attributes. Both lists must be changed together.
				 */
				@Override

	protected String getNamespaces() {

		String s= " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" \r\n" ;

		s += " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" \r\n" ;

		s += " xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\" \r\n" ;

		s += " xmlns:ns4=\"http://tempuri.org/\" \r\n";

		return s;

	}

	

}
