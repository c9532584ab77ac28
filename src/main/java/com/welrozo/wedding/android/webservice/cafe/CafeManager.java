/*
 * Client proxy for a SOAP service: each public method sends one operation and returns that
 * operation's typed result. Every call runs the same sequence. buildSoapRequest takes the
 * operation's action URI, a WSHelper is bound to the request document, and a per-operation wrapper
 * holds the caller's parameter and renders it as the request's method element. getSoapResponse
 * then exchanges the request, and the matching response wrapper's loadFrom reads the first child
 * of the SOAP body. The ns4 prefix used in every wrapper element name is declared by
 * appendNamespaces and getNamespaces. Exceptions from any step propagate to the caller.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.SoapRequest;
import com.neurospeech.wsclient.SoapResponse;
import com.neurospeech.wsclient.SoapWebService;
import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

/**
 * Inherits request building, sending and the URL setting from SoapWebService and declares no
 * fields of its own, so all per-call data lives in method locals.
 */
public class CafeManager extends SoapWebService
{
	
	/**
	 * Sends setScrap with a RequestScrap and returns the ResponseScrap read from the reply; the
	 * steps in this method are the template every other operation method here repeats with its own
	 * action, wrapper pair and result getter.
	 */
	public ResponseScrap setScrap(RequestScrap Params) throws Exception
	{

		// The action string and the element name the wrapper writes are set independently, so both
		// must name the same operation.
		SoapRequest __req = buildSoapRequest("http://tempuri.org/setScrap");
		
		// The helper is built over the request's own DOM document, and the wrapper creates its
		// element through this helper.
		WSHelper helper = new WSHelper(__req.document);
		
		CafeManager_setScrap __req_Params = new CafeManager_setScrap();
		// A null Params is passed through unchanged; in the wrappers whose code appears here,
		// fillXML then writes no Params child, leaving an empty operation element.
		__req_Params.setParams( Params );
		// The rendered element is stored in __req.method, and this assignment comes before
		// getSoapResponse so the operation is in place when the request is sent.
		__req.method = __req_Params.toXMLElement( helper, __req.root );

								
		// Failures from the exchange surface as the declared Exception; no step in this method
		// catches or retries.
		SoapResponse __res = getSoapResponse(__req);
		
		
		 Element header = __res.header;
		
		// The cast requires the body's first child node to be an element; any other node type
		// throws ClassCastException. If loadFrom returns null, the getter call on the next line
		// throws NullPointerException.
		CafeManager_setScrapResponse response = CafeManager_setScrapResponse.loadFrom((Element)__res.body.getFirstChild());
		return response.getsetScrapResult();
			
	}
	
	/**
	 * The only operation here with no caller parameter: no setParams call is made, so the wrapper
	 * is rendered with nothing placed on it.
	 */
	public ResponseGetComm_newContents GetCOMM_NewStatus() throws Exception
	{

		SoapRequest __req = buildSoapRequest("http://tempuri.org/GetCOMM_NewStatus");
		
		WSHelper helper = new WSHelper(__req.document);
		
		CafeManager_GetCOMM_NewStatus __req_Params = new CafeManager_GetCOMM_NewStatus();
		
		__req.method = __req_Params.toXMLElement( helper, __req.root );

										
		SoapResponse __res = getSoapResponse(__req);
		
		
		 Element header = __res.header;
		
		CafeManager_GetCOMM_NewStatusResponse response = CafeManager_GetCOMM_NewStatusResponse.loadFrom((Element)__res.body.getFirstChild());
		return response.getGetCOMM_NewStatusResult();
			
	}
	
