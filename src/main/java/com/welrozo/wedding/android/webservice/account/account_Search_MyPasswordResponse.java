/*
 * Holds the reply to a Search_MyPassword call as one ResponseMyPass value, read from an XML
 * element by loadFrom and written back by toXMLElement. loadFrom builds a fresh instance and lets
 * load fill it, while toXMLElement creates the wrapper element and hands it to fillXML, which adds
 * the single child.
 */
package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class account_Search_MyPasswordResponse extends WSObject{

  private ResponseMyPass _Search_MyPasswordResult;

  public ResponseMyPass getSearch_MyPasswordResult(){
                return _Search_MyPasswordResult;
  }

    public void setSearch_MyPasswordResult(ResponseMyPass Search_MyPasswordResult){
                this._Search_MyPasswordResult = Search_MyPasswordResult;
  }

  public static account_Search_MyPasswordResponse loadFrom(Element node) throws Exception{

    // A node that WSHelper reports as null yields null, not an empty instance, so callers must
    // check the result.
    if(WSHelper.isNull(node) ){
      return null;
    }
    account_Search_MyPasswordResponse t =  new account_Search_MyPasswordResponse();
    t.load(node);
    return t;
  }

  
  protected void load(Element t) throws Exception{

        Element e = null;
    // The child is looked up by its bare name, while fillXML writes the ns4-prefixed name.
    e = WSHelper.getElement(t,"Search_MyPasswordResult");
    setSearch_MyPasswordResult(	ResponseMyPass.loadFrom(e) );

  }

  @Override
  public Element toXMLElement(WSHelper helper, Element owner) {
    Element e = helper.createElement("ns4:Search_MyPasswordResponse");
    fillXML(helper,e);
    return e;
  }

    @Override
  public void fillXML(WSHelper helper, Element e) {

            // A null result adds no child and leaves the element empty.
            if(_Search_MyPasswordResult != null){
                helper.addChildNode(e,"ns4:Search_MyPasswordResult",null,_Search_MyPasswordResult);
      }

  }


}
