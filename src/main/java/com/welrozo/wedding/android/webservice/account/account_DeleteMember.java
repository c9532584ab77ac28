/*
 * Request envelope for DeleteMember, holding a Request, the same parameter type CheckUserID uses.
 * Serializing it produces ns4:DeleteMember with an ns4:Params child when parameters are set, and
 * loadFrom and load read Params back from such an element.
 */
package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class account_DeleteMember extends WSObject {

  
  private Request _Params;
    
  public Request getParams() {
  return this._Params;
  }
  
  public void setParams(Request Params) {
  this._Params = Params;
  }
  
  public static account_DeleteMember loadFrom(Element e) throws Exception {
  if(WSHelper.isNull(e))
  return null;
  account_DeleteMember instance = new account_DeleteMember();
  instance.load(e);
  return instance;
  }
  
  /**
   * The lookup name is Params, without the ns4 prefix that fillXML writes.
   */
  protected void load(Element e) throws Exception {
  this.setParams(Request.loadFrom(WSHelper.getElement(e, "Params")));
  }

  @Override
  public org.w3c.dom.Element toXMLElement(com.neurospeech.wsclient.WSHelper w, org.w3c.dom.Element parent) {
  Element e = w.createElement("ns4:DeleteMember");
  this.fillXML(w, e);
  return e;
  }

  @Override
  public void fillXML(com.neurospeech.wsclient.WSHelper w, org.w3c.dom.Element e) {
  // Leaves out the child entirely when no parameters were set.
  if(this._Params!=null){
   w.addChildNode(e, "ns4:Params", null, this._Params);
  }
  }
}