	/**
	 * Takes a RequestCafe, the same type DeleteCafe, GetCafeMemberList and UpdateConnectionCount
	 * accept. Its wrapper writes ns4:Params only when the parameter is non-null, and the reply is
	 * read from the CheckMyCafeResult child.
	 */
	public ResponseCafe CheckMyCafe(RequestCafe Params) throws Exception
	{

		SoapRequest __req = buildSoapRequest("http://tempuri.org/CheckMyCafe");
		
		WSHelper helper = new WSHelper(__req.document);
		
		CafeManager_CheckMyCafe __req_Params = new CafeManager_CheckMyCafe();
		__req_Params.setParams( Params );
		__req.method = __req_Params.toXMLElement( helper, __req.root );

								
		SoapResponse __res = getSoapResponse(__req);
		
		
		 Element header = __res.header;
		
		CafeManager_CheckMyCafeResponse response = CafeManager_CheckMyCafeResponse.loadFrom((Element)__res.body.getFirstChild());
		return response.getCheckMyCafeResult();
			
	}
	
	/**
	 * RequestSetCafe in, ResponseSetCafe out, with the build, send and parse order of setScrap
	 * unchanged.
	 */
	public ResponseSetCafe setCafe(RequestSetCafe Params) throws Exception
	{

		SoapRequest __req = buildSoapRequest("http://tempuri.org/setCafe");
		
		WSHelper helper = new WSHelper(__req.document);
		
		CafeManager_setCafe __req_Params = new CafeManager_setCafe();
		__req_Params.setParams( Params );
		__req.method = __req_Params.toXMLElement( helper, __req.root );

								
		SoapResponse __res = getSoapResponse(__req);
		
		
		 Element header = __res.header;
		
		CafeManager_setCafeResponse response = CafeManager_setCafeResponse.loadFrom((Element)__res.body.getFirstChild());
		return response.getsetCafeResult();
			
	}
	
	/**
	 * Shares RequestCafe with CheckMyCafe but returns the plain Response type. The same holds for
	 * setCafe_BOARD, DeleteBoard, joinCafeMember, DeleteCafeMember, AuthAdmissionMember,
	 * UpdateRecommend_Report and UpdateConnectionCount.
	 */
	public Response DeleteCafe(RequestCafe Params) throws Exception
	{

		SoapRequest __req = buildSoapRequest("http://tempuri.org/DeleteCafe");
		
		WSHelper helper = new WSHelper(__req.document);
		
		CafeManager_DeleteCafe __req_Params = new CafeManager_DeleteCafe();
		__req_Params.setParams( Params );
		__req.method = __req_Params.toXMLElement( helper, __req.root );

								
		SoapResponse __res = getSoapResponse(__req);
		
		
		 Element header = __res.header;
		
		CafeManager_DeleteCafeResponse response = CafeManager_DeleteCafeResponse.loadFrom((Element)__res.body.getFirstChild());
		return response.getDeleteCafeResult();
			
	}
	
	/**
	 * The mixed case and underscore of setCafe_BOARD appear identically in the action string, the
	 * wrapper class names and the result getter, so a rename must touch all of them.
	 */
	public Response setCafe_BOARD(RequestSetCafe_Board Params) throws Exception
	{

		SoapRequest __req = buildSoapRequest("http://tempuri.org/setCafe_BOARD");
		
		WSHelper helper = new WSHelper(__req.document);
		
		CafeManager_setCafe_BOARD __req_Params = new CafeManager_setCafe_BOARD();
		__req_Params.setParams( Params );
		__req.method = __req_Params.toXMLElement( helper, __req.root );

								
		SoapResponse __res = getSoapResponse(__req);
		
		
		 Element header = __res.header;
		
		CafeManager_setCafe_BOARDResponse response = CafeManager_setCafe_BOARDResponse.loadFrom((Element)__res.body.getFirstChild());
		return response.getsetCafe_BOARDResult();
			
	}
	
