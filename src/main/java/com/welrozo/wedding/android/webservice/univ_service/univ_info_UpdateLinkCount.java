/*
 * Carries the Params argument of an UpdateLinkCount request as a RequestLinkCount and converts it
 * to and from a DOM element named ns4:UpdateLinkCount.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_UpdateLinkCount
     extends WSObject
{
     
     private RequestLinkCount _Params;
     
     public RequestLinkCount getParams(){
          return _Params;
     }
     
     public void setParams(RequestLinkCount Params){
          this._Params = Params;
     }
     
     
     
     
     public static univ_info_UpdateLinkCount loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_UpdateLinkCount list = new univ_info_UpdateLinkCount();
          list.load(parent);
          return list;
     }
     
     
     /**
      * Overwrites any earlier Params with whatever RequestLinkCount.loadFrom returns for the child
      * found under the unprefixed name "Params".
      */
     protected void load(Element e) throws Exception {
          setParams( RequestLinkCount.loadFrom(
                WSHelper.getElement(e,"Params")
              ) );
     }
     
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          Element result = helper.createElement("ns4:UpdateLinkCount");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          // The field is read once into a local, so the null test and the added node refer to the
          // same object. With no Params, the element is written with no child.
          RequestLinkCount Params = _Params;
          if(Params!=null){
               helper.addChildNode(result, "ns4:Params", 
                    null,
                    Params);
          }
                    
     }
     
     
     
}
