/*
 * Converts a setWeddingTipResponse element to and from this holder of one Response. loadFrom
 * checks the element, and load hands the setWeddingTipResult child to Response.loadFrom.
 * toXMLElement builds the ns4-prefixed wrapper, and fillXML adds the result child only when one is
 * set.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_setWeddingTipResponse
     extends WSObject
{
     
     /**
      * Null until it is populated; the written element then carries no result child.
      */
     private Response _setWeddingTipResult;
     
     public Response getsetWeddingTipResult(){
          return _setWeddingTipResult;
     }
     
     public void setsetWeddingTipResult(Response setWeddingTipResult){
          this._setWeddingTipResult = setWeddingTipResult;
     }
     
     
     
     
     /**
      * Gives null when WSHelper.isNull reports the element as null, and otherwise a new instance
      * loaded from it.
      */
     public static univ_info_setWeddingTipResponse loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_setWeddingTipResponse list = new univ_info_setWeddingTipResponse();
          list.load(parent);
          return list;
     }
     
     
     protected void load(Element e) throws Exception {
          // The child is looked up as setWeddingTipResult, while fillXML writes it as
          // ns4:setWeddingTipResult.
          setsetWeddingTipResult( Response.loadFrom(
                WSHelper.getElement(e,"setWeddingTipResult")
              ) );
     }
     
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          // Builds a new ns4-prefixed wrapper each call, so every call yields a separate tree
          // reflecting the current field.
          Element result = helper.createElement("ns4:setWeddingTipResponse");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          Response setWeddingTipResult = _setWeddingTipResult;
          if(setWeddingTipResult!=null){
               helper.addChildNode(result, "ns4:setWeddingTipResult", 
                    null,
                    setWeddingTipResult);
          }
                    
     }
     
     
     
}