	/**
	 * Changes nothing on the client; the caller learns the outcome only from the returned Response
	 * or a thrown exception.
	 */
	public Response DeleteBoard(RequestDeleteBoard Params) throws Exception
	{

		SoapRequest __req = buildSoapRequest("http://tempuri.org/DeleteBoard");
		
		WSHelper helper = new WSHelper(__req.document);
		
		CafeManager_DeleteBoard __req_Params = new CafeManager_DeleteBoard();
		__req_Params.setParams( Params );
		__req.method = __req_Params.toXMLElement( helper, __req.root );

								
		SoapResponse __res = getSoapResponse(__req);
		
		
		 Element header = __res.header;
		
		CafeManager_DeleteBoardResponse response = CafeManager_DeleteBoardResponse.loadFrom((Element)__res.body.getFirstChild());
		return response.getDeleteBoardResult();
			
	}
	
	/**
	 * RequestCafeInfo in, ResponseCafeInfo out, with no caching, so every call makes a fresh round
	 * trip.
	 */
	public ResponseCafeInfo getCafeInfo(RequestCafeInfo Params) throws Exception
	{

		SoapRequest __req = buildSoapRequest("http://tempuri.org/getCafeInfo");
		
		WSHelper helper = new WSHelper(__req.document);
		
		CafeManager_getCafeInfo __req_Params = new CafeManager_getCafeInfo();
		__req_Params.setParams( Params );
		__req.method = __req_Params.toXMLElement( helper, __req.root );

								
		SoapResponse __res = getSoapResponse(__req);
		
		
		 Element header = __res.header;
		
		CafeManager_getCafeInfoResponse response = CafeManager_getCafeInfoResponse.loadFrom((Element)__res.body.getFirstChild());
		return response.getgetCafeInfoResult();
			
	}
	
	/**
	 * Whatever selection the RequestCafeList carries is forwarded untouched; the method adds
	 * nothing to it.
	 */
	public ResponseCafeList getCafeList(RequestCafeList Params) throws Exception
	{

		SoapRequest __req = buildSoapRequest("http://tempuri.org/getCafeList");
		
		WSHelper helper = new WSHelper(__req.document);
		
		CafeManager_getCafeList __req_Params = new CafeManager_getCafeList();
		__req_Params.setParams( Params );
		__req.method = __req_Params.toXMLElement( helper, __req.root );

								
		SoapResponse __res = getSoapResponse(__req);
		
		
		 Element header = __res.header;
		
		CafeManager_getCafeListResponse response = CafeManager_getCafeListResponse.loadFrom((Element)__res.body.getFirstChild());
		return response.getgetCafeListResult();
			
	}
	
	/**
	 * Accepts the general RequestCafe rather than a dedicated request type, and returns
	 * ResponseCafeMemberList.
	 */
	public ResponseCafeMemberList GetCafeMemberList(RequestCafe Params) throws Exception
	{

		SoapRequest __req = buildSoapRequest("http://tempuri.org/GetCafeMemberList");
		
		WSHelper helper = new WSHelper(__req.document);
		
		CafeManager_GetCafeMemberList __req_Params = new CafeManager_GetCafeMemberList();
		__req_Params.setParams( Params );
		__req.method = __req_Params.toXMLElement( helper, __req.root );

								
		SoapResponse __res = getSoapResponse(__req);
		
		
		 Element header = __res.header;
		
		CafeManager_GetCafeMemberListResponse response = CafeManager_GetCafeMemberListResponse.loadFrom((Element)__res.body.getFirstChild());
		return response.getGetCafeMemberListResult();
			
	}
	
	/**
	 * The plural call returns ResponsecafeBoardItems. The singular getCafeBoardItem further down
	 * uses RequestCafeBoardItem and ResponsecafeBoardItem instead.
	 */
	public ResponsecafeBoardItems getCafeBoardItems(RequestCafeBoardItems Params) throws Exception
	{

		SoapRequest __req = buildSoapRequest("http://tempuri.org/getCafeBoardItems");
		
		WSHelper helper = new WSHelper(__req.document);
		
		CafeManager_getCafeBoardItems __req_Params = new CafeManager_getCafeBoardItems();
		__req_Params.setParams( Params );
		__req.method = __req_Params.toXMLElement( helper, __req.root );

								
		SoapResponse __res = getSoapResponse(__req);
		
		
		 Element header = __res.header;
		
		CafeManager_getCafeBoardItemsResponse response = CafeManager_getCafeBoardItemsResponse.loadFrom((Element)__res.body.getFirstChild());
		return response.getgetCafeBoardItemsResult();
			
	}
	
