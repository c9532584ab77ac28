/*
 * Holds the GetAroundCompanyList reply, one ResponseUnivList, and moves it between DOM and object
 * form. loadFrom makes the object, and load reads the GetAroundCompanyListResult child through
 * ResponseUnivList.loadFrom. toXMLElement creates ns4:GetAroundCompanyListResponse, and fillXML
 * writes the result back as ns4:GetAroundCompanyListResult.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_GetAroundCompanyListResponse
     extends WSObject
{
     
     /**
      * Null until load or the setter assigns it; fillXML writes nothing while it stays null.
      */
     private ResponseUnivList _GetAroundCompanyListResult;
     
     public ResponseUnivList getGetAroundCompanyListResult(){
          return _GetAroundCompanyListResult;
     }
     
     public void setGetAroundCompanyListResult(ResponseUnivList GetAroundCompanyListResult){
          this._GetAroundCompanyListResult = GetAroundCompanyListResult;
     }
     
     
     
     
     /**
      * A null node gives null, so callers must check the returned reply before reading its result.
      */
     public static univ_info_GetAroundCompanyListResponse loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_GetAroundCompanyListResponse list = new univ_info_GetAroundCompanyListResponse();
          list.load(parent);
          return list;
     }
     
     
     protected void load(Element e) throws Exception {
          // The child is looked up by its plain name, while fillXML writes it with the ns4 prefix.
          setGetAroundCompanyListResult( ResponseUnivList.loadFrom(
                WSHelper.getElement(e,"GetAroundCompanyListResult")
              ) );
     }
     
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          Element result = helper.createElement("ns4:GetAroundCompanyListResponse");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          ResponseUnivList GetAroundCompanyListResult = _GetAroundCompanyListResult;
          if(GetAroundCompanyListResult!=null){
               helper.addChildNode(result, "ns4:GetAroundCompanyListResult", 
                    null,
                    GetAroundCompanyListResult);
          }
                    
     }
     
     
     
}
