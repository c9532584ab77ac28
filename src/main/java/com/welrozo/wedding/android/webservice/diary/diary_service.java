/*
 * Exposes each remote diary operation as one Java method that turns a request object into a SOAP
 * call and returns the typed result. Every method follows the same path. buildSoapRequest starts a
 * request for a namespace-qualified operation name. A per-operation wrapper class takes the
 * argument as its Params and writes itself into the request document through WSHelper.
 * getSoapResponse performs the exchange, and the matching Response class parses the first element
 * of the SOAP body. The class declares no fields, and every method passes any failure in building,
 * sending or parsing to the caller as Exception.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.SoapRequest;
import com.neurospeech.wsclient.SoapResponse;
import com.neurospeech.wsclient.SoapWebService;
import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class diary_service extends SoapWebService
{
	/**
	 * Only a relative path is set here; nothing in this class supplies a host.
	 */
	public diary_service()
	{
		super.setUrl("/diary_service.asmx");
	}
	
	/**
	 * Declares the same four prefixes as getNamespaces. The ns4 prefix must stay bound to the
	 * namespace of the operation names, because every wrapper and response class names its
	 * elements with ns4.
	 */
	protected void appendNamespaces(Element envelope)
	{
		envelope.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
		envelope.setAttribute("xmlns:xsd", "http://www.w3.org/2001/XMLSchema");
		envelope.setAttribute("xmlns:soap", "http://schemas.xmlsoap.org/soap/envelope/");
		envelope.setAttribute("xmlns:ns4", "http://tempuri.org/");
	}

	/**
	 * Reference sequence for every method below. The action string, the wrapper class, the element
	 * name it writes and the Response class that is parsed must all belong to the same operation.
	 * Mixing them would send one operation's body under another's name, or read a result element
	 * that is not there.
	 */
	public ReponseUnivNewsList GetUnivNewsList(RequestUnivNewsList Params) throws Exception
	{
		SoapRequest sr = buildSoapRequest("http://tempuri.org/GetUnivNewsList");
		// The helper is bound to the request's own document, so the elements it creates belong to
		// that document.
		WSHelper hp = new WSHelper(sr.document);
		diary_service_GetUnivNewsList method = new diary_service_GetUnivNewsList();
		method.setParams(Params);
		// The wrapper builds its ns4-named element holding Params. Assigning it to sr.method is
		// what puts the argument into the request before getSoapResponse runs.
		sr.method = method.toXMLElement(hp, sr.root);

		SoapResponse response = getSoapResponse(sr);
		Element header = response.header;
		// Assumes the first child of the body is the response element; if it is another kind of
		// node, the cast throws ClassCastException.
		Element methodElement = (Element)response.body.getFirstChild();
		// If loadFrom judges the element absent, it returns null, and the chained getter then
		// throws NullPointerException.
		return diary_service_GetUnivNewsListResponse.loadFrom(methodElement).getGetUnivNewsListResult();
	}

	/**
	 * Takes the same argument and result types as GetUnivNewsList and differs only in the action
	 * and wrapper classes, so the two bodies are easy to swap by mistake when editing.
	 */
	public ReponseUnivNewsList GetMyInterestUnivNewsList(RequestUnivNewsList Params) throws Exception
	{
		SoapRequest sr = buildSoapRequest("http://tempuri.org/GetMyInterestUnivNewsList");
		WSHelper hp = new WSHelper(sr.document);
		diary_service_GetMyInterestUnivNewsList method = new diary_service_GetMyInterestUnivNewsList();
		method.setParams(Params);
		sr.method = method.toXMLElement(hp, sr.root);

		SoapResponse response = getSoapResponse(sr);
		Element header = response.header;
		Element methodElement = (Element)response.body.getFirstChild();
		return diary_service_GetMyInterestUnivNewsListResponse.loadFrom(methodElement).getGetMyInterestUnivNewsListResult();
	}

	/**
	 * The argument type is RequestUnivNewsContents, not a list request, but it is still sent under
	 * the wrapper's Params child.
	 */
	public ReponseUnivNewsContents GetUnivNewsItem(RequestUnivNewsContents Contents) throws Exception
	{
		SoapRequest sr = buildSoapRequest("http://tempuri.org/GetUnivNewsItem");
		WSHelper hp = new WSHelper(sr.document);
		diary_service_GetUnivNewsItem method = new diary_service_GetUnivNewsItem();
		method.setParams(Contents);
		sr.method = method.toXMLElement(hp, sr.root);

		SoapResponse response = getSoapResponse(sr);
		Element header = response.header;
		Element methodElement = (Element)response.body.getFirstChild();
		return diary_service_GetUnivNewsItemResponse.loadFrom(methodElement).getGetUnivNewsItemResult();
	}

	/**
	 * Sends the plain Request type as Params, as GetMyRepotList, GetUnivList_diary and
	 * getTodayInfo do.
	 */
	public ReponseMyNewsConfig GetMyNewsConfig(Request Params) throws Exception
	{
		SoapRequest sr = buildSoapRequest("http://tempuri.org/GetMyNewsConfig");
		WSHelper hp = new WSHelper(sr.document);
		diary_service_GetMyNewsConfig method = new diary_service_GetMyNewsConfig();
		method.setParams(Params);
		sr.method = method.toXMLElement(hp, sr.root);

		SoapResponse response = getSoapResponse(sr);
		Element header = response.header;
		Element methodElement = (Element)response.body.getFirstChild();
		return diary_service_GetMyNewsConfigResponse.loadFrom(methodElement).getGetMyNewsConfigResult();
	}

	/**
	 * Returns the generic Response type, as setProfile and setProfile2 do, so the caller cannot
	 * tell these results apart by type.
	 */
	public Response SetMyNewsConfig(RequestSetMyNewsConfig ASetItem) throws Exception
	{
		SoapRequest sr = buildSoapRequest("http://tempuri.org/SetMyNewsConfig");
		WSHelper hp = new WSHelper(sr.document);
		diary_service_SetMyNewsConfig method = new diary_service_SetMyNewsConfig();
		method.setParams(ASetItem);
		sr.method = method.toXMLElement(hp, sr.root);

		SoapResponse response = getSoapResponse(sr);
		Element header = response.header;
		Element methodElement = (Element)response.body.getFirstChild();
		return diary_service_SetMyNewsConfigResponse.loadFrom(methodElement).getSetMyNewsConfigResult();
	}

	/**
	 * setProfile and setProfile2 share both the argument type and the return type. Only the action
	 * string and the wrapper classes decide which operation runs.
	 */
	public Response setProfile(RequestsetProfile_diary Req) throws Exception
	{
		SoapRequest sr = buildSoapRequest("http://tempuri.org/setProfile");
		WSHelper hp = new WSHelper(sr.document);
		diary_service_setProfile method = new diary_service_setProfile();
		method.setParams(Req);
		sr.method = method.toXMLElement(hp, sr.root);

		SoapResponse response = getSoapResponse(sr);
		Element header = response.header;
		Element methodElement = (Element)response.body.getFirstChild();
		return diary_service_setProfileResponse.loadFrom(methodElement).getsetProfileResult();
	}

	public Response setProfile2(RequestsetProfile_diary Req) throws Exception
	{
		SoapRequest sr = buildSoapRequest("http://tempuri.org/setProfile2");
		WSHelper hp = new WSHelper(sr.document);
		diary_service_setProfile2 method = new diary_service_setProfile2();
		method.setParams(Req);
		sr.method = method.toXMLElement(hp, sr.root);

		SoapResponse response = getSoapResponse(sr);
		Element header = response.header;
		Element methodElement = (Element)response.body.getFirstChild();
		return diary_service_setProfile2Response.loadFrom(methodElement).getsetProfile2Result();
	}

	/**
	 * The argument and result types carry the _diary suffix used by this service's profile calls.
	 */
	public ResponseGetProfile_diary GetProfile(RequestGetProfile_diary Paras) throws Exception
	{
		SoapRequest sr = buildSoapRequest("http://tempuri.org/GetProfile");
		WSHelper hp = new WSHelper(sr.document);
		diary_service_GetProfile method = new diary_service_GetProfile();
		method.setParams(Paras);
		sr.method = method.toXMLElement(hp, sr.root);

		SoapResponse response = getSoapResponse(sr);
		Element header = response.header;
		Element methodElement = (Element)response.body.getFirstChild();
		return diary_service_GetProfileResponse.loadFrom(methodElement).getGetProfileResult();
	}


	/**
	 * The same GetMyRepotList spelling appears in the action, in the wrapper's element name and in
	 * the result element name. Changing it in one place alone would break the match between them.
	 */
	public ResponseReportList GetMyRepotList(Request Params) throws Exception
	{
		SoapRequest sr = buildSoapRequest("http://tempuri.org/GetMyRepotList");
		WSHelper hp = new WSHelper(sr.document);
		diary_service_GetMyRepotList method = new diary_service_GetMyRepotList();
		method.setParams(Params);
		sr.method = method.toXMLElement(hp, sr.root);

		SoapResponse response = getSoapResponse(sr);
		Element header = response.header;
		Element methodElement = (Element)response.body.getFirstChild();
		return diary_service_GetMyRepotListResponse.loadFrom(methodElement).getGetMyRepotListResult();
	}

	/**
	 * The only call here whose request type is RequestGetMyCommunityList; its wrapper writes
	 * ns4:GetMyCommunityList.
	 */
	public ResponseMyCommunityList GetMyCommunityList(RequestGetMyCommunityList Params) throws Exception
	{
		SoapRequest sr = buildSoapRequest("http://tempuri.org/GetMyCommunityList");
		WSHelper hp = new WSHelper(sr.document);
		diary_service_GetMyCommunityList method = new diary_service_GetMyCommunityList();
		method.setParams(Params);
		sr.method = method.toXMLElement(hp, sr.root);

		SoapResponse response = getSoapResponse(sr);
		Element header = response.header;
		Element methodElement = (Element)response.body.getFirstChild();
		return diary_service_GetMyCommunityListResponse.loadFrom(methodElement).getGetMyCommunityListResult();
	}
	
	/**
	 * The action, wrapper and result names all keep the _diary suffix, so each must be renamed
	 * together.
	 */
	public ResponseUnivList_diary GetUnivList_diary(Request AUnivListType) throws Exception
	{
		SoapRequest sr = buildSoapRequest("http://tempuri.org/GetUnivList_diary");
		WSHelper hp = new WSHelper(sr.document);
		diary_service_GetUnivList_diary method = new diary_service_GetUnivList_diary();
		method.setParams(AUnivListType);
		sr.method = method.toXMLElement(hp, sr.root);

		SoapResponse response = getSoapResponse(sr);
		Element header = response.header;
		Element methodElement = (Element)response.body.getFirstChild();
		return diary_service_GetUnivList_diaryResponse.loadFrom(methodElement).getGetUnivList_diaryResult();
	}
	
	/**
	 * The operation name starts with a lowercase letter, so its result getter is
	 * getgetTodayInfoResult.
	 */
	public ReponseTodayInfo getTodayInfo(Request ATodayList) throws Exception
	{
		SoapRequest sr = buildSoapRequest("http://tempuri.org/getTodayInfo");
		WSHelper hp = new WSHelper(sr.document);
		diary_service_getTodayInfo method = new diary_service_getTodayInfo();
		method.setParams(ATodayList);
		sr.method = method.toXMLElement(hp, sr.root);

		SoapResponse response = getSoapResponse(sr);
		Element header = response.header;
		Element methodElement = (Element)response.body.getFirstChild();
		return diary_service_getTodayInfoResponse.loadFrom(methodElement).getgetTodayInfoResult();
	}
	
	/**
	 * Returns the same four declarations as appendNamespaces as raw text. It starts with a space,
	 * so it can follow an element name directly. Any prefix added or changed in one method must be
	 * changed in the other.
	 */
	@Override
	protected String getNamespaces() {
		 return " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" \r\n "
				+ "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" \r\n "
				+ "xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\" \r\n "
				+ "xmlns:ns4=\"http://tempuri.org/\" \r\n";
	}
}
