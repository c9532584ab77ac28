/*
 * Reply envelope for JoinMember whose result is a Response subtype, unlike the check and delete
 * replies: load hands the JoinMemberResult child to ResponseJoin.loadFrom, so getJoinMemberResult
 * gives account.JoinMember a ResponseJoin. toXMLElement and fillXML write the element back out as
 * ns4:JoinMemberResponse.
 */
package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class account_JoinMemberResponse extends WSObject {

  
  private ResponseJoin _JoinMemberResult;
    
  public ResponseJoin getJoinMemberResult() {
  return this._JoinMemberResult;
  }
  
  public void setJoinMemberResult(ResponseJoin JoinMemberResult) {
  this._JoinMemberResult = JoinMemberResult;
  }
  
  public static account_JoinMemberResponse loadFrom(Element e) throws Exception {
  if(WSHelper.isNull(e))
  return null;
  account_JoinMemberResponse instance = new account_JoinMemberResponse();
  instance.load(e);
  return instance;
  }
  
  protected void load(Element e) throws Exception {
  this.setJoinMemberResult(ResponseJoin.loadFrom(WSHelper.getElement(e, "JoinMemberResult")));
  }

  @Override
  public org.w3c.dom.Element toXMLElement(com.neurospeech.wsclient.WSHelper w, org.w3c.dom.Element parent) {
  Element e = w.createElement("ns4:JoinMemberResponse");
  this.fillXML(w, e);
  return e;
  }

  @Override
  public void fillXML(com.neurospeech.wsclient.WSHelper w, org.w3c.dom.Element e) {
  // The result child is written only when a result is present.
  if(this._JoinMemberResult!=null){
   w.addChildNode(e, "ns4:JoinMemberResult", null, this._JoinMemberResult);
  }
  }
}
