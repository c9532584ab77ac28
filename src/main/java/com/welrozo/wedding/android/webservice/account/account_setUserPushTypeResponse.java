/*
 * Holds the ResponseSetPushType returned when a push type is set. Reading runs loadFrom, which
 * makes a new instance and calls load to parse the setUserPushTypeResult child. Writing runs
 * toXMLElement, which makes ns4:setUserPushTypeResponse and passes it to fillXML.
 */
package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class account_setUserPushTypeResponse extends WSObject{

  private ResponseSetPushType _setUserPushTypeResult;

  public ResponseSetPushType getsetUserPushTypeResult(){
                return _setUserPushTypeResult;
  }

    public void setsetUserPushTypeResult(ResponseSetPushType setUserPushTypeResult){
                this._setUserPushTypeResult = setUserPushTypeResult;
  }

  public static account_setUserPushTypeResponse loadFrom(Element node) throws Exception{

    // Callers get null for a null node and must check for it before reading the result.
    if(WSHelper.isNull(node) ){
      return null;
    }
    account_setUserPushTypeResponse t =  new account_setUserPushTypeResponse();
    t.load(node);
    return t;
  }

  
  protected void load(Element t) throws Exception{

        Element e = null;
    // The child is looked up by its bare name; the written form carries the ns4 prefix.
    e = WSHelper.getElement(t,"setUserPushTypeResult");
    setsetUserPushTypeResult(	ResponseSetPushType.loadFrom(e) );

  }

  @Override
  public Element toXMLElement(WSHelper helper, Element owner) {
    Element e = helper.createElement("ns4:setUserPushTypeResponse");
    fillXML(helper,e);
    return e;
  }

    @Override
  public void fillXML(WSHelper helper, Element e) {

            // The child is written only while a result is held.
            if(_setUserPushTypeResult != null){
                helper.addChildNode(e,"ns4:setUserPushTypeResult",null,_setUserPushTypeResult);
      }

  }


}
