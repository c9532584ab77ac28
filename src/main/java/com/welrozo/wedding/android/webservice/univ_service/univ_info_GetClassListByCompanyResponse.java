/*
 * Carries one ResponseClassList as GetClassListByCompanyResult and converts it between that object
 * and the XML element ns4:GetClassListByCompanyResponse. Parsing runs loadFrom, then load on the
 * child named GetClassListByCompanyResult. Building runs toXMLElement, then fillXML.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_GetClassListByCompanyResponse
     extends WSObject
{
     
     /**
      * Set by load or the setter; fillXML reads it once into a local before the null check.
      */
     private ResponseClassList _GetClassListByCompanyResult;
     
     public ResponseClassList getGetClassListByCompanyResult(){
          return _GetClassListByCompanyResult;
     }
     
     public void setGetClassListByCompanyResult(ResponseClassList GetClassListByCompanyResult){
          this._GetClassListByCompanyResult = GetClassListByCompanyResult;
     }
     
     
     
     
     /**
      * Returns a new, filled instance for any parent that WSHelper.isNull does not reject;
      * exceptions from parsing the child propagate to the caller.
      */
     public static univ_info_GetClassListByCompanyResponse loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_GetClassListByCompanyResponse list = new univ_info_GetClassListByCompanyResponse();
          list.load(parent);
          return list;
     }
     
     
     protected void load(Element e) throws Exception {
          setGetClassListByCompanyResult( ResponseClassList.loadFrom(
                WSHelper.getElement(e,"GetClassListByCompanyResult")
              ) );
     }
     
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          Element result = helper.createElement("ns4:GetClassListByCompanyResponse");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          ResponseClassList GetClassListByCompanyResult = _GetClassListByCompanyResult;
          // A null result skips the child, so the serialized element carries no
          // GetClassListByCompanyResult node.
          if(GetClassListByCompanyResult!=null){
               helper.addChildNode(result, "ns4:GetClassListByCompanyResult", 
                    null,
                    GetClassListByCompanyResult);
          }
                    
     }
     
     
     
}
