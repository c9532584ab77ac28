/*
 * Request envelope for CheckUserNickName, wrapping one RequestCheckNickName.
 * account.CheckUserNickName sets it and calls toXMLElement, which creates ns4:CheckUserNickName
 * and lets fillXML add the parameters as ns4:Params; loadFrom and load read the same Params child
 * back.
 */
package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class account_CheckUserNickName extends WSObject {

  
  private RequestCheckNickName _Params;
    
  public RequestCheckNickName getParams() {
  return this._Params;
  }
  
  public void setParams(RequestCheckNickName Params) {
  this._Params = Params;
  }
  
  /**
   * Returns null, with no instance built, when WSHelper.isNull flags the element, so load never
   * receives such an element.
   */
  public static account_CheckUserNickName loadFrom(Element e) throws Exception {
  if(WSHelper.isNull(e))
  return null;
  account_CheckUserNickName instance = new account_CheckUserNickName();
  instance.load(e);
  return instance;
  }
  
  protected void load(Element e) throws Exception {
  this.setParams(RequestCheckNickName.loadFrom(WSHelper.getElement(e, "Params")));
  }

  @Override
  public org.w3c.dom.Element toXMLElement(com.neurospeech.wsclient.WSHelper w, org.w3c.dom.Element parent) {
  Element e = w.createElement("ns4:CheckUserNickName");
  this.fillXML(w, e);
  return e;
  }

  @Override
  public void fillXML(com.neurospeech.wsclient.WSHelper w, org.w3c.dom.Element e) {
  // Params is optional on output: when it is unset, no child is added.
  if(this._Params!=null){
   w.addChildNode(e, "ns4:Params", null, this._Params);
  }
  }
}
