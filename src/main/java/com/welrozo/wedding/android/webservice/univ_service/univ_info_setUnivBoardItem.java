/*
 * Carries a RequestSetUnivBoardItem as the Params child of a setUnivBoardItem element. loadFrom
 * parses the element into this object, and toXMLElement with fillXML turn it back into an
 * ns4-prefixed element.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_setUnivBoardItem
     extends WSObject
{
     
     /**
      * Null until it is assigned; fillXML skips the Params child while it is null.
      */
     private RequestSetUnivBoardItem _Params;
     
     public RequestSetUnivBoardItem getParams(){
          return _Params;
     }
     
     public void setParams(RequestSetUnivBoardItem Params){
          this._Params = Params;
     }
     
     
     
     
     /**
      * Skips construction and returns null when WSHelper.isNull reports the element as null.
      */
     public static univ_info_setUnivBoardItem loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_setUnivBoardItem list = new univ_info_setUnivBoardItem();
          list.load(parent);
          return list;
     }
     
     
     protected void load(Element e) throws Exception {
          // Reads the child named Params, matching the ns4:Params name that fillXML writes.
          setParams( RequestSetUnivBoardItem.loadFrom(
                WSHelper.getElement(e,"Params")
              ) );
     }
     
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          // The element name carries the ns4 prefix, and fillXML nests Params under it the same
          // way.
          Element result = helper.createElement("ns4:setUnivBoardItem");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          RequestSetUnivBoardItem Params = _Params;
          if(Params!=null){
               helper.addChildNode(result, "ns4:Params", 
                    null,
                    Params);
          }
                    
     }
     
     
     
}
