/*
 * Wraps a RequestSetUnivResBoardItem as the Params child of a setUnivResBoardItem element. Parsing
 * flows through loadFrom into load, which delegates to the payload type's loadFrom. Serialising
 * flows through toXMLElement into fillXML, which writes ns4:Params.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_setUnivResBoardItem
     extends WSObject
{
     
     /**
      * Left null until it is set or loaded, and a null value means no Params child on output.
      */
     private RequestSetUnivResBoardItem _Params;
     
     public RequestSetUnivResBoardItem getParams(){
          return _Params;
     }
     
     public void setParams(RequestSetUnivResBoardItem Params){
          this._Params = Params;
     }
     
     
     
     
     /**
      * Answers null for an element reported null by WSHelper.isNull, and otherwise builds and
      * loads a new instance.
      */
     public static univ_info_setUnivResBoardItem loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_setUnivResBoardItem list = new univ_info_setUnivResBoardItem();
          list.load(parent);
          return list;
     }
     
     
     protected void load(Element e) throws Exception {
          // Uses the plain child name Params, while fillXML writes ns4:Params.
          setParams( RequestSetUnivResBoardItem.loadFrom(
                WSHelper.getElement(e,"Params")
              ) );
     }
     
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          Element result = helper.createElement("ns4:setUnivResBoardItem");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          // Reads the field once into a local so the check and the written child use one value.
          RequestSetUnivResBoardItem Params = _Params;
          if(Params!=null){
               helper.addChildNode(result, "ns4:Params", 
                    null,
                    Params);
          }
                    
     }
     
     
     
}
