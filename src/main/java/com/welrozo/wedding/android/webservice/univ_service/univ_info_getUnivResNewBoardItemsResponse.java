/*
 * Converts one DOM element to and from an object that holds a single ResponseUnivNewResBoardItems
 * result. Parsing runs loadFrom, then load, which passes the child element to the nested type's
 * own loadFrom. Writing runs toXMLElement, then fillXML, which nests the result under the ns4
 * prefix.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_getUnivResNewBoardItemsResponse
     extends WSObject
{
     
     /**
      * Stays null until it is set or loaded; while it is null, fillXML adds no child element.
      */
     private ResponseUnivNewResBoardItems _getUnivResNewBoardItemsResult;
     
     public ResponseUnivNewResBoardItems getgetUnivResNewBoardItemsResult(){
          return _getUnivResNewBoardItemsResult;
     }
     
     public void setgetUnivResNewBoardItemsResult(ResponseUnivNewResBoardItems getUnivResNewBoardItemsResult){
          this._getUnivResNewBoardItemsResult = getUnivResNewBoardItemsResult;
     }
     
     
     
     
     /**
      * Returns null, without building an object, when WSHelper.isNull reports the element as null;
      * otherwise it creates an instance and fills it through load.
      */
     public static univ_info_getUnivResNewBoardItemsResponse loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_getUnivResNewBoardItemsResponse list = new univ_info_getUnivResNewBoardItemsResponse();
          list.load(parent);
          return list;
     }
     
     
     protected void load(Element e) throws Exception {
          // Looks up the child by the plain name getUnivResNewBoardItemsResult, while fillXML
          // writes it as ns4:getUnivResNewBoardItemsResult, so renaming one means changing both.
          setgetUnivResNewBoardItemsResult( ResponseUnivNewResBoardItems.loadFrom(
                WSHelper.getElement(e,"getUnivResNewBoardItemsResult")
              ) );
     }
     
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          Element result = helper.createElement("ns4:getUnivResNewBoardItemsResponse");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          ResponseUnivNewResBoardItems getUnivResNewBoardItemsResult = _getUnivResNewBoardItemsResult;
          if(getUnivResNewBoardItemsResult!=null){
               helper.addChildNode(result, "ns4:getUnivResNewBoardItemsResult", 
                    null,
                    getUnivResNewBoardItemsResult);
          }
                    
     }
     
     
     
}
