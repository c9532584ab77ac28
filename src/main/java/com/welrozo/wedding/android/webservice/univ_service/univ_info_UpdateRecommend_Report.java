/*
 * Holds the RequestRecommend_Report argument of an UpdateRecommend_Report request and maps it to
 * and from a DOM element. load reads the child named "Params" without a prefix. fillXML writes it
 * as "ns4:Params" under an ns4:UpdateRecommend_Report element.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_UpdateRecommend_Report
     extends WSObject
{
     
     private RequestRecommend_Report _Params;
     
     public RequestRecommend_Report getParams(){
          return _Params;
     }
     
     public void setParams(RequestRecommend_Report Params){
          this._Params = Params;
     }
     
     
     
     
     /**
      * Returns null when WSHelper.isNull reports the element as null. Otherwise a new instance is
      * filled by load and returned.
      */
     public static univ_info_UpdateRecommend_Report loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_UpdateRecommend_Report list = new univ_info_UpdateRecommend_Report();
          list.load(parent);
          return list;
     }
     
     
     protected void load(Element e) throws Exception {
          setParams( RequestRecommend_Report.loadFrom(
                WSHelper.getElement(e,"Params")
              ) );
     }
     
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          Element result = helper.createElement("ns4:UpdateRecommend_Report");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          // Copying the field to a local keeps the check and the write on one reference. A null
          // Params leaves the element childless.
          RequestRecommend_Report Params = _Params;
          if(Params!=null){
               helper.addChildNode(result, "ns4:Params", 
                    null,
                    Params);
          }
                    
     }
     
     
     
}
