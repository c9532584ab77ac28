/*
 * Request envelope for JoinMember, carrying a RequestJoin. account.JoinMember stores the caller's
 * parameters with setParams, then toXMLElement builds ns4:JoinMember and fillXML nests them as
 * ns4:Params; loadFrom and load parse a Params child back into a RequestJoin.
 */
package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class account_JoinMember extends WSObject {

  
  private RequestJoin _Params;
    
  public RequestJoin getParams() {
  return this._Params;
  }
  
  public void setParams(RequestJoin Params) {
  this._Params = Params;
  }
  
  public static account_JoinMember loadFrom(Element e) throws Exception {
  if(WSHelper.isNull(e))
  return null;
  account_JoinMember instance = new account_JoinMember();
  instance.load(e);
  return instance;
  }
  
  protected void load(Element e) throws Exception {
  this.setParams(RequestJoin.loadFrom(WSHelper.getElement(e, "Params")));
  }

  @Override
  public org.w3c.dom.Element toXMLElement(com.neurospeech.wsclient.WSHelper w, org.w3c.dom.Element parent) {
  Element e = w.createElement("ns4:JoinMember");
  this.fillXML(w, e);
  return e;
  }

  @Override
  public void fillXML(com.neurospeech.wsclient.WSHelper w, org.w3c.dom.Element e) {
  // No Params child is written while the parameters are null.
  if(this._Params!=null){
   w.addChildNode(e, "ns4:Params", null, this._Params);
  }
  }
}
