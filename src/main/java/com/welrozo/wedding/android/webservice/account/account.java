/*
 * Client stub for the account SOAP service at the relative URL /account.asmx. Every public call
 * runs the same sequence: build a request carrying the operation's SOAPAction URI, wrap the
 * caller's parameters in the matching account_X object, serialize it into soapRequest.method, send
 * it with getSoapResponse, then parse the first child of the reply body with
 * account_XResponse.loadFrom and return its Result field. The ns4 prefix in every element name is
 * bound by both namespace methods, and the two must stay in agreement.
 */
package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.SoapRequest;
import com.neurospeech.wsclient.SoapResponse;
import com.neurospeech.wsclient.SoapWebService;
import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class account extends SoapWebService {

  /**
   * The URL is relative, so it names only the endpoint path.
   */
  public  account(){
  setUrl("/account.asmx");
  }
  
  /**
   * Returns the same four prefix bindings that appendNamespaces sets, as one attribute string with
   * each pair ending in CRLF; ns4 maps to the tempuri.org namespace that every SOAPAction and
   * element name here relies on.
   */
  @Override
  protected String getNamespaces() {
  return " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" \r\n" +
  " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" \r\n" +
  " xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\" \r\n" +
  " xmlns:ns4=\"http://tempuri.org/\" \r\n" ;
  }
  
  /**
   * Sets the bindings as attributes on the given element; any operation that uses a new prefix
   * needs it added both here and in getNamespaces.
   */
  @Override
  protected void appendNamespaces(Element header) {
  header.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
  header.setAttribute("xmlns:xsd", "http://www.w3.org/2001/XMLSchema");
  header.setAttribute("xmlns:soap", "http://schemas.xmlsoap.org/soap/envelope/");
  header.setAttribute("xmlns:ns4", "http://tempuri.org/");
  }
  
    /**
     * The SOAPAction URI is the tempuri.org namespace plus the operation name, and the element
     * built by account_CheckUserID is ns4:CheckUserID, so both must change together if the
     * operation is renamed.
     */
    public Response CheckUserID(Request Params) throws Exception {

    SoapRequest soapRequest = buildSoapRequest("http://tempuri.org/CheckUserID");
    WSHelper helper = new WSHelper(soapRequest.document);
    account_CheckUserID method = new account_CheckUserID();
    method.setParams(Params);
    // The helper creates nodes in soapRequest.document, so the method element belongs to the
    // document it will be sent in.
    soapRequest.method = method.toXMLElement(helper, soapRequest.root );
    // Nothing is sent before this line; every earlier step only builds the request document.
    SoapResponse response = getSoapResponse(soapRequest);
          Element head = response.header;
      Element body = response.body;

      // The reply element is taken as the first child of the body and cast to Element; the wrapper
      // then unwraps CheckUserIDResult from it.
      Element resp = (Element) body.getFirstChild();
      account_CheckUserIDResponse ret = account_CheckUserIDResponse.loadFrom(resp);
      return ret.getCheckUserIDResult();

  }
    
    /**
     * Same sequence as CheckUserID, with RequestCheckNickName as the payload and
     * CheckUserNickNameResult unwrapped from the reply.
     */
    public Response CheckUserNickName(RequestCheckNickName Params) throws Exception {

    SoapRequest soapRequest = buildSoapRequest("http://tempuri.org/CheckUserNickName");
    WSHelper helper = new WSHelper(soapRequest.document);
    account_CheckUserNickName method = new account_CheckUserNickName();
    method.setParams(Params);
    soapRequest.method = method.toXMLElement(helper, soapRequest.root );
    SoapResponse response = getSoapResponse(soapRequest);
          Element head = response.header;
      Element body = response.body;

      Element resp = (Element) body.getFirstChild();
      account_CheckUserNickNameResponse ret = account_CheckUserNickNameResponse.loadFrom(resp);
      return ret.getCheckUserNickNameResult();

  }
    
    /**
     * Returns the subtype ResponseJoin, read from the JoinMemberResult child.
     */
    public ResponseJoin JoinMember(RequestJoin Params) throws Exception {

    SoapRequest soapRequest = buildSoapRequest("http://tempuri.org/JoinMember");
    WSHelper helper = new WSHelper(soapRequest.document);
    account_JoinMember method = new account_JoinMember();
    method.setParams(Params);
    soapRequest.method = method.toXMLElement(helper, soapRequest.root );
    SoapResponse response = getSoapResponse(soapRequest);
          Element head = response.header;
      Element body = response.body;

      Element resp = (Element) body.getFirstChild();
      account_JoinMemberResponse ret = account_JoinMemberResponse.loadFrom(resp);
      return ret.getJoinMemberResult();

  }
    
    /**
     * The operation name is lower-case login, matching both the SOAPAction and the ns4:login
     * element made by account_login; getloginResult keeps that casing.
     */
    public ResponseLogin login(RequestLogin Params) throws Exception {

    SoapRequest soapRequest = buildSoapRequest("http://tempuri.org/login");
    WSHelper helper = new WSHelper(soapRequest.document);
    account_login method = new account_login();
    method.setParams(Params);
    soapRequest.method = method.toXMLElement(helper, soapRequest.root );
    SoapResponse response = getSoapResponse(soapRequest);
          Element head = response.header;
      Element body = response.body;

      Element resp = (Element) body.getFirstChild();
      account_loginResponse ret = account_loginResponse.loadFrom(resp);
      return ret.getloginResult();

  }
    
    /**
     * Returns ResponseSetPushType, so the PushType value parsed by that class reaches the caller.
     */
    public ResponseSetPushType setUserPushType(RequestSetPushType Params) throws Exception {

    SoapRequest soapRequest = buildSoapRequest("http://tempuri.org/setUserPushType");
    WSHelper helper = new WSHelper(soapRequest.document);
    account_setUserPushType method = new account_setUserPushType();
    method.setParams(Params);
    soapRequest.method = method.toXMLElement(helper, soapRequest.root );
    SoapResponse response = getSoapResponse(soapRequest);
          Element head = response.header;
      Element body = response.body;

      Element resp = (Element) body.getFirstChild();
      account_setUserPushTypeResponse ret = account_setUserPushTypeResponse.loadFrom(resp);
      return ret.getsetUserPushTypeResult();

  }
    
    /**
     * Takes the same Request type as CheckUserID; only the SOAPAction and the wrapper element name
     * differ.
     */
    public Response DeleteMember(Request Params) throws Exception {

    SoapRequest soapRequest = buildSoapRequest("http://tempuri.org/DeleteMember");
    WSHelper helper = new WSHelper(soapRequest.document);
    account_DeleteMember method = new account_DeleteMember();
    method.setParams(Params);
    soapRequest.method = method.toXMLElement(helper, soapRequest.root );
    SoapResponse response = getSoapResponse(soapRequest);
          Element head = response.header;
      Element body = response.body;

      Element resp = (Element) body.getFirstChild();
      account_DeleteMemberResponse ret = account_DeleteMemberResponse.loadFrom(resp);
      return ret.getDeleteMemberResult();

  }
    
    /**
     * Returns ResponseMyPass, whose AUTHKEY is parsed alongside the base Response fields.
     */
    public ResponseMyPass Search_MyPassword(RequestMyPASS Params) throws Exception {

    SoapRequest soapRequest = buildSoapRequest("http://tempuri.org/Search_MyPassword");
    WSHelper helper = new WSHelper(soapRequest.document);
    account_Search_MyPassword method = new account_Search_MyPassword();
    method.setParams(Params);
    soapRequest.method = method.toXMLElement(helper, soapRequest.root );
    SoapResponse response = getSoapResponse(soapRequest);
          Element head = response.header;
      Element body = response.body;

      Element resp = (Element) body.getFirstChild();
      account_Search_MyPasswordResponse ret = account_Search_MyPasswordResponse.loadFrom(resp);
      return ret.getSearch_MyPasswordResult();

  }
    
    /**
     * Unlike Search_MyPassword, this reply is read as a plain Response.
     */
    public Response Search_MyID(RequestMyID Params) throws Exception {

    SoapRequest soapRequest = buildSoapRequest("http://tempuri.org/Search_MyID");
    WSHelper helper = new WSHelper(soapRequest.document);
    account_Search_MyID method = new account_Search_MyID();
    method.setParams(Params);
    soapRequest.method = method.toXMLElement(helper, soapRequest.root );
    SoapResponse response = getSoapResponse(soapRequest);
          Element head = response.header;
      Element body = response.body;

      Element resp = (Element) body.getFirstChild();
      account_Search_MyIDResponse ret = account_Search_MyIDResponse.loadFrom(resp);
      return ret.getSearch_MyIDResult();

  }
    
    /**
     * Sends a RequestSetMyPass and returns a plain Response taken from setMyPasswordResult.
     */
    public Response setMyPassword(RequestSetMyPass Params) throws Exception {

    SoapRequest soapRequest = buildSoapRequest("http://tempuri.org/setMyPassword");
    WSHelper helper = new WSHelper(soapRequest.document);
    account_setMyPassword method = new account_setMyPassword();
    method.setParams(Params);
    soapRequest.method = method.toXMLElement(helper, soapRequest.root );
    SoapResponse response = getSoapResponse(soapRequest);
          Element head = response.header;
      Element body = response.body;

      Element resp = (Element) body.getFirstChild();
      account_setMyPasswordResponse ret = account_setMyPasswordResponse.loadFrom(resp);
      return ret.getsetMyPasswordResult();

  }
    
    /**
     * Sends a RequestUpdatUserPos and returns the plain Response found in
     * updateUserPositionResult.
     */
    public Response updateUserPosition(RequestUpdatUserPos Params) throws Exception {

    SoapRequest soapRequest = buildSoapRequest("http://tempuri.org/updateUserPosition");
    WSHelper helper = new WSHelper(soapRequest.document);
    account_updateUserPosition method = new account_updateUserPosition();
    method.setParams(Params);
    soapRequest.method = method.toXMLElement(helper, soapRequest.root );
    SoapResponse response = getSoapResponse(soapRequest);
          Element head = response.header;
      Element body = response.body;

      Element resp = (Element) body.getFirstChild();
      account_updateUserPositionResponse ret = account_updateUserPositionResponse.loadFrom(resp);
      return ret.getupdateUserPositionResult();

  }
  }
