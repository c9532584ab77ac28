/*
 * Converts between one ResponseUnivList, kept as GetUnivListResult, and the
 * ns4:GetUnivListResponse element. loadFrom creates the instance and calls load to read the child.
 * toXMLElement creates the outer element and calls fillXML to write it.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_GetUnivListResponse
     extends WSObject
{
     
     /**
      * Starts null and is replaced only through setGetUnivListResult, which load also uses.
      */
     private ResponseUnivList _GetUnivListResult;
     
     public ResponseUnivList getGetUnivListResult(){
          return _GetUnivListResult;
     }
     
     public void setGetUnivListResult(ResponseUnivList GetUnivListResult){
          this._GetUnivListResult = GetUnivListResult;
     }
     
     
     
     
     public static univ_info_GetUnivListResponse loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_GetUnivListResponse list = new univ_info_GetUnivListResponse();
          list.load(parent);
          return list;
     }
     
     
     /**
      * Exceptions from ResponseUnivList.loadFrom propagate, and in that case the setter is never
      * reached.
      */
     protected void load(Element e) throws Exception {
          setGetUnivListResult( ResponseUnivList.loadFrom(
                WSHelper.getElement(e,"GetUnivListResult")
              ) );
     }
     
    /**
     * The parent parameter is not read here.
     */
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          Element result = helper.createElement("ns4:GetUnivListResponse");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          ResponseUnivList GetUnivListResult = _GetUnivListResult;
          // With no result, the outer element is returned with no child.
          if(GetUnivListResult!=null){
               helper.addChildNode(result, "ns4:GetUnivListResult", 
                    null,
                    GetUnivListResult);
          }
                    
     }
     
     
     
}
