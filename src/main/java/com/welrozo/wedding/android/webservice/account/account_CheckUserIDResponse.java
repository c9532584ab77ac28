/*
 * Reply envelope for CheckUserID: loadFrom parses the element that account.CheckUserID takes from
 * the SOAP body, and load stores the nested CheckUserIDResult as a Response that the caller reads
 * with getCheckUserIDResult. toXMLElement and fillXML write the same shape back out as
 * ns4:CheckUserIDResponse.
 */
package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class account_CheckUserIDResponse extends WSObject {

  
  private Response _CheckUserIDResult;
    
  public Response getCheckUserIDResult() {
  return this._CheckUserIDResult;
  }
  
  public void setCheckUserIDResult(Response CheckUserIDResult) {
  this._CheckUserIDResult = CheckUserIDResult;
  }
  
  public static account_CheckUserIDResponse loadFrom(Element e) throws Exception {
  if(WSHelper.isNull(e))
  return null;
  account_CheckUserIDResponse instance = new account_CheckUserIDResponse();
  instance.load(e);
  return instance;
  }
  
  /**
   * The child is found by the unprefixed name CheckUserIDResult, and parsing it is left to
   * Response.loadFrom.
   */
  protected void load(Element e) throws Exception {
  this.setCheckUserIDResult(Response.loadFrom(WSHelper.getElement(e, "CheckUserIDResult")));
  }

  @Override
  public org.w3c.dom.Element toXMLElement(com.neurospeech.wsclient.WSHelper w, org.w3c.dom.Element parent) {
  Element e = w.createElement("ns4:CheckUserIDResponse");
  this.fillXML(w, e);
  return e;
  }

  @Override
  public void fillXML(com.neurospeech.wsclient.WSHelper w, org.w3c.dom.Element e) {
  // A missing result produces an empty response element rather than an empty result child.
  if(this._CheckUserIDResult!=null){
   w.addChildNode(e, "ns4:CheckUserIDResult", null, this._CheckUserIDResult);
  }
  }
}