	/**
	 * Shares RequestSetCafeBoardItem and ResponseSetCafeBoardItem with setCafeResBoardItem; only
	 * the action string and the wrapper pair tell the two operations apart.
	 */
	public ResponseSetCafeBoardItem setCafeBoardItem(RequestSetCafeBoardItem Params) throws Exception
	{

		SoapRequest __req = buildSoapRequest("http://tempuri.org/setCafeBoardItem");
		
		WSHelper helper = new WSHelper(__req.document);
		
		CafeManager_setCafeBoardItem __req_Params = new CafeManager_setCafeBoardItem();
		__req_Params.setParams( Params );
		__req.method = __req_Params.toXMLElement( helper, __req.root );

								
		SoapResponse __res = getSoapResponse(__req);
		
		
		 Element header = __res.header;
		
		CafeManager_setCafeBoardItemResponse response = CafeManager_setCafeBoardItemResponse.loadFrom((Element)__res.body.getFirstChild());
		return response.getsetCafeBoardItemResult();
			
	}
	
	/**
	 * A separate operation from getCafeBoardItems with its own request and result types, not an
	 * option passed to that call.
	 */
	public ResponsecafeNewBoardItems getCafeNewBoardItems(RequestCafeNewBoardItems Params) throws Exception
	{

		SoapRequest __req = buildSoapRequest("http://tempuri.org/getCafeNewBoardItems");
		
		WSHelper helper = new WSHelper(__req.document);
		
		CafeManager_getCafeNewBoardItems __req_Params = new CafeManager_getCafeNewBoardItems();
		__req_Params.setParams( Params );
		__req.method = __req_Params.toXMLElement( helper, __req.root );

								
		SoapResponse __res = getSoapResponse(__req);
		
		
		 Element header = __res.header;
		
		CafeManager_getCafeNewBoardItemsResponse response = CafeManager_getCafeNewBoardItemsResponse.loadFrom((Element)__res.body.getFirstChild());
		return response.getgetCafeNewBoardItemsResult();
			
	}
	
	/**
	 * The Res board-item methods mirror the plain ones. The two getters have their own request and
	 * result types, while setCafeResBoardItem and deleteCafeResBoardItem reuse the plain set and
	 * delete types.
	 */
	public ResponsecafeResBoardItems getCafeResBoardItems(RequestCafeResBoardItems Params) throws Exception
	{

		SoapRequest __req = buildSoapRequest("http://tempuri.org/getCafeResBoardItems");
		
		WSHelper helper = new WSHelper(__req.document);
		
		CafeManager_getCafeResBoardItems __req_Params = new CafeManager_getCafeResBoardItems();
		__req_Params.setParams( Params );
		__req.method = __req_Params.toXMLElement( helper, __req.root );

								
		SoapResponse __res = getSoapResponse(__req);
		
		
		 Element header = __res.header;
		
		CafeManager_getCafeResBoardItemsResponse response = CafeManager_getCafeResBoardItemsResponse.loadFrom((Element)__res.body.getFirstChild());
		return response.getgetCafeResBoardItemsResult();
			
	}
	
