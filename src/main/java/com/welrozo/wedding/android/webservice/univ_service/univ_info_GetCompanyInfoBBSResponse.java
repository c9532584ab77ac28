/*
 * Holds one ResponseCompanyInfoBBS as GetCompanyInfoBBSResult and reads it from, or writes it
 * into, the ns4:GetCompanyInfoBBSResponse element. loadFrom creates the object and calls load to
 * parse the named child. toXMLElement creates the outer element and lets fillXML add the child.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_GetCompanyInfoBBSResponse
     extends WSObject
{
     
     private ResponseCompanyInfoBBS _GetCompanyInfoBBSResult;
     
     public ResponseCompanyInfoBBS getGetCompanyInfoBBSResult(){
          return _GetCompanyInfoBBSResult;
     }
     
     public void setGetCompanyInfoBBSResult(ResponseCompanyInfoBBS GetCompanyInfoBBSResult){
          this._GetCompanyInfoBBSResult = GetCompanyInfoBBSResult;
     }
     
     
     
     
     public static univ_info_GetCompanyInfoBBSResponse loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_GetCompanyInfoBBSResponse list = new univ_info_GetCompanyInfoBBSResponse();
          list.load(parent);
          return list;
     }
     
     
     /**
      * Overwrites the stored result with what ResponseCompanyInfoBBS.loadFrom returns for the
      * GetCompanyInfoBBSResult child, null included.
      */
     protected void load(Element e) throws Exception {
          setGetCompanyInfoBBSResult( ResponseCompanyInfoBBS.loadFrom(
                WSHelper.getElement(e,"GetCompanyInfoBBSResult")
              ) );
     }
     
    /**
     * The parent argument is ignored, and attaching the new element to a tree is left to the
     * caller.
     */
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          Element result = helper.createElement("ns4:GetCompanyInfoBBSResponse");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          ResponseCompanyInfoBBS GetCompanyInfoBBSResult = _GetCompanyInfoBBSResult;
          // Without a result, nothing is added and the outer element goes out empty.
          if(GetCompanyInfoBBSResult!=null){
               helper.addChildNode(result, "ns4:GetCompanyInfoBBSResult", 
                    null,
                    GetCompanyInfoBBSResult);
          }
                    
     }
     
     
     
}
