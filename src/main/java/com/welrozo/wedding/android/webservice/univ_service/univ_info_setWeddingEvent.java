/*
 * Carries a RequestSetEventList as the Params child of a setWeddingEvent element. loadFrom reads
 * such an element into this object through load, and toXMLElement with fillXML write it back under
 * the ns4 prefix.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_setWeddingEvent
     extends WSObject
{
     
     /**
      * Null until it is set or loaded; with no value, fillXML adds no Params child.
      */
     private RequestSetEventList _Params;
     
     public RequestSetEventList getParams(){
          return _Params;
     }
     
     public void setParams(RequestSetEventList Params){
          this._Params = Params;
     }
     
     
     
     
     /**
      * Returns null for an element that WSHelper.isNull reports as null, and otherwise returns a
      * new instance filled through load.
      */
     public static univ_info_setWeddingEvent loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_setWeddingEvent list = new univ_info_setWeddingEvent();
          list.load(parent);
          return list;
     }
     
     
     protected void load(Element e) throws Exception {
          // The child is named Params here and ns4:Params in fillXML, so both must stay in step.
          setParams( RequestSetEventList.loadFrom(
                WSHelper.getElement(e,"Params")
              ) );
     }
     
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          Element result = helper.createElement("ns4:setWeddingEvent");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          RequestSetEventList Params = _Params;
          if(Params!=null){
               helper.addChildNode(result, "ns4:Params", 
                    null,
                    Params);
          }
                    
     }
     
     
     
}
