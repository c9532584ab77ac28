/*
 * Wraps the Response returned for UpdateLinkCount, reading it from the UpdateLinkCountResult child
 * of a DOM element and writing it back under ns4:UpdateLinkCountResponse. Instances come from
 * loadFrom, which runs load. Serialization goes through toXMLElement, which leaves the child to
 * fillXML.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_UpdateLinkCountResponse
     extends WSObject
{
     
     private Response _UpdateLinkCountResult;
     
     public Response getUpdateLinkCountResult(){
          return _UpdateLinkCountResult;
     }
     
     public void setUpdateLinkCountResult(Response UpdateLinkCountResult){
          this._UpdateLinkCountResult = UpdateLinkCountResult;
     }
     
     
     
     
     /**
      * Yields null rather than an empty wrapper when WSHelper.isNull rejects the element.
      */
     public static univ_info_UpdateLinkCountResponse loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_UpdateLinkCountResponse list = new univ_info_UpdateLinkCountResponse();
          list.load(parent);
          return list;
     }
     
     
     protected void load(Element e) throws Exception {
          setUpdateLinkCountResult( Response.loadFrom(
                WSHelper.getElement(e,"UpdateLinkCountResult")
              ) );
     }
     
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          // The parent argument is not read.
          Element result = helper.createElement("ns4:UpdateLinkCountResponse");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          Response UpdateLinkCountResult = _UpdateLinkCountResult;
          // A null result adds nothing, so the response element is left empty rather than holding
          // an empty child.
          if(UpdateLinkCountResult!=null){
               helper.addChildNode(result, "ns4:UpdateLinkCountResult", 
                    null,
                    UpdateLinkCountResult);
          }
                    
     }
     
     
     
}
