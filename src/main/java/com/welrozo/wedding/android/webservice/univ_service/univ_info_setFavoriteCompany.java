/*
 * Wraps a RequestFaovoriteMember payload as the Params child of a setFavoriteCompany element.
 * loadFrom builds the object from a parsed element, and toXMLElement with fillXML rebuilds that
 * element under the ns4 prefix.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_setFavoriteCompany
     extends WSObject
{
     
     /**
      * Null until it is set or loaded; a null value leaves the written element with no Params
      * child.
      */
     private RequestFaovoriteMember _Params;
     
     public RequestFaovoriteMember getParams(){
          return _Params;
     }
     
     public void setParams(RequestFaovoriteMember Params){
          this._Params = Params;
     }
     
     
     
     
     /**
      * A null-reported element gives null rather than an empty object, so callers must check the
      * result before using it.
      */
     public static univ_info_setFavoriteCompany loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_setFavoriteCompany list = new univ_info_setFavoriteCompany();
          list.load(parent);
          return list;
     }
     
     
     protected void load(Element e) throws Exception {
          setParams( RequestFaovoriteMember.loadFrom(
                WSHelper.getElement(e,"Params")
              ) );
     }
     
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          Element result = helper.createElement("ns4:setFavoriteCompany");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          // Copies the field into a local so the null test and the child written below refer to
          // the same value.
          RequestFaovoriteMember Params = _Params;
          if(Params!=null){
               helper.addChildNode(result, "ns4:Params", 
                    null,
                    Params);
          }
                    
     }
     
     
     
}
