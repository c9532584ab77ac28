/*
 * Holds the one result of a GetWeddingTipList call and converts it between a DOM element and this
 * object. Parsing runs loadFrom, then load, which hands the GetWeddingTipListResult child to
 * ResponseWeddingTipList.loadFrom. Writing runs toXMLElement, then fillXML.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_GetWeddingTipListResponse
     extends WSObject
{
     
     private ResponseWeddingTipList _GetWeddingTipListResult;
     
     public ResponseWeddingTipList getGetWeddingTipListResult(){
          return _GetWeddingTipListResult;
     }
     
     public void setGetWeddingTipListResult(ResponseWeddingTipList GetWeddingTipListResult){
          this._GetWeddingTipListResult = GetWeddingTipListResult;
     }
     
     
     
     
     /**
      * Returns null instead of an empty object when WSHelper.isNull accepts the element, so
      * callers must check the result. Otherwise load fills the new instance before it is returned.
      */
     public static univ_info_GetWeddingTipListResponse loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_GetWeddingTipListResponse list = new univ_info_GetWeddingTipListResponse();
          list.load(parent);
          return list;
     }
     
     
     protected void load(Element e) throws Exception {
          setGetWeddingTipListResult( ResponseWeddingTipList.loadFrom(
                WSHelper.getElement(e,"GetWeddingTipListResult")
              ) );
     }
     
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          // The parent argument is not used. The element is named with the ns4 prefix, while load
          // looks the child up by its bare name.
          Element result = helper.createElement("ns4:GetWeddingTipListResponse");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          ResponseWeddingTipList GetWeddingTipListResult = _GetWeddingTipListResult;
          if(GetWeddingTipListResult!=null){
               helper.addChildNode(result, "ns4:GetWeddingTipListResult", 
                    null,
                    GetWeddingTipListResult);
          }
                    
     }
     
     
     
}
