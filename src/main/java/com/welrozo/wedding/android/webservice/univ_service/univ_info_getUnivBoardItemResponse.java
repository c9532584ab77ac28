/*
 * Wraps the ResponseUnivBoardItem returned for getUnivBoardItem. Reading runs loadFrom, then load,
 * which passes the getUnivBoardItemResult child to ResponseUnivBoardItem.loadFrom. Writing runs
 * toXMLElement, then fillXML, which adds that child under the ns4 prefix.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_getUnivBoardItemResponse
     extends WSObject
{
     
     private ResponseUnivBoardItem _getUnivBoardItemResult;
     
     public ResponseUnivBoardItem getgetUnivBoardItemResult(){
          return _getUnivBoardItemResult;
     }
     
     public void setgetUnivBoardItemResult(ResponseUnivBoardItem getUnivBoardItemResult){
          this._getUnivBoardItemResult = getUnivBoardItemResult;
     }
     
     
     
     
     /**
      * Null is returned for an element WSHelper.isNull accepts, so callers must check before
      * reading the result.
      */
     public static univ_info_getUnivBoardItemResponse loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_getUnivBoardItemResponse list = new univ_info_getUnivBoardItemResponse();
          list.load(parent);
          return list;
     }
     
     
     /**
      * Always calls the setter, so the field takes whatever ResponseUnivBoardItem.loadFrom returns
      * for the child, null included.
      */
     protected void load(Element e) throws Exception {
          setgetUnivBoardItemResult( ResponseUnivBoardItem.loadFrom(
                WSHelper.getElement(e,"getUnivBoardItemResult")
              ) );
     }
     
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          Element result = helper.createElement("ns4:getUnivBoardItemResponse");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          ResponseUnivBoardItem getUnivBoardItemResult = _getUnivBoardItemResult;
          // Only a non-null result becomes a child node; otherwise the element stays empty.
          if(getUnivBoardItemResult!=null){
               helper.addChildNode(result, "ns4:getUnivBoardItemResult", 
                    null,
                    getUnivBoardItemResult);
          }
                    
     }
     
     
     
}
