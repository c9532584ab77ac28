/*
 * Holds the reply of the password-search call: a Response extended with one integer AUTHKEY that
 * is read from and written to XML. load reads the base fields through super.load before AUTHKEY,
 * and fillXML writes the base children first, so AUTHKEY always follows them.
 */
package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseMyPass extends Response {

  
  private Integer _AUTHKEY;
    
  public Integer getAUTHKEY() {
  return this._AUTHKEY;
  }
  
  public void setAUTHKEY(Integer AUTHKEY) {
  this._AUTHKEY = AUTHKEY;
  }
  
  public static ResponseMyPass loadFrom(Element e) throws Exception {
  if(WSHelper.isNull(e))
  return null;
  ResponseMyPass instance = new ResponseMyPass();
  instance.load(e);
  return instance;
  }
  
  @Override
  protected void load(Element e) throws Exception {
  super.load(e);
  this.setAUTHKEY(WSHelper.getInteger(e, "AUTHKEY", false));
  }

  @Override
  public org.w3c.dom.Element toXMLElement(com.neurospeech.wsclient.WSHelper w, org.w3c.dom.Element parent) {
  Element e = w.createElement("ns4:ResponseMyPass");
  this.fillXML(w, e);
  return e;
  }

  @Override
  public void fillXML(com.neurospeech.wsclient.WSHelper w, org.w3c.dom.Element e) {
  super.fillXML(w, e);
  // String.valueOf takes the Object overload here, so a null key is written as the text "null".
  w.addChild(e, "ns4:AUTHKEY", String.valueOf(this._AUTHKEY), false);
  }
}
