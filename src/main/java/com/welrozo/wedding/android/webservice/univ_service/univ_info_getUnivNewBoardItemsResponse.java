/*
 * Wraps the ResponseUnivNewBoardItems returned for getUnivNewBoardItems, moving it between a DOM
 * element and the field. Parsing runs loadFrom, then load, which hands the
 * getUnivNewBoardItemsResult child to ResponseUnivNewBoardItems.loadFrom. Serializing runs
 * toXMLElement, which creates ns4:getUnivNewBoardItemsResponse and lets fillXML add the child.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_getUnivNewBoardItemsResponse
     extends WSObject
{
     
     private ResponseUnivNewBoardItems _getUnivNewBoardItemsResult;
     
     public ResponseUnivNewBoardItems getgetUnivNewBoardItemsResult(){
          return _getUnivNewBoardItemsResult;
     }
     
     public void setgetUnivNewBoardItemsResult(ResponseUnivNewBoardItems getUnivNewBoardItemsResult){
          this._getUnivNewBoardItemsResult = getUnivNewBoardItemsResult;
     }
     
     
     
     
     /**
      * Null comes back for an element WSHelper.isNull accepts. Exceptions from load propagate, and
      * in that case no instance is returned.
      */
     public static univ_info_getUnivNewBoardItemsResponse loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_getUnivNewBoardItemsResponse list = new univ_info_getUnivNewBoardItemsResponse();
          list.load(parent);
          return list;
     }
     
     
     /**
      * Replaces the current result with whatever the child lookup produces, null included.
      */
     protected void load(Element e) throws Exception {
          setgetUnivNewBoardItemsResult( ResponseUnivNewBoardItems.loadFrom(
                WSHelper.getElement(e,"getUnivNewBoardItemsResult")
              ) );
     }
     
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          // The parent argument is not used.
          Element result = helper.createElement("ns4:getUnivNewBoardItemsResponse");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          ResponseUnivNewBoardItems getUnivNewBoardItemsResult = _getUnivNewBoardItemsResult;
          // Without a result, no child is added and the element is written empty.
          if(getUnivNewBoardItemsResult!=null){
               helper.addChildNode(result, "ns4:getUnivNewBoardItemsResult", 
                    null,
                    getUnivNewBoardItemsResult);
          }
                    
     }
     
     
     
}
