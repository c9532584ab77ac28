/*
 * Carries the reply of the push-type update: a Response plus one integer PushType. load and
 * fillXML both hand off to the base class first, so base fields are parsed before PushType and
 * base children come before the ns4:PushType child in the output.
 */
package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseSetPushType extends Response {

  
  private Integer _PushType;
    
  public Integer getPushType() {
  return this._PushType;
  }
  
  public void setPushType(Integer PushType) {
  this._PushType = PushType;
  }
  
  /**
   * When WSHelper.isNull flags the element, this yields null rather than an empty instance, so
   * callers must check the result.
   */
  public static ResponseSetPushType loadFrom(Element e) throws Exception {
  if(WSHelper.isNull(e))
  return null;
  ResponseSetPushType instance = new ResponseSetPushType();
  instance.load(e);
  return instance;
  }
  
  @Override
  protected void load(Element e) throws Exception {
  super.load(e);
  this.setPushType(WSHelper.getInteger(e, "PushType", false));
  }

  @Override
  public org.w3c.dom.Element toXMLElement(com.neurospeech.wsclient.WSHelper w, org.w3c.dom.Element parent) {
  Element e = w.createElement("ns4:ResponseSetPushType");
  this.fillXML(w, e);
  return e;
  }

  @Override
  public void fillXML(com.neurospeech.wsclient.WSHelper w, org.w3c.dom.Element e) {
  super.fillXML(w, e);
  w.addChild(e, "ns4:PushType", String.valueOf(this._PushType), false);
  }
}