	/**
	 * The method name puts Res before New, while its request and result types put New before Res
	 * (RequestCafeNewResBoardItems, ResponsecafeNewResBoardItems); the action string follows the
	 * method name.
	 */
	public ResponsecafeNewResBoardItems getCafeResNewBoardItems(RequestCafeNewResBoardItems Params) throws Exception
	{

		SoapRequest __req = buildSoapRequest("http://tempuri.org/getCafeResNewBoardItems");
		
		WSHelper helper = new WSHelper(__req.document);
		
		CafeManager_getCafeResNewBoardItems __req_Params = new CafeManager_getCafeResNewBoardItems();
		__req_Params.setParams( Params );
		__req.method = __req_Params.toXMLElement( helper, __req.root );

								
		SoapResponse __res = getSoapResponse(__req);
		
		
		 Element header = __res.header;
		
		CafeManager_getCafeResNewBoardItemsResponse response = CafeManager_getCafeResNewBoardItemsResponse.loadFrom((Element)__res.body.getFirstChild());
		return response.getgetCafeResNewBoardItemsResult();
			
	}
	
	/**
	 * RequestDeleteCafeBoardItem and ResponseDeleteCafeBoardItem are shared with
	 * deleteCafeResBoardItem; this method sends the deleteCafeBoardItem action.
	 */
	public ResponseDeleteCafeBoardItem deleteCafeBoardItem(RequestDeleteCafeBoardItem Params) throws Exception
	{

		SoapRequest __req = buildSoapRequest("http://tempuri.org/deleteCafeBoardItem");
		
		WSHelper helper = new WSHelper(__req.document);
		
		CafeManager_deleteCafeBoardItem __req_Params = new CafeManager_deleteCafeBoardItem();
		__req_Params.setParams( Params );
		__req.method = __req_Params.toXMLElement( helper, __req.root );

								
		SoapResponse __res = getSoapResponse(__req);
		
		
		 Element header = __res.header;
		
		CafeManager_deleteCafeBoardItemResponse response = CafeManager_deleteCafeBoardItemResponse.loadFrom((Element)__res.body.getFirstChild());
		return response.getdeleteCafeBoardItemResult();
			
	}
	
	/**
	 * Takes the same RequestSetCafeBoardItem as setCafeBoardItem, so which operation runs is
	 * decided by the method the caller picks.
	 */
	public ResponseSetCafeBoardItem setCafeResBoardItem(RequestSetCafeBoardItem Params) throws Exception
	{

		SoapRequest __req = buildSoapRequest("http://tempuri.org/setCafeResBoardItem");
		
		WSHelper helper = new WSHelper(__req.document);
		
		CafeManager_setCafeResBoardItem __req_Params = new CafeManager_setCafeResBoardItem();
		__req_Params.setParams( Params );
		__req.method = __req_Params.toXMLElement( helper, __req.root );

								
		SoapResponse __res = getSoapResponse(__req);
		
		
		 Element header = __res.header;
		
		CafeManager_setCafeResBoardItemResponse response = CafeManager_setCafeResBoardItemResponse.loadFrom((Element)__res.body.getFirstChild());
		return response.getsetCafeResBoardItemResult();
			
	}
	
	/**
	 * Same parameter and result types as deleteCafeBoardItem; only the action and the wrapper pair
	 * differ.
	 */
	public ResponseDeleteCafeBoardItem deleteCafeResBoardItem(RequestDeleteCafeBoardItem Params) throws Exception
	{

		SoapRequest __req = buildSoapRequest("http://tempuri.org/deleteCafeResBoardItem");
		
		WSHelper helper = new WSHelper(__req.document);
		
		CafeManager_deleteCafeResBoardItem __req_Params = new CafeManager_deleteCafeResBoardItem();
		__req_Params.setParams( Params );
		__req.method = __req_Params.toXMLElement( helper, __req.root );

								
		SoapResponse __res = getSoapResponse(__req);
		
		
		 Element header = __res.header;
		
		CafeManager_deleteCafeResBoardItemResponse response = CafeManager_deleteCafeResBoardItemResponse.loadFrom((Element)__res.body.getFirstChild());
		return response.getdeleteCafeResBoardItemResult();
			
	}
	
