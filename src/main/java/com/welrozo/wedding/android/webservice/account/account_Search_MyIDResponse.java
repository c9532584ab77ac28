/*
 * Reply envelope for Search_MyID. loadFrom builds an instance from the first body child, and load
 * reads the Search_MyIDResult child as a plain Response, which account.Search_MyID returns.
 * toXMLElement and fillXML write the same structure under ns4:Search_MyIDResponse.
 */
package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class account_Search_MyIDResponse extends WSObject {

  
  private Response _Search_MyIDResult;
    
  public Response getSearch_MyIDResult() {
  return this._Search_MyIDResult;
  }
  
  public void setSearch_MyIDResult(Response Search_MyIDResult) {
  this._Search_MyIDResult = Search_MyIDResult;
  }
  
  public static account_Search_MyIDResponse loadFrom(Element e) throws Exception {
  if(WSHelper.isNull(e))
  return null;
  account_Search_MyIDResponse instance = new account_Search_MyIDResponse();
  instance.load(e);
  return instance;
  }
  
  /**
   * The element lookup uses the unprefixed name Search_MyIDResult.
   */
  protected void load(Element e) throws Exception {
  this.setSearch_MyIDResult(Response.loadFrom(WSHelper.getElement(e, "Search_MyIDResult")));
  }

  @Override
  public org.w3c.dom.Element toXMLElement(com.neurospeech.wsclient.WSHelper w, org.w3c.dom.Element parent) {
  Element e = w.createElement("ns4:Search_MyIDResponse");
  this.fillXML(w, e);
  return e;
  }

  @Override
  public void fillXML(com.neurospeech.wsclient.WSHelper w, org.w3c.dom.Element e) {
  // A null result is left out of the output rather than written as an empty child.
  if(this._Search_MyIDResult!=null){
   w.addChildNode(e, "ns4:Search_MyIDResult", null, this._Search_MyIDResult);
  }
  }
}
