/*
 * Keeps one ResponseUnivList as GetFavComListResult and reads or writes it as the
 * ns4:GetFavComListResponse element. The static loadFrom creates the instance and hands the
 * element to load. toXMLElement creates the outer element and hands it to fillXML, which adds the
 * result child.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_GetFavComListResponse
     extends WSObject
{
     
     /**
      * This field shares its type with the results of univ_info_GetUnivListResponse and
      * univ_info_GetUnivList2Response.
      */
     private ResponseUnivList _GetFavComListResult;
     
     public ResponseUnivList getGetFavComListResult(){
          return _GetFavComListResult;
     }
     
     public void setGetFavComListResult(ResponseUnivList GetFavComListResult){
          this._GetFavComListResult = GetFavComListResult;
     }
     
     
     
     
     public static univ_info_GetFavComListResponse loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_GetFavComListResponse list = new univ_info_GetFavComListResponse();
          list.load(parent);
          return list;
     }
     
     
     /**
      * An exception thrown by ResponseUnivList.loadFrom leaves the previous result in place.
      */
     protected void load(Element e) throws Exception {
          setGetFavComListResult( ResponseUnivList.loadFrom(
                WSHelper.getElement(e,"GetFavComListResult")
              ) );
     }
     
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          Element result = helper.createElement("ns4:GetFavComListResponse");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          ResponseUnivList GetFavComListResult = _GetFavComListResult;
          // A null result produces an empty outer element.
          if(GetFavComListResult!=null){
               helper.addChildNode(result, "ns4:GetFavComListResult", 
                    null,
                    GetFavComListResult);
          }
                    
     }
     
     
     
}
