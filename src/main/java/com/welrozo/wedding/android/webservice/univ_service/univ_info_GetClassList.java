/*
 * Holds one RequestClassList value and maps it to and from the XML element ns4:GetClassList.
 * Reading goes through loadFrom and then load, which parses the child named Params. Writing goes
 * through toXMLElement and then fillXML, which adds that value as an ns4:Params child.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_GetClassList
     extends WSObject
{
     
     /**
      * This is the object's only state, and it is null until setParams or load assigns it.
      */
     private RequestClassList _Params;
     
     public RequestClassList getParams(){
          return _Params;
     }
     
     public void setParams(RequestClassList Params){
          this._Params = Params;
     }
     
     
     
     
     public static univ_info_GetClassList loadFrom(Element parent) throws Exception
     {
          // A parent that WSHelper.isNull rejects yields null rather than an empty object.
          if(WSHelper.isNull(parent))
               return null;
          univ_info_GetClassList list = new univ_info_GetClassList();
          list.load(parent);
          return list;
     }
     
     
     protected void load(Element e) throws Exception {
          setParams( RequestClassList.loadFrom(
                WSHelper.getElement(e,"Params")
              ) );
     }
     
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          Element result = helper.createElement("ns4:GetClassList");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          RequestClassList Params = _Params;
          // With no value set, no Params child is written and the element stays empty.
          if(Params!=null){
               helper.addChildNode(result, "ns4:Params", 
                    null,
                    Params);
          }
                    
     }
     
     
     
}
