/*
 * Converts the setUnivBoardItemResponse element and this holder of a ResponseSetUnivBoardItem into
 * each other. loadFrom checks the element, then load hands the setUnivBoardItemResult child to
 * ResponseSetUnivBoardItem.loadFrom. toXMLElement creates the ns4-prefixed element and fillXML
 * appends the result beneath it.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_setUnivBoardItemResponse
     extends WSObject
{
     
     /**
      * Null until it is loaded or set; fillXML leaves the child out in that case.
      */
     private ResponseSetUnivBoardItem _setUnivBoardItemResult;
     
     public ResponseSetUnivBoardItem getsetUnivBoardItemResult(){
          return _setUnivBoardItemResult;
     }
     
     public void setsetUnivBoardItemResult(ResponseSetUnivBoardItem setUnivBoardItemResult){
          this._setUnivBoardItemResult = setUnivBoardItemResult;
     }
     
     
     
     
     /**
      * Returns null for an element that WSHelper.isNull reports as null, so the caller gets either
      * nothing or a fully loaded object.
      */
     public static univ_info_setUnivBoardItemResponse loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_setUnivBoardItemResponse list = new univ_info_setUnivBoardItemResponse();
          list.load(parent);
          return list;
     }
     
     
     protected void load(Element e) throws Exception {
          // The nested type's loadFrom decides what a missing setUnivBoardItemResult child turns
          // into.
          setsetUnivBoardItemResult( ResponseSetUnivBoardItem.loadFrom(
                WSHelper.getElement(e,"setUnivBoardItemResult")
              ) );
     }
     
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          Element result = helper.createElement("ns4:setUnivBoardItemResponse");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          // A null result writes an element with no children instead of an empty result child.
          ResponseSetUnivBoardItem setUnivBoardItemResult = _setUnivBoardItemResult;
          if(setUnivBoardItemResult!=null){
               helper.addChildNode(result, "ns4:setUnivBoardItemResult", 
                    null,
                    setUnivBoardItemResult);
          }
                    
     }
     
     
     
}
