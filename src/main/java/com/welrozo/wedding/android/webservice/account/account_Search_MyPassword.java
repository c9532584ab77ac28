/*
 * Request envelope for Search_MyPassword, around a RequestMyPASS; its reply yields the
 * ResponseMyPass type with the AUTHKEY field. account.Search_MyPassword sets the parameters and
 * calls toXMLElement, which creates ns4:Search_MyPassword and nests them as ns4:Params; loadFrom
 * and load read Params back.
 */
package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class account_Search_MyPassword extends WSObject {

  
  private RequestMyPASS _Params;
    
  public RequestMyPASS getParams() {
  return this._Params;
  }
  
  public void setParams(RequestMyPASS Params) {
  this._Params = Params;
  }
  
  public static account_Search_MyPassword loadFrom(Element e) throws Exception {
  if(WSHelper.isNull(e))
  return null;
  account_Search_MyPassword instance = new account_Search_MyPassword();
  instance.load(e);
  return instance;
  }
  
  protected void load(Element e) throws Exception {
  this.setParams(RequestMyPASS.loadFrom(WSHelper.getElement(e, "Params")));
  }

  @Override
  public org.w3c.dom.Element toXMLElement(com.neurospeech.wsclient.WSHelper w, org.w3c.dom.Element parent) {
  Element e = w.createElement("ns4:Search_MyPassword");
  this.fillXML(w, e);
  return e;
  }

  @Override
  public void fillXML(com.neurospeech.wsclient.WSHelper w, org.w3c.dom.Element e) {
  // Only non-null parameters produce a Params child.
  if(this._Params!=null){
   w.addChildNode(e, "ns4:Params", null, this._Params);
  }
  }
}
