/*
 * Wraps the RequestSetMyPass parameters sent to set a password as an ns4:setMyPassword element
 * with one Params child. Writing goes through toXMLElement, then fillXML; reading goes through
 * loadFrom, then load, which fills Params from the child of that name.
 */
package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class account_setMyPassword extends WSObject{

  private RequestSetMyPass _Params;

  public RequestSetMyPass getParams(){
                return _Params;
  }

    public void setParams(RequestSetMyPass Params){
                this._Params = Params;
  }

  public static account_setMyPassword loadFrom(Element node) throws Exception{

    // A null node returns null, so no empty request object is built.
    if(WSHelper.isNull(node) ){
      return null;
    }
    account_setMyPassword t =  new account_setMyPassword();
    t.load(node);
    return t;
  }

  
  protected void load(Element t) throws Exception{

        Element e = null;
    e = WSHelper.getElement(t,"Params");
    setParams(	RequestSetMyPass.loadFrom(e) );

  }

  @Override
  public Element toXMLElement(WSHelper helper, Element owner) {
    Element e = helper.createElement("ns4:setMyPassword");
    fillXML(helper,e);
    return e;
  }

    @Override
  public void fillXML(WSHelper helper, Element e) {

            // With Params unset, the element is written with no child.
            if(_Params != null){
                helper.addChildNode(e,"ns4:Params",null,_Params);
      }

  }


}
