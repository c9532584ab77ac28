/*
 * Holds the GetClassItems reply, one ResponseClassItemList, and converts it between DOM and object
 * form. load reads the GetClassItemsResult child through ResponseClassItemList.loadFrom.
 * toXMLElement builds ns4:GetClassItemsResponse, and fillXML appends the result as
 * ns4:GetClassItemsResult when it is set.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_GetClassItemsResponse
     extends WSObject
{
     
     /**
      * Null until load or the setter assigns it.
      */
     private ResponseClassItemList _GetClassItemsResult;
     
     public ResponseClassItemList getGetClassItemsResult(){
          return _GetClassItemsResult;
     }
     
     public void setGetClassItemsResult(ResponseClassItemList GetClassItemsResult){
          this._GetClassItemsResult = GetClassItemsResult;
     }
     
     
     
     
     /**
      * No instance is made for a node that WSHelper.isNull flags; null is returned, so callers
      * must check before calling getGetClassItemsResult.
      */
     public static univ_info_GetClassItemsResponse loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_GetClassItemsResponse list = new univ_info_GetClassItemsResponse();
          list.load(parent);
          return list;
     }
     
     
     protected void load(Element e) throws Exception {
          setGetClassItemsResult( ResponseClassItemList.loadFrom(
                WSHelper.getElement(e,"GetClassItemsResult")
              ) );
     }
     
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          Element result = helper.createElement("ns4:GetClassItemsResponse");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          ResponseClassItemList GetClassItemsResult = _GetClassItemsResult;
          // A null result is skipped, so the reply element has no children.
          if(GetClassItemsResult!=null){
               helper.addChildNode(result, "ns4:GetClassItemsResult", 
                    null,
                    GetClassItemsResult);
          }
                    
     }
     
     
     
}
