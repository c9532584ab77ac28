/*
 * Wraps the Response that an UpdateRecommend_Report call returns, moving it between a DOM element
 * and the field. Reading starts at loadFrom, which creates an instance and calls load to parse the
 * UpdateRecommend_ReportResult child through Response.loadFrom. Writing starts at toXMLElement,
 * which builds ns4:UpdateRecommend_ReportResponse and lets fillXML add the child.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_UpdateRecommend_ReportResponse
     extends WSObject
{
     
     private Response _UpdateRecommend_ReportResult;
     
     public Response getUpdateRecommend_ReportResult(){
          return _UpdateRecommend_ReportResult;
     }
     
     public void setUpdateRecommend_ReportResult(Response UpdateRecommend_ReportResult){
          this._UpdateRecommend_ReportResult = UpdateRecommend_ReportResult;
     }
     
     
     
     
     public static univ_info_UpdateRecommend_ReportResponse loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_UpdateRecommend_ReportResponse list = new univ_info_UpdateRecommend_ReportResponse();
          list.load(parent);
          return list;
     }
     
     
     /**
      * Replaces any value already held with the result of the child lookup, so loading again
      * discards the previous result.
      */
     protected void load(Element e) throws Exception {
          setUpdateRecommend_ReportResult( Response.loadFrom(
                WSHelper.getElement(e,"UpdateRecommend_ReportResult")
              ) );
     }
     
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          Element result = helper.createElement("ns4:UpdateRecommend_ReportResponse");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          Response UpdateRecommend_ReportResult = _UpdateRecommend_ReportResult;
          // Skipped when no result is set, leaving the response element empty.
          if(UpdateRecommend_ReportResult!=null){
               helper.addChildNode(result, "ns4:UpdateRecommend_ReportResult", 
                    null,
                    UpdateRecommend_ReportResult);
          }
                    
     }
     
     
     
}
