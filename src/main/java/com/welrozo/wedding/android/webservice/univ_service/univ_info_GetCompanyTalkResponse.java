/*
 * Holds one ResponseCompanyInfoBBS as GetCompanyTalkResult and converts it to and from the
 * ns4:GetCompanyTalkResponse element. loadFrom builds an instance and calls load to parse that
 * child. toXMLElement makes the outer element, and fillXML adds the child when a value is present.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_GetCompanyTalkResponse
     extends WSObject
{
     
     /**
      * This field has the same type as the result in univ_info_GetCompanyInfoBBSResponse; the
      * element names are what tell the two apart.
      */
     private ResponseCompanyInfoBBS _GetCompanyTalkResult;
     
     public ResponseCompanyInfoBBS getGetCompanyTalkResult(){
          return _GetCompanyTalkResult;
     }
     
     public void setGetCompanyTalkResult(ResponseCompanyInfoBBS GetCompanyTalkResult){
          this._GetCompanyTalkResult = GetCompanyTalkResult;
     }
     
     
     
     
     /**
      * Exceptions thrown while loading the child are not caught here and reach the caller.
      */
     public static univ_info_GetCompanyTalkResponse loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_GetCompanyTalkResponse list = new univ_info_GetCompanyTalkResponse();
          list.load(parent);
          return list;
     }
     
     
     protected void load(Element e) throws Exception {
          setGetCompanyTalkResult( ResponseCompanyInfoBBS.loadFrom(
                WSHelper.getElement(e,"GetCompanyTalkResult")
              ) );
     }
     
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          Element result = helper.createElement("ns4:GetCompanyTalkResponse");
          fillXML(helper, result);
          return result;
     }
     
    /**
     * Works on whatever element it is given, so it can also fill one the caller created.
     */
    @Override
     public void fillXML(WSHelper helper, Element result) {
          ResponseCompanyInfoBBS GetCompanyTalkResult = _GetCompanyTalkResult;
          if(GetCompanyTalkResult!=null){
               helper.addChildNode(result, "ns4:GetCompanyTalkResult", 
                    null,
                    GetCompanyTalkResult);
          }
                    
     }
     
     
     
}
