/*
 * Holds the generic Response returned by an update-position call. loadFrom creates an instance and
 * load reads the updateUserPositionResult child into it. toXMLElement writes
 * ns4:updateUserPositionResponse and relies on fillXML for the single child.
 */
package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class account_updateUserPositionResponse extends WSObject{

  private Response _updateUserPositionResult;

  public Response getupdateUserPositionResult(){
                return _updateUserPositionResult;
  }

    public void setupdateUserPositionResult(Response updateUserPositionResult){
                this._updateUserPositionResult = updateUserPositionResult;
  }

  public static account_updateUserPositionResponse loadFrom(Element node) throws Exception{

    // A null node yields null, so the caller gets no response object at all.
    if(WSHelper.isNull(node) ){
      return null;
    }
    account_updateUserPositionResponse t =  new account_updateUserPositionResponse();
    t.load(node);
    return t;
  }

  
  protected void load(Element t) throws Exception{

        Element e = null;
    // The bare child name is used here, while fillXML writes it with the ns4 prefix.
    e = WSHelper.getElement(t,"updateUserPositionResult");
    setupdateUserPositionResult(	Response.loadFrom(e) );

  }

  @Override
  public Element toXMLElement(WSHelper helper, Element owner) {
    Element e = helper.createElement("ns4:updateUserPositionResponse");
    fillXML(helper,e);
    return e;
  }

    @Override
  public void fillXML(WSHelper helper, Element e) {

            // Nothing is written for a null result, leaving an empty response element.
            if(_updateUserPositionResult != null){
                helper.addChildNode(e,"ns4:updateUserPositionResult",null,_updateUserPositionResult);
      }

  }


}
