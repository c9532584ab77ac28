/*
 * Holds one ResponseWeddingEventList as GetWeddingEventListResult and converts it to and from the
 * ns4:GetWeddingEventListResponse element. The static loadFrom creates the instance and passes the
 * element to load, which parses that child. toXMLElement creates the outer element and passes it
 * to fillXML, which writes the child back when it is set.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_GetWeddingEventListResponse
     extends WSObject
{
     
     /**
      * This is the object's only state, and it is null until loaded or set.
      */
     private ResponseWeddingEventList _GetWeddingEventListResult;
     
     public ResponseWeddingEventList getGetWeddingEventListResult(){
          return _GetWeddingEventListResult;
     }
     
     public void setGetWeddingEventListResult(ResponseWeddingEventList GetWeddingEventListResult){
          this._GetWeddingEventListResult = GetWeddingEventListResult;
     }
     
     
     
     
     public static univ_info_GetWeddingEventListResponse loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_GetWeddingEventListResponse list = new univ_info_GetWeddingEventListResponse();
          list.load(parent);
          return list;
     }
     
     
     /**
      * The stored value is exactly what ResponseWeddingEventList.loadFrom returns, with no further
      * checks.
      */
     protected void load(Element e) throws Exception {
          setGetWeddingEventListResult( ResponseWeddingEventList.loadFrom(
                WSHelper.getElement(e,"GetWeddingEventListResult")
              ) );
     }
     
    /**
     * Returns a new element on each call, and the parent argument is not used.
     */
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          Element result = helper.createElement("ns4:GetWeddingEventListResponse");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          ResponseWeddingEventList GetWeddingEventListResult = _GetWeddingEventListResult;
          // A null value means no child, so the result element comes out empty.
          if(GetWeddingEventListResult!=null){
               helper.addChildNode(result, "ns4:GetWeddingEventListResult", 
                    null,
                    GetWeddingEventListResult);
          }
                    
     }
     
     
     
}
