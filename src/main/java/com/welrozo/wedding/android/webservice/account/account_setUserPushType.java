/*
 * Wraps RequestSetPushType parameters in an ns4:setUserPushType element, the request side of
 * setting a push type. fillXML is the step that adds the Params child, called by toXMLElement on a
 * fresh element; load fills Params when reading.
 */
package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class account_setUserPushType extends WSObject{

  private RequestSetPushType _Params;

  public RequestSetPushType getParams(){
                return _Params;
  }

    public void setParams(RequestSetPushType Params){
                this._Params = Params;
  }

  public static account_setUserPushType loadFrom(Element node) throws Exception{

    // A null node gives back null instead of an instance.
    if(WSHelper.isNull(node) ){
      return null;
    }
    account_setUserPushType t =  new account_setUserPushType();
    t.load(node);
    return t;
  }

  
  protected void load(Element t) throws Exception{

        Element e = null;
    e = WSHelper.getElement(t,"Params");
    setParams(	RequestSetPushType.loadFrom(e) );

  }

  @Override
  public Element toXMLElement(WSHelper helper, Element owner) {
    Element e = helper.createElement("ns4:setUserPushType");
    fillXML(helper,e);
    return e;
  }

    @Override
  public void fillXML(WSHelper helper, Element e) {

            // No Params means no child element is added.
            if(_Params != null){
                helper.addChildNode(e,"ns4:Params",null,_Params);
      }

  }


}
