/*
 * Wraps the RequestUpdatUserPos parameters of an update-position request as an
 * ns4:updateUserPosition element. fillXML gives the element one Params child when Params is set,
 * and load reads that same child back through RequestUpdatUserPos.loadFrom.
 */
package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class account_updateUserPosition extends WSObject{

  private RequestUpdatUserPos _Params;

  public RequestUpdatUserPos getParams(){
                return _Params;
  }

    public void setParams(RequestUpdatUserPos Params){
                this._Params = Params;
  }

  public static account_updateUserPosition loadFrom(Element node) throws Exception{

    // Null in, null out: no instance is made for a null node.
    if(WSHelper.isNull(node) ){
      return null;
    }
    account_updateUserPosition t =  new account_updateUserPosition();
    t.load(node);
    return t;
  }

  
  protected void load(Element t) throws Exception{

        Element e = null;
    e = WSHelper.getElement(t,"Params");
    setParams(	RequestUpdatUserPos.loadFrom(e) );

  }

  @Override
  public Element toXMLElement(WSHelper helper, Element owner) {
    Element e = helper.createElement("ns4:updateUserPosition");
    fillXML(helper,e);
    return e;
  }

    @Override
  public void fillXML(WSHelper helper, Element e) {

            // Unset Params leave the request element without children.
            if(_Params != null){
                helper.addChildNode(e,"ns4:Params",null,_Params);
      }

  }


}
