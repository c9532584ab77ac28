/*
 * Reply envelope for CheckUserNickName. account.CheckUserNickName passes the first body child to
 * loadFrom, which creates an instance and calls load to read the CheckUserNickNameResult child
 * into a Response; the getter then hands it to the caller. In the other direction, toXMLElement
 * names the element ns4:CheckUserNickNameResponse and fillXML nests the result inside it.
 */
package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class account_CheckUserNickNameResponse extends WSObject {

  
  private Response _CheckUserNickNameResult;
    
  public Response getCheckUserNickNameResult() {
  return this._CheckUserNickNameResult;
  }
  
  public void setCheckUserNickNameResult(Response CheckUserNickNameResult) {
  this._CheckUserNickNameResult = CheckUserNickNameResult;
  }
  
  public static account_CheckUserNickNameResponse loadFrom(Element e) throws Exception {
  if(WSHelper.isNull(e))
  return null;
  account_CheckUserNickNameResponse instance = new account_CheckUserNickNameResponse();
  instance.load(e);
  return instance;
  }
  
  protected void load(Element e) throws Exception {
  this.setCheckUserNickNameResult(Response.loadFrom(WSHelper.getElement(e, "CheckUserNickNameResult")));
  }

  @Override
  public org.w3c.dom.Element toXMLElement(com.neurospeech.wsclient.WSHelper w, org.w3c.dom.Element parent) {
  Element e = w.createElement("ns4:CheckUserNickNameResponse");
  this.fillXML(w, e);
  return e;
  }

  @Override
  public void fillXML(com.neurospeech.wsclient.WSHelper w, org.w3c.dom.Element e) {
  // The child is added only for a non-null result, so a null result leaves the response element
  // empty.
  if(this._CheckUserNickNameResult!=null){
   w.addChildNode(e, "ns4:CheckUserNickNameResult", null, this._CheckUserNickNameResult);
  }
  }
}
