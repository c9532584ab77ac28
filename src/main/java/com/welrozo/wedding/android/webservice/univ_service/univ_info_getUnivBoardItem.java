/*
 * Carries the RequestUnivBoardItem argument of a getUnivBoardItem request and converts it between
 * a DOM element and this object. It reads the child by the bare name "Params" and writes it as
 * "ns4:Params".
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_getUnivBoardItem
     extends WSObject
{
     
     private RequestUnivBoardItem _Params;
     
     public RequestUnivBoardItem getParams(){
          return _Params;
     }
     
     public void setParams(RequestUnivBoardItem Params){
          this._Params = Params;
     }
     
     
     
     
     /**
      * Returns null for an element WSHelper.isNull accepts. Otherwise the new instance is filled
      * by load before it is returned.
      */
     public static univ_info_getUnivBoardItem loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_getUnivBoardItem list = new univ_info_getUnivBoardItem();
          list.load(parent);
          return list;
     }
     
     
     protected void load(Element e) throws Exception {
          setParams( RequestUnivBoardItem.loadFrom(
                WSHelper.getElement(e,"Params")
              ) );
     }
     
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          // The parent argument is not used in building the element.
          Element result = helper.createElement("ns4:getUnivBoardItem");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          // No child is written when Params is null, so the request element is left empty.
          RequestUnivBoardItem Params = _Params;
          if(Params!=null){
               helper.addChildNode(result, "ns4:Params", 
                    null,
                    Params);
          }
                    
     }
     
     
     
}
