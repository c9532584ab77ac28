/*
 * Holds the Response returned for a setFavoriteCompany call and moves it between a DOM element and
 * this object. Reading goes from loadFrom to load, which delegates the setFavoriteCompanyResult
 * child to Response.loadFrom. Writing goes from toXMLElement to fillXML, which adds that child
 * only when a result is present.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_setFavoriteCompanyResponse
     extends WSObject
{
     
     private Response _setFavoriteCompanyResult;
     
     public Response getsetFavoriteCompanyResult(){
          return _setFavoriteCompanyResult;
     }
     
     public void setsetFavoriteCompanyResult(Response setFavoriteCompanyResult){
          this._setFavoriteCompanyResult = setFavoriteCompanyResult;
     }
     
     
     
     
     /**
      * Gives null for an element that WSHelper.isNull flags, and otherwise a new instance loaded
      * from it.
      */
     public static univ_info_setFavoriteCompanyResponse loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_setFavoriteCompanyResponse list = new univ_info_setFavoriteCompanyResponse();
          list.load(parent);
          return list;
     }
     
     
     protected void load(Element e) throws Exception {
          // What is stored here for a missing or empty child is decided by Response.loadFrom,
          // which receives whatever WSHelper.getElement finds.
          setsetFavoriteCompanyResult( Response.loadFrom(
                WSHelper.getElement(e,"setFavoriteCompanyResult")
              ) );
     }
     
    /**
     * Builds a fresh ns4:setFavoriteCompanyResponse element and lets fillXML add the result under
     * it.
     */
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          Element result = helper.createElement("ns4:setFavoriteCompanyResponse");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          Response setFavoriteCompanyResult = _setFavoriteCompanyResult;
          if(setFavoriteCompanyResult!=null){
               helper.addChildNode(result, "ns4:setFavoriteCompanyResult", 
                    null,
                    setFavoriteCompanyResult);
          }
                    
     }
     
     
     
}
