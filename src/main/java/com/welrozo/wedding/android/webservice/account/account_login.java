/*
 * Wraps the RequestLogin parameters of a login call, turning them into an ns4:login element and
 * reading them back from one. toXMLElement makes the element and fillXML adds the Params child;
 * loadFrom and load go the other way.
 */
package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class account_login extends WSObject{

  private RequestLogin _Params;

  public RequestLogin getParams(){
                return _Params;
  }

    public void setParams(RequestLogin Params){
                this._Params = Params;
  }

  public static account_login loadFrom(Element node) throws Exception{

    // A null node gives a null result rather than an instance with no Params.
    if(WSHelper.isNull(node) ){
      return null;
    }
    account_login t =  new account_login();
    t.load(node);
    return t;
  }

  
  protected void load(Element t) throws Exception{

        Element e = null;
    e = WSHelper.getElement(t,"Params");
    setParams(	RequestLogin.loadFrom(e) );

  }

  @Override
  public Element toXMLElement(WSHelper helper, Element owner) {
    Element e = helper.createElement("ns4:login");
    fillXML(helper,e);
    return e;
  }

    @Override
  public void fillXML(WSHelper helper, Element e) {

            // Unset Params leave the login element with no children.
            if(_Params != null){
                helper.addChildNode(e,"ns4:Params",null,_Params);
      }

  }


}
