/*
 * Carries the ResponseLogin returned by a login call. loadFrom creates an instance and load pulls
 * the loginResult child into it; toXMLElement builds ns4:loginResponse, and fillXML adds that
 * child back when it is set.
 */
package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class account_loginResponse extends WSObject{

  private ResponseLogin _loginResult;

  public ResponseLogin getloginResult(){
                return _loginResult;
  }

    public void setloginResult(ResponseLogin loginResult){
                this._loginResult = loginResult;
  }

  public static account_loginResponse loadFrom(Element node) throws Exception{

    if(WSHelper.isNull(node) ){
      return null;
    }
    account_loginResponse t =  new account_loginResponse();
    t.load(node);
    return t;
  }

  
  protected void load(Element t) throws Exception{

        Element e = null;
    // Each load replaces the result field with the newly parsed value rather than merging into it.
    e = WSHelper.getElement(t,"loginResult");
    setloginResult(	ResponseLogin.loadFrom(e) );

  }

  @Override
  public Element toXMLElement(WSHelper helper, Element owner) {
    Element e = helper.createElement("ns4:loginResponse");
    fillXML(helper,e);
    return e;
  }

    @Override
  public void fillXML(WSHelper helper, Element e) {

            // Skipping a null result keeps the written element from holding an empty loginResult.
            if(_loginResult != null){
                helper.addChildNode(e,"ns4:loginResult",null,_loginResult);
      }

  }


}
