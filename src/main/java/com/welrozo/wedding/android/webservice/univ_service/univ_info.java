/*
 * Client for the univ_info.asmx SOAP service, in which each public method sends one operation and
 * returns its typed result. Every call takes the same path: buildSoapRequest with the operation's
 * action string, a WSHelper bound to the request document, and a per-operation call wrapper that
 * receives the request object through setParams and is serialized into req.method. The request
 * then goes through getSoapResponse, and the matching response class's loadFrom parses the first
 * child of the body. The namespace prefixes, ns4 in particular, are declared on the envelope by
 * appendNamespaces and as raw text by getNamespaces, and both list the same four bindings. Several
 * operations share request and response types, so they differ only in action string and wrapper
 * classes.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.SoapRequest;
import com.neurospeech.wsclient.SoapResponse;
import com.neurospeech.wsclient.SoapWebService;
import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class univ_info extends SoapWebService {
	
	/**
	 * Only the service path is stored, with no scheme or host, and every operation below is sent
	 * to this one endpoint.
	 */
	public univ_info(){
		setUrl("/univ_info.asmx");
	}
	@Override
	protected void appendNamespaces(Element envelope) {
		envelope.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
		envelope.setAttribute("xmlns:xsd", "http://www.w3.org/2001/XMLSchema");
		envelope.setAttribute("xmlns:soap", "http://schemas.xmlsoap.org/soap/envelope/");
		envelope.setAttribute("xmlns:ns4", "http://tempuri.org/");
	}
	/**
	 * Takes the same RequestCompanyInfoBBS and returns the same ResponseCompanyInfoBBS as
	 * GetCompanyInfoBBS. Only the action string and the wrapper classes differ, so the server
	 * alone decides what each one returns.
	 */
	public ResponseCompanyInfoBBS GetCompanyTalk(RequestCompanyInfoBBS requestCompanyInfoBBS) throws Exception {
		// The action string is the ns4 namespace followed by the operation name, keeping that
		// name's exact letter case.
		SoapRequest req = buildSoapRequest("http://tempuri.org/GetCompanyTalk");
		// The helper is bound to this request's document so every element the wrapper creates
		// belongs to the same DOM document as the envelope. DOM refuses to attach nodes owned by
		// another document.
		WSHelper h = new WSHelper(req.document);
		univ_info_GetCompanyTalk call = new univ_info_GetCompanyTalk();
		call.setParams(requestCompanyInfoBBS);
		// setParams runs first so the request object is already in the wrapper when toXMLElement
		// serializes it into req.method, which getSoapResponse then sends.
		req.method = call.toXMLElement(h,req.root);
		SoapResponse sr = getSoapResponse(req);
		Element header = sr.header;
		// The body's first child is cast to Element and taken as the operation's response wrapper.
		// A text node in that position would make the cast throw ClassCastException. The result
		// getter is chained directly onto loadFrom with no null check.
		return univ_info_GetCompanyTalkResponse.loadFrom( (Element) sr.body.getFirstChild() ).getGetCompanyTalkResult();
	}

	/**
	 * Same round trip as GetCompanyTalk, with the GetCompanyInfoBBS action and wrappers.
	 */
	public ResponseCompanyInfoBBS GetCompanyInfoBBS(RequestCompanyInfoBBS requestCompanyInfoBBS) throws Exception {
		SoapRequest req = buildSoapRequest("http://tempuri.org/GetCompanyInfoBBS");
		WSHelper h = new WSHelper(req.document);
		univ_info_GetCompanyInfoBBS call = new univ_info_GetCompanyInfoBBS();
		call.setParams(requestCompanyInfoBBS);
		req.method = call.toXMLElement(h,req.root);
		SoapResponse sr = getSoapResponse(req);
		Element header = sr.header;
		return univ_info_GetCompanyInfoBBSResponse.loadFrom( (Element) sr.body.getFirstChild() ).getGetCompanyInfoBBSResult();
	}

	/**
	 * One of four operations, along with GetUnivList, GetUnivList2 and GetFavComList, that take a
	 * RequestUnivList and return a ResponseUnivList. Which list comes back depends only on the
	 * action sent.
	 */
	public ResponseUnivList GetAroundCompanyList(RequestUnivList requestUnivList) throws Exception {
		SoapRequest req = buildSoapRequest("http://tempuri.org/GetAroundCompanyList");
		WSHelper h = new WSHelper(req.document);
		univ_info_GetAroundCompanyList call = new univ_info_GetAroundCompanyList();
		call.setParams(requestUnivList);
		req.method = call.toXMLElement(h,req.root);
		SoapResponse sr = getSoapResponse(req);
		Element header = sr.header;
		return univ_info_GetAroundCompanyListResponse.loadFrom( (Element) sr.body.getFirstChild() ).getGetAroundCompanyListResult();
	}

	/**
	 * Shares RequestClassItem with GetClassItems but returns a ResponseClassList, the same type
	 * GetClassList returns.
	 */
	public ResponseClassList GetClassListByCompany(RequestClassItem requestClassItem) throws Exception {
		SoapRequest req = buildSoapRequest("http://tempuri.org/GetClassListByCompany");
		WSHelper h = new WSHelper(req.document);
		univ_info_GetClassListByCompany call = new univ_info_GetClassListByCompany();
		call.setParams(requestClassItem);
		req.method = call.toXMLElement(h,req.root);
		SoapResponse sr = getSoapResponse(req);
		Element header = sr.header;
		return univ_info_GetClassListByCompanyResponse.loadFrom( (Element) sr.body.getFirstChild() ).getGetClassListByCompanyResult();
	}

	/**
	 * Sends the GetUnivList action with the shared RequestUnivList and unwraps
	 * getGetUnivListResult.
	 */
	public ResponseUnivList GetUnivList(RequestUnivList requestUnivList) throws Exception {
		SoapRequest req = buildSoapRequest("http://tempuri.org/GetUnivList");
		WSHelper h = new WSHelper(req.document);
		univ_info_GetUnivList call = new univ_info_GetUnivList();
		call.setParams(requestUnivList);
		req.method = call.toXMLElement(h,req.root);
		SoapResponse sr = getSoapResponse(req);
		Element header = sr.header;
		return univ_info_GetUnivListResponse.loadFrom( (Element) sr.body.getFirstChild() ).getGetUnivListResult();
	}

	/**
	 * Takes its own RequestClassList type, unlike GetClassListByCompany, although both return
	 * ResponseClassList.
	 */
	public ResponseClassList GetClassList(RequestClassList requestClassList) throws Exception {
		SoapRequest req = buildSoapRequest("http://tempuri.org/GetClassList");
		WSHelper h = new WSHelper(req.document);
		univ_info_GetClassList call = new univ_info_GetClassList();
		call.setParams(requestClassList);
		req.method = call.toXMLElement(h,req.root);
		SoapResponse sr = getSoapResponse(req);
		Element header = sr.header;
		return univ_info_GetClassListResponse.loadFrom( (Element) sr.body.getFirstChild() ).getGetClassListResult();
	}

	/**
	 * Returns a ResponseClassItemList, the only operation here with that result type.
	 */
	public ResponseClassItemList GetClassItems(RequestClassItem requestClassItem) throws Exception {
		SoapRequest req = buildSoapRequest("http://tempuri.org/GetClassItems");
		WSHelper h = new WSHelper(req.document);
		univ_info_GetClassItems call = new univ_info_GetClassItems();
		call.setParams(requestClassItem);
		req.method = call.toXMLElement(h,req.root);
		SoapResponse sr = getSoapResponse(req);
		Element header = sr.header;
		return univ_info_GetClassItemsResponse.loadFrom( (Element) sr.body.getFirstChild() ).getGetClassItemsResult();
	}

	/**
	 * The board operations use action names that start with a lowercase letter, and their result
	 * getters are named getget, getset or getdelete plus the operation. Both forms have to match
	 * the wrapper and server names exactly.
	 */
	public ResponseUnivBoardItems getUnivBoardItems(RequestUnivBoardItems requestUnivBoardItems) throws Exception {
		SoapRequest req = buildSoapRequest("http://tempuri.org/getUnivBoardItems");
		WSHelper h = new WSHelper(req.document);
		univ_info_getUnivBoardItems call = new univ_info_getUnivBoardItems();
		call.setParams(requestUnivBoardItems);
		req.method = call.toXMLElement(h,req.root);
		SoapResponse sr = getSoapResponse(req);
		Element header = sr.header;
		return univ_info_getUnivBoardItemsResponse.loadFrom( (Element) sr.body.getFirstChild() ).getgetUnivBoardItemsResult();
	}

	/**
	 * Same shape as getUnivBoardItems, with its own New request and response types and action.
	 */
	public ResponseUnivNewBoardItems getUnivNewBoardItems(RequestUnivNewBoardItems requestUnivNewBoardItems) throws Exception {
		SoapRequest req = buildSoapRequest("http://tempuri.org/getUnivNewBoardItems");
		WSHelper h = new WSHelper(req.document);
		univ_info_getUnivNewBoardItems call = new univ_info_getUnivNewBoardItems();
		call.setParams(requestUnivNewBoardItems);
		req.method = call.toXMLElement(h,req.root);
		SoapResponse sr = getSoapResponse(req);
		Element header = sr.header;
		return univ_info_getUnivNewBoardItemsResponse.loadFrom( (Element) sr.body.getFirstChild() ).getgetUnivNewBoardItemsResult();
	}

	/**
	 * Fetches a single board item through RequestUnivBoardItem and unwraps
	 * getgetUnivBoardItemResult.
	 */
	public ResponseUnivBoardItem getUnivBoardItem(RequestUnivBoardItem requestUnivBoardItem) throws Exception {
		SoapRequest req = buildSoapRequest("http://tempuri.org/getUnivBoardItem");
		WSHelper h = new WSHelper(req.document);
		univ_info_getUnivBoardItem call = new univ_info_getUnivBoardItem();
		call.setParams(requestUnivBoardItem);
		req.method = call.toXMLElement(h,req.root);
		SoapResponse sr = getSoapResponse(req);
		Element header = sr.header;
		return univ_info_getUnivBoardItemResponse.loadFrom( (Element) sr.body.getFirstChild() ).getgetUnivBoardItemResult();
	}

	/**
	 * Uses the same request and response types as deleteUnivResBoardItem, so only the action
	 * string and wrapper class tell the two apart.
	 */
	public ResponseDeleteUnivBoardItem deleteUnivBoardItem(RequestDeleteUnivBoardItem requestDeleteUnivBoardItem) throws Exception {
		SoapRequest req = buildSoapRequest("http://tempuri.org/deleteUnivBoardItem");
		WSHelper h = new WSHelper(req.document);
		univ_info_deleteUnivBoardItem call = new univ_info_deleteUnivBoardItem();
		call.setParams(requestDeleteUnivBoardItem);
		req.method = call.toXMLElement(h,req.root);
		SoapResponse sr = getSoapResponse(req);
		Element header = sr.header;
		return univ_info_deleteUnivBoardItemResponse.loadFrom( (Element) sr.body.getFirstChild() ).getdeleteUnivBoardItemResult();
	}

	/**
	 * Sends RequestSetUnivBoardItem under the setUnivBoardItem action and returns the server's
	 * ResponseSetUnivBoardItem.
	 */
	public ResponseSetUnivBoardItem setUnivBoardItem(RequestSetUnivBoardItem requestSetUnivBoardItem) throws Exception {
		SoapRequest req = buildSoapRequest("http://tempuri.org/setUnivBoardItem");
		WSHelper h = new WSHelper(req.document);
		univ_info_setUnivBoardItem call = new univ_info_setUnivBoardItem();
		call.setParams(requestSetUnivBoardItem);
		req.method = call.toXMLElement(h,req.root);
		SoapResponse sr = getSoapResponse(req);
		Element header = sr.header;
		return univ_info_setUnivBoardItemResponse.loadFrom( (Element) sr.body.getFirstChild() ).getsetUnivBoardItemResult();
	}

	/**
	 * Lists items through the Res board types, paralleling getUnivBoardItems but with a distinct
	 * action and wrappers.
	 */
	public ResponseUnivResBoardItems getUnivResBoardItems(RequestUnivResBoardItems requestUnivResBoardItems) throws Exception {
		SoapRequest req = buildSoapRequest("http://tempuri.org/getUnivResBoardItems");
		WSHelper h = new WSHelper(req.document);
		univ_info_getUnivResBoardItems call = new univ_info_getUnivResBoardItems();
		call.setParams(requestUnivResBoardItems);
		req.method = call.toXMLElement(h,req.root);
		SoapResponse sr = getSoapResponse(req);
		Element header = sr.header;
		return univ_info_getUnivResBoardItemsResponse.loadFrom( (Element) sr.body.getFirstChild() ).getgetUnivResBoardItemsResult();
	}

	/**
	 * The method and action name read ResNew, while the request and response types read NewRes.
	 * The action actually sent is getUnivResNewBoardItems.
	 */
	public ResponseUnivNewResBoardItems getUnivResNewBoardItems(RequestUnivNewResBoardItems requestUnivNewResBoardItems) throws Exception {
		SoapRequest req = buildSoapRequest("http://tempuri.org/getUnivResNewBoardItems");
		WSHelper h = new WSHelper(req.document);
		univ_info_getUnivResNewBoardItems call = new univ_info_getUnivResNewBoardItems();
		call.setParams(requestUnivNewResBoardItems);
		req.method = call.toXMLElement(h,req.root);
		SoapResponse sr = getSoapResponse(req);
		Element header = sr.header;
		return univ_info_getUnivResNewBoardItemsResponse.loadFrom( (Element) sr.body.getFirstChild() ).getgetUnivResNewBoardItemsResult();
	}

	/**
	 * Writes an item under the setUnivResBoardItem action using its own RequestSetUnivResBoardItem
	 * type.
	 */
	public ResponseSetUnivResBoardItem setUnivResBoardItem(RequestSetUnivResBoardItem requestSetUnivResBoardItem) throws Exception {
		SoapRequest req = buildSoapRequest("http://tempuri.org/setUnivResBoardItem");
		WSHelper h = new WSHelper(req.document);
		univ_info_setUnivResBoardItem call = new univ_info_setUnivResBoardItem();
		call.setParams(requestSetUnivResBoardItem);
		req.method = call.toXMLElement(h,req.root);
		SoapResponse sr = getSoapResponse(req);
		Element header = sr.header;
		return univ_info_setUnivResBoardItemResponse.loadFrom( (Element) sr.body.getFirstChild() ).getsetUnivResBoardItemResult();
	}

	/**
	 * Reuses RequestDeleteUnivBoardItem and ResponseDeleteUnivBoardItem from deleteUnivBoardItem,
	 * and sends the deleteUnivResBoardItem action.
	 */
	public ResponseDeleteUnivBoardItem deleteUnivResBoardItem(RequestDeleteUnivBoardItem requestDeleteUnivBoardItem) throws Exception {
		SoapRequest req = buildSoapRequest("http://tempuri.org/deleteUnivResBoardItem");
		WSHelper h = new WSHelper(req.document);
		univ_info_deleteUnivResBoardItem call = new univ_info_deleteUnivResBoardItem();
		call.setParams(requestDeleteUnivBoardItem);
		req.method = call.toXMLElement(h,req.root);
		SoapResponse sr = getSoapResponse(req);
		Element header = sr.header;
		return univ_info_deleteUnivResBoardItemResponse.loadFrom( (Element) sr.body.getFirstChild() ).getdeleteUnivResBoardItemResult();
	}

	/**
	 * Returns the plain Response type, as UpdateLinkCount and setFavoriteCompany also do, rather
	 * than an operation-specific response class.
	 */
	public Response UpdateRecommend_Report(RequestRecommend_Report requestRecommend_Report) throws Exception {
		SoapRequest req = buildSoapRequest("http://tempuri.org/UpdateRecommend_Report");
		WSHelper h = new WSHelper(req.document);
		univ_info_UpdateRecommend_Report call = new univ_info_UpdateRecommend_Report();
		call.setParams(requestRecommend_Report);
		req.method = call.toXMLElement(h,req.root);
		SoapResponse sr = getSoapResponse(req);
		Element header = sr.header;
		return univ_info_UpdateRecommend_ReportResponse.loadFrom( (Element) sr.body.getFirstChild() ).getUpdateRecommend_ReportResult();
	}

	/**
	 * Sends RequestLinkCount under the UpdateLinkCount action and returns the plain Response from
	 * getUpdateLinkCountResult.
	 */
	public Response UpdateLinkCount(RequestLinkCount requestLinkCount) throws Exception {
		SoapRequest req = buildSoapRequest("http://tempuri.org/UpdateLinkCount");
		WSHelper h = new WSHelper(req.document);
		univ_info_UpdateLinkCount call = new univ_info_UpdateLinkCount();
		call.setParams(requestLinkCount);
		req.method = call.toXMLElement(h,req.root);
		SoapResponse sr = getSoapResponse(req);
		Element header = sr.header;
		return univ_info_UpdateLinkCountResponse.loadFrom( (Element) sr.body.getFirstChild() ).getUpdateLinkCountResult();
	}

	/**
	 * Takes and returns the same types as GetUnivList. Only the GetUnivList2 action and wrapper
	 * classes distinguish it.
	 */
	public ResponseUnivList GetUnivList2(RequestUnivList requestUnivList) throws Exception {
		SoapRequest req = buildSoapRequest("http://tempuri.org/GetUnivList2");
		WSHelper h = new WSHelper(req.document);
		univ_info_GetUnivList2 call = new univ_info_GetUnivList2();
		call.setParams(requestUnivList);
		req.method = call.toXMLElement(h,req.root);
		SoapResponse sr = getSoapResponse(req);
		Element header = sr.header;
		return univ_info_GetUnivList2Response.loadFrom( (Element) sr.body.getFirstChild() ).getGetUnivList2Result();
	}

	/**
	 * Sends RequestWeddingTipList and returns ResponseWeddingTipList, a request and response pair
	 * no other operation here uses.
	 */
	public ResponseWeddingTipList GetWeddingTipList(RequestWeddingTipList requestWeddingTipList) throws Exception {
		SoapRequest req = buildSoapRequest("http://tempuri.org/GetWeddingTipList");
		WSHelper h = new WSHelper(req.document);
		univ_info_GetWeddingTipList call = new univ_info_GetWeddingTipList();
		call.setParams(requestWeddingTipList);
		req.method = call.toXMLElement(h,req.root);
		SoapResponse sr = getSoapResponse(req);
		Element header = sr.header;
		return univ_info_GetWeddingTipListResponse.loadFrom( (Element) sr.body.getFirstChild() ).getGetWeddingTipListResult();
	}

	/**
	 * Sends RequestWeddingEventList and returns ResponseWeddingEventList, again a pair used by
	 * this operation alone.
	 */
	public ResponseWeddingEventList GetWeddingEventList(RequestWeddingEventList requestWeddingEventList) throws Exception {
		SoapRequest req = buildSoapRequest("http://tempuri.org/GetWeddingEventList");
		WSHelper h = new WSHelper(req.document);
		univ_info_GetWeddingEventList call = new univ_info_GetWeddingEventList();
		call.setParams(requestWeddingEventList);
		req.method = call.toXMLElement(h,req.root);
		SoapResponse sr = getSoapResponse(req);
		Element header = sr.header;
		return univ_info_GetWeddingEventListResponse.loadFrom( (Element) sr.body.getFirstChild() ).getGetWeddingEventListResult();
	}

	/**
	 * The fourth operation that takes a RequestUnivList and returns a ResponseUnivList, selected
	 * by the GetFavComList action.
	 */
	public ResponseUnivList GetFavComList(RequestUnivList requestUnivList) throws Exception {
		SoapRequest req = buildSoapRequest("http://tempuri.org/GetFavComList");
		WSHelper h = new WSHelper(req.document);
		univ_info_GetFavComList call = new univ_info_GetFavComList();
		call.setParams(requestUnivList);
		req.method = call.toXMLElement(h,req.root);
		SoapResponse sr = getSoapResponse(req);
		Element header = sr.header;
		return univ_info_GetFavComListResponse.loadFrom( (Element) sr.body.getFirstChild() ).getGetFavComListResult();
	}

	/**
	 * Sends the favorite-company change under the setFavoriteCompany action and unwraps
	 * getsetFavoriteCompanyResult as a plain Response.
	 */
	public Response setFavoriteCompany(RequestFaovoriteMember requestFaovoriteMember) throws Exception {
		SoapRequest req = buildSoapRequest("http://tempuri.org/setFavoriteCompany");
		WSHelper h = new WSHelper(req.document);
		univ_info_setFavoriteCompany call = new univ_info_setFavoriteCompany();
		call.setParams(requestFaovoriteMember);
		req.method = call.toXMLElement(h,req.root);
		SoapResponse sr = getSoapResponse(req);
		Element header = sr.header;
		return univ_info_setFavoriteCompanyResponse.loadFrom( (Element) sr.body.getFirstChild() ).getsetFavoriteCompanyResult();
	}

	/**
	 * Sends RequestCompanyInfo under the GetCompanyInfo action and returns ResponseCompanyInfo
	 * through getGetCompanyInfoResult.
	 */
	public ResponseCompanyInfo GetCompanyInfo(RequestCompanyInfo requestCompanyInfo) throws Exception {
		SoapRequest req = buildSoapRequest("http://tempuri.org/GetCompanyInfo");
		WSHelper h = new WSHelper(req.document);
		univ_info_GetCompanyInfo call = new univ_info_GetCompanyInfo();
		call.setParams(requestCompanyInfo);
		req.method = call.toXMLElement(h,req.root);
		SoapResponse sr = getSoapResponse(req);
		Element header = sr.header;
		return univ_info_GetCompanyInfoResponse.loadFrom( (Element) sr.body.getFirstChild() ).getGetCompanyInfoResult();
	}

	/**
	 * Returns the same four bindings as appendNamespaces, but as raw attribute text. The text
	 * starts with a space and ends each pair with CRLF, so it can follow an element name directly.
	 * A prefix added to one of these methods belongs in the other as well.
	 */
	@Override
	protected String getNamespaces() {
		return " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" \r\n xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" \r\n xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\" \r\n xmlns:ns4=\"http://tempuri.org/\" \r\n";
	}
}
