/*
 * Holds one ResponseUnivList as GetUnivList2Result and converts it to and from the
 * ns4:GetUnivList2Response element. Reading starts at loadFrom and fills the field in load.
 * Writing starts at toXMLElement and adds the field in fillXML when it is not null.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_GetUnivList2Response
     extends WSObject
{
     
     /**
      * This is the only state, and fillXML reads it once per call into a local.
      */
     private ResponseUnivList _GetUnivList2Result;
     
     public ResponseUnivList getGetUnivList2Result(){
          return _GetUnivList2Result;
     }
     
     public void setGetUnivList2Result(ResponseUnivList GetUnivList2Result){
          this._GetUnivList2Result = GetUnivList2Result;
     }
     
     
     
     
     public static univ_info_GetUnivList2Response loadFrom(Element parent) throws Exception
     {
          // Null is returned for a parent that WSHelper.isNull flags, so no empty instance is
          // made.
          if(WSHelper.isNull(parent))
               return null;
          univ_info_GetUnivList2Response list = new univ_info_GetUnivList2Response();
          list.load(parent);
          return list;
     }
     
     
     /**
      * Looks up GetUnivList2Result without a prefix, while fillXML writes it with ns4:.
      */
     protected void load(Element e) throws Exception {
          setGetUnivList2Result( ResponseUnivList.loadFrom(
                WSHelper.getElement(e,"GetUnivList2Result")
              ) );
     }
     
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          Element result = helper.createElement("ns4:GetUnivList2Response");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          ResponseUnivList GetUnivList2Result = _GetUnivList2Result;
          if(GetUnivList2Result!=null){
               helper.addChildNode(result, "ns4:GetUnivList2Result", 
                    null,
                    GetUnivList2Result);
          }
                    
     }
     
     
     
}