	/**
	 * RequestJoinCafeMember in, plain Response out; the outcome of the join is carried only by
	 * that Response.
	 */
	public Response joinCafeMember(RequestJoinCafeMember Params) throws Exception
	{

		SoapRequest __req = buildSoapRequest("http://tempuri.org/joinCafeMember");
		
		WSHelper helper = new WSHelper(__req.document);
		
		CafeManager_joinCafeMember __req_Params = new CafeManager_joinCafeMember();
		__req_Params.setParams( Params );
		__req.method = __req_Params.toXMLElement( helper, __req.root );

								
		SoapResponse __res = getSoapResponse(__req);
		
		
		 Element header = __res.header;
		
		CafeManager_joinCafeMemberResponse response = CafeManager_joinCafeMemberResponse.loadFrom((Element)__res.body.getFirstChild());
		return response.getjoinCafeMemberResult();
			
	}
	
	/**
	 * Uses its own RequestDeleteCafeMember type, unlike DeleteCafe, which reuses RequestCafe.
	 */
	public Response DeleteCafeMember(RequestDeleteCafeMember Params) throws Exception
	{

		SoapRequest __req = buildSoapRequest("http://tempuri.org/DeleteCafeMember");
		
		WSHelper helper = new WSHelper(__req.document);
		
		CafeManager_DeleteCafeMember __req_Params = new CafeManager_DeleteCafeMember();
		__req_Params.setParams( Params );
		__req.method = __req_Params.toXMLElement( helper, __req.root );

								
		SoapResponse __res = getSoapResponse(__req);
		
		
		 Element header = __res.header;
		
		CafeManager_DeleteCafeMemberResponse response = CafeManager_DeleteCafeMemberResponse.loadFrom((Element)__res.body.getFirstChild());
		return response.getDeleteCafeMemberResult();
			
	}
	
	/**
	 * The parameter type is RequestAllowCafeMember. CafeManager_AuthAdmissionMember writes it
	 * under ns4:Params inside an ns4:AuthAdmissionMember element and omits that child when the
	 * parameter is null.
	 */
	public Response AuthAdmissionMember(RequestAllowCafeMember Params) throws Exception
	{

		SoapRequest __req = buildSoapRequest("http://tempuri.org/AuthAdmissionMember");
		
		WSHelper helper = new WSHelper(__req.document);
		
		CafeManager_AuthAdmissionMember __req_Params = new CafeManager_AuthAdmissionMember();
		__req_Params.setParams( Params );
		__req.method = __req_Params.toXMLElement( helper, __req.root );

								
		SoapResponse __res = getSoapResponse(__req);
		
		
		 Element header = __res.header;
		
		CafeManager_AuthAdmissionMemberResponse response = CafeManager_AuthAdmissionMemberResponse.loadFrom((Element)__res.body.getFirstChild());
		return response.getAuthAdmissionMemberResult();
			
	}
	
	/**
	 * The underscore is part of the operation name in the action string, the wrapper classes and
	 * the result getter alike.
	 */
	public Response UpdateRecommend_Report(RequestRecommend_Report Params) throws Exception
	{

		SoapRequest __req = buildSoapRequest("http://tempuri.org/UpdateRecommend_Report");
		
		WSHelper helper = new WSHelper(__req.document);
		
		CafeManager_UpdateRecommend_Report __req_Params = new CafeManager_UpdateRecommend_Report();
		__req_Params.setParams( Params );
		__req.method = __req_Params.toXMLElement( helper, __req.root );

								
		SoapResponse __res = getSoapResponse(__req);
		
		
		 Element header = __res.header;
		
		CafeManager_UpdateRecommend_ReportResponse response = CafeManager_UpdateRecommend_ReportResponse.loadFrom((Element)__res.body.getFirstChild());
		return response.getUpdateRecommend_ReportResult();
			
	}
	
