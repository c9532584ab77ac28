/*
 * Has the same shape as univ_info_GetUnivList with a RequestUnivList value, but serializes under
 * the element name ns4:GetUnivList2. Input goes through loadFrom to load, which parses the Params
 * child. Output goes through toXMLElement to fillXML, which writes ns4:Params when the value is
 * set.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_GetUnivList2
     extends WSObject
{
     
     /**
      * This field is null until setParams or load assigns it.
      */
     private RequestUnivList _Params;
     
     public RequestUnivList getParams(){
          return _Params;
     }
     
     public void setParams(RequestUnivList Params){
          this._Params = Params;
     }
     
     
     
     
     public static univ_info_GetUnivList2 loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_GetUnivList2 list = new univ_info_GetUnivList2();
          list.load(parent);
          return list;
     }
     
     
     /**
      * Whatever RequestUnivList.loadFrom returns replaces the earlier value, including null.
      */
     protected void load(Element e) throws Exception {
          setParams( RequestUnivList.loadFrom(
                WSHelper.getElement(e,"Params")
              ) );
     }
     
    /**
     * Each call makes a fresh element, so repeated calls give separate elements.
     */
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          Element result = helper.createElement("ns4:GetUnivList2");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          RequestUnivList Params = _Params;
          if(Params!=null){
               helper.addChildNode(result, "ns4:Params", 
                    null,
                    Params);
          }
                    
     }
     
     
     
}
