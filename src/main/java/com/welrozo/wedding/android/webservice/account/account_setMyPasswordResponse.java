/*
 * Holds the generic Response that comes back from a set-password call. loadFrom turns an XML
 * element into an instance through load, and toXMLElement turns an instance back into an
 * ns4:setMyPasswordResponse element, with fillXML adding the result child.
 */
package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class account_setMyPasswordResponse extends WSObject{

  private Response _setMyPasswordResult;

  public Response getsetMyPasswordResult(){
                return _setMyPasswordResult;
  }

    public void setsetMyPasswordResult(Response setMyPasswordResult){
                this._setMyPasswordResult = setMyPasswordResult;
  }

  public static account_setMyPasswordResponse loadFrom(Element node) throws Exception{

    if(WSHelper.isNull(node) ){
      return null;
    }
    account_setMyPasswordResponse t =  new account_setMyPasswordResponse();
    t.load(node);
    return t;
  }

  
  protected void load(Element t) throws Exception{

        Element e = null;
    // The child is looked up without the ns4 prefix that fillXML writes, so reading and writing
    // use different name forms.
    e = WSHelper.getElement(t,"setMyPasswordResult");
    setsetMyPasswordResult(	Response.loadFrom(e) );

  }

  @Override
  public Element toXMLElement(WSHelper helper, Element owner) {
    Element e = helper.createElement("ns4:setMyPasswordResponse");
    fillXML(helper,e);
    return e;
  }

    @Override
  public void fillXML(WSHelper helper, Element e) {

            // Only a set result is written; a null one leaves the element empty.
            if(_setMyPasswordResult != null){
                helper.addChildNode(e,"ns4:setMyPasswordResult",null,_setMyPasswordResult);
      }

  }


}
