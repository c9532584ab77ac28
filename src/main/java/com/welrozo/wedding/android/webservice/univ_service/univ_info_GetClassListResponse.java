/*
 * Converts one ResponseClassList, held as GetClassListResult, to and from the
 * ns4:GetClassListResponse element. loadFrom and load fill the value from a DOM element, while
 * toXMLElement and fillXML write it back out. Both paths work on the same single field.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_GetClassListResponse
     extends WSObject
{
     
     /**
      * This is the only state; it stays null until it is set or loaded.
      */
     private ResponseClassList _GetClassListResult;
     
     public ResponseClassList getGetClassListResult(){
          return _GetClassListResult;
     }
     
     public void setGetClassListResult(ResponseClassList GetClassListResult){
          this._GetClassListResult = GetClassListResult;
     }
     
     
     
     
     public static univ_info_GetClassListResponse loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_GetClassListResponse list = new univ_info_GetClassListResponse();
          list.load(parent);
          return list;
     }
     
     
     /**
      * The lookup uses the unprefixed child name, while fillXML writes the ns4-prefixed one.
      */
     protected void load(Element e) throws Exception {
          setGetClassListResult( ResponseClassList.loadFrom(
                WSHelper.getElement(e,"GetClassListResult")
              ) );
     }
     
    /**
     * Creation and filling are split: fillXML works on any element passed in, and this method only
     * supplies a new one.
     */
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          Element result = helper.createElement("ns4:GetClassListResponse");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          ResponseClassList GetClassListResult = _GetClassListResult;
          if(GetClassListResult!=null){
               helper.addChildNode(result, "ns4:GetClassListResult", 
                    null,
                    GetClassListResult);
          }
                    
     }
     
     
     
}
