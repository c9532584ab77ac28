/*
 * Moves the ResponseSetUnivResBoardItem result of a setUnivResBoardItem call between a DOM element
 * and this object. Reading calls loadFrom, whose load step passes the setUnivResBoardItemResult
 * child to the result type's loadFrom. Writing calls toXMLElement, which makes the ns4-prefixed
 * wrapper, and fillXML, which adds the result when it is not null.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_setUnivResBoardItemResponse
     extends WSObject
{
     
     /**
      * Null until it is populated; fillXML then writes the wrapper element without this child.
      */
     private ResponseSetUnivResBoardItem _setUnivResBoardItemResult;
     
     public ResponseSetUnivResBoardItem getsetUnivResBoardItemResult(){
          return _setUnivResBoardItemResult;
     }
     
     public void setsetUnivResBoardItemResult(ResponseSetUnivResBoardItem setUnivResBoardItemResult){
          this._setUnivResBoardItemResult = setUnivResBoardItemResult;
     }
     
     
     
     
     /**
      * Returns null instead of an instance when WSHelper.isNull reports the element as null, and
      * otherwise loads a new object from it.
      */
     public static univ_info_setUnivResBoardItemResponse loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_setUnivResBoardItemResponse list = new univ_info_setUnivResBoardItemResponse();
          list.load(parent);
          return list;
     }
     
     
     protected void load(Element e) throws Exception {
          // Looks up setUnivResBoardItemResult without a prefix, while fillXML writes it as
          // ns4:setUnivResBoardItemResult, so the two names must change together.
          setsetUnivResBoardItemResult( ResponseSetUnivResBoardItem.loadFrom(
                WSHelper.getElement(e,"setUnivResBoardItemResult")
              ) );
     }
     
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          // Creates a new element each call, so repeated calls give separate trees built from the
          // current field.
          Element result = helper.createElement("ns4:setUnivResBoardItemResponse");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          ResponseSetUnivResBoardItem setUnivResBoardItemResult = _setUnivResBoardItemResult;
          if(setUnivResBoardItemResult!=null){
               helper.addChildNode(result, "ns4:setUnivResBoardItemResult", 
                    null,
                    setUnivResBoardItemResult);
          }
                    
     }
     
     
     
}
