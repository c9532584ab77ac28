/*
 * Wraps a RequestSetTipList as the Params child of a setWeddingTip element. Reading goes through
 * loadFrom and load, which delegate to RequestSetTipList.loadFrom. Writing goes through
 * toXMLElement and fillXML, which emit ns4:Params.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_setWeddingTip
     extends WSObject
{
     
     /**
      * Stays null until it is assigned; a null value leaves Params out of the output.
      */
     private RequestSetTipList _Params;
     
     public RequestSetTipList getParams(){
          return _Params;
     }
     
     public void setParams(RequestSetTipList Params){
          this._Params = Params;
     }
     
     
     
     
     /**
      * Returns null for an element that WSHelper.isNull reports as null, and otherwise returns a
      * newly loaded instance.
      */
     public static univ_info_setWeddingTip loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_setWeddingTip list = new univ_info_setWeddingTip();
          list.load(parent);
          return list;
     }
     
     
     protected void load(Element e) throws Exception {
          // Reads the child by the plain name Params, which fillXML writes back as ns4:Params.
          setParams( RequestSetTipList.loadFrom(
                WSHelper.getElement(e,"Params")
              ) );
     }
     
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          Element result = helper.createElement("ns4:setWeddingTip");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          RequestSetTipList Params = _Params;
          if(Params!=null){
               helper.addChildNode(result, "ns4:Params", 
                    null,
                    Params);
          }
                    
     }
     
     
     
}
