/*
 * Converts between one ResponseCompanyInfo, kept as GetCompanyInfoResult, and the
 * ns4:GetCompanyInfoResponse element. Parsing enters at the static loadFrom and continues in load.
 * Serializing enters at toXMLElement and continues in fillXML, which writes the value as
 * ns4:GetCompanyInfoResult.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_GetCompanyInfoResponse
     extends WSObject
{
     
     /**
      * This is the only state; it starts null and is replaced whole by setGetCompanyInfoResult or
      * load.
      */
     private ResponseCompanyInfo _GetCompanyInfoResult;
     
     public ResponseCompanyInfo getGetCompanyInfoResult(){
          return _GetCompanyInfoResult;
     }
     
     public void setGetCompanyInfoResult(ResponseCompanyInfo GetCompanyInfoResult){
          this._GetCompanyInfoResult = GetCompanyInfoResult;
     }
     
     
     
     
     public static univ_info_GetCompanyInfoResponse loadFrom(Element parent) throws Exception
     {
          // A parent rejected by WSHelper.isNull gives back null, not an empty instance.
          if(WSHelper.isNull(parent))
               return null;
          univ_info_GetCompanyInfoResponse list = new univ_info_GetCompanyInfoResponse();
          list.load(parent);
          return list;
     }
     
     
     /**
      * If ResponseCompanyInfo.loadFrom throws, the exception leaves this method and the old value
      * stays.
      */
     protected void load(Element e) throws Exception {
          setGetCompanyInfoResult( ResponseCompanyInfo.loadFrom(
                WSHelper.getElement(e,"GetCompanyInfoResult")
              ) );
     }
     
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          Element result = helper.createElement("ns4:GetCompanyInfoResponse");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          ResponseCompanyInfo GetCompanyInfoResult = _GetCompanyInfoResult;
          if(GetCompanyInfoResult!=null){
               helper.addChildNode(result, "ns4:GetCompanyInfoResult", 
                    null,
                    GetCompanyInfoResult);
          }
                    
     }
     
     
     
}
