/*
 * Reply envelope for DeleteMember: loadFrom turns the body's response element into an instance
 * whose DeleteMemberResult is parsed as a Response, and account.DeleteMember returns that result.
 * toXMLElement and fillXML produce the mirror element ns4:DeleteMemberResponse, with the result
 * nested as ns4:DeleteMemberResult.
 */
package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class account_DeleteMemberResponse extends WSObject {

  
  private Response _DeleteMemberResult;
    
  public Response getDeleteMemberResult() {
  return this._DeleteMemberResult;
  }
  
  public void setDeleteMemberResult(Response DeleteMemberResult) {
  this._DeleteMemberResult = DeleteMemberResult;
  }
  
  /**
   * When WSHelper.isNull flags the element, this returns null before any instance is built.
   */
  public static account_DeleteMemberResponse loadFrom(Element e) throws Exception {
  if(WSHelper.isNull(e))
  return null;
  account_DeleteMemberResponse instance = new account_DeleteMemberResponse();
  instance.load(e);
  return instance;
  }
  
  protected void load(Element e) throws Exception {
  this.setDeleteMemberResult(Response.loadFrom(WSHelper.getElement(e, "DeleteMemberResult")));
  }

  @Override
  public org.w3c.dom.Element toXMLElement(com.neurospeech.wsclient.WSHelper w, org.w3c.dom.Element parent) {
  Element e = w.createElement("ns4:DeleteMemberResponse");
  this.fillXML(w, e);
  return e;
  }

  @Override
  public void fillXML(com.neurospeech.wsclient.WSHelper w, org.w3c.dom.Element e) {
  // Leaves out the result child when nothing was loaded or set.
  if(this._DeleteMemberResult!=null){
   w.addChildNode(e, "ns4:DeleteMemberResult", null, this._DeleteMemberResult);
  }
  }
}