	/**
	 * Takes only the general RequestCafe; nothing is counted on the client, and the call just
	 * forwards the request and returns the server's Response.
	 */
	public Response UpdateConnectionCount(RequestCafe Params) throws Exception
	{

		SoapRequest __req = buildSoapRequest("http://tempuri.org/UpdateConnectionCount");
		
		WSHelper helper = new WSHelper(__req.document);
		
		CafeManager_UpdateConnectionCount __req_Params = new CafeManager_UpdateConnectionCount();
		__req_Params.setParams( Params );
		__req.method = __req_Params.toXMLElement( helper, __req.root );

								
		SoapResponse __res = getSoapResponse(__req);
		
		
		 Element header = __res.header;
		
		CafeManager_UpdateConnectionCountResponse response = CafeManager_UpdateConnectionCountResponse.loadFrom((Element)__res.body.getFirstChild());
		return response.getUpdateConnectionCountResult();
			
	}
	
	/**
	 * The only method whose parameter is the base Request type; it returns
	 * ResponseBBSContentsCount.
	 */
	public ResponseBBSContentsCount GetBBSContentsCount(Request Params) throws Exception
	{

		SoapRequest __req = buildSoapRequest("http://tempuri.org/GetBBSContentsCount");
		
		WSHelper helper = new WSHelper(__req.document);
		
		CafeManager_GetBBSContentsCount __req_Params = new CafeManager_GetBBSContentsCount();
		__req_Params.setParams( Params );
		__req.method = __req_Params.toXMLElement( helper, __req.root );

								
		SoapResponse __res = getSoapResponse(__req);
		
		
		 Element header = __res.header;
		
		CafeManager_GetBBSContentsCountResponse response = CafeManager_GetBBSContentsCountResponse.loadFrom((Element)__res.body.getFirstChild());
		return response.getGetBBSContentsCountResult();
			
	}
	
	/**
	 * Singular fetch: RequestCafeBoardItem in, ResponsecafeBoardItem out, distinct from the plural
	 * getCafeBoardItems.
	 */
	public ResponsecafeBoardItem getCafeBoardItem(RequestCafeBoardItem Params) throws Exception
	{

		SoapRequest __req = buildSoapRequest("http://tempuri.org/getCafeBoardItem");
		
		WSHelper helper = new WSHelper(__req.document);
		
		CafeManager_getCafeBoardItem __req_Params = new CafeManager_getCafeBoardItem();
		__req_Params.setParams( Params );
		__req.method = __req_Params.toXMLElement( helper, __req.root );

								
		SoapResponse __res = getSoapResponse(__req);
		
		
		 Element header = __res.header;
		
		CafeManager_getCafeBoardItemResponse response = CafeManager_getCafeBoardItemResponse.loadFrom((Element)__res.body.getFirstChild());
		return response.getgetCafeBoardItemResult();
			
	}
	

    /**
     * Sets only the relative service path, so every operation method on an instance targets that
     * same endpoint.
     */
    public CafeManager()
    {
        setUrl("/CafeManager.asmx");
    }
	
	/**
	 * Declares the four prefixes on the given element; ns4 must be bound here because every
	 * wrapper element name, such as ns4:CheckMyCafe, uses it.
	 */
	protected void appendNamespaces(org.w3c.dom.Element element)
    {
		 element.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
		 element.setAttribute("xmlns:xsd", "http://www.w3.org/2001/XMLSchema");
		 element.setAttribute("xmlns:soap", "http://schemas.xmlsoap.org/soap/envelope/");
		 element.setAttribute("xmlns:ns4", "http://tempuri.org/");
    }
	

	/**
	 * Returns the same four bindings as appendNamespaces, as attribute text with a leading space
	 * and a CRLF after each entry, for insertion into a tag built as a string. Edit both methods
	 * together or the prefixes diverge.
	 */
	protected String getNamespaces()
	{
	
	   return " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" \r\n"
						 + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" \r\n"
						 + " xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\" \r\n"
						 + " xmlns:ns4=\"http://tempuri.org/\" \r\n";

	}
}
