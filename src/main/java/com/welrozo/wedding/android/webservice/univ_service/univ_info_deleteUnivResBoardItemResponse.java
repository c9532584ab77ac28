/*
 * Wraps the ResponseDeleteUnivBoardItem that deleteUnivResBoardItem returns, the same type as for
 * deleteUnivBoardItem, and moves it between a DOM element and this object. loadFrom creates the
 * instance and calls load, which parses the deleteUnivResBoardItemResult child. toXMLElement
 * builds ns4:deleteUnivResBoardItemResponse and calls fillXML to add the child.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_deleteUnivResBoardItemResponse
     extends WSObject
{
     
     private ResponseDeleteUnivBoardItem _deleteUnivResBoardItemResult;
     
     public ResponseDeleteUnivBoardItem getdeleteUnivResBoardItemResult(){
          return _deleteUnivResBoardItemResult;
     }
     
     public void setdeleteUnivResBoardItemResult(ResponseDeleteUnivBoardItem deleteUnivResBoardItemResult){
          this._deleteUnivResBoardItemResult = deleteUnivResBoardItemResult;
     }
     
     
     
     
     /**
      * A null result here means WSHelper.isNull accepted the element, not that loading failed.
      * Failures surface as exceptions from load.
      */
     public static univ_info_deleteUnivResBoardItemResponse loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_deleteUnivResBoardItemResponse list = new univ_info_deleteUnivResBoardItemResponse();
          list.load(parent);
          return list;
     }
     
     
     protected void load(Element e) throws Exception {
          setdeleteUnivResBoardItemResult( ResponseDeleteUnivBoardItem.loadFrom(
                WSHelper.getElement(e,"deleteUnivResBoardItemResult")
              ) );
     }
     
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          // The parent argument is not read.
          Element result = helper.createElement("ns4:deleteUnivResBoardItemResponse");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          // Copied to a local so that one reference is both checked and written. A null value
          // leaves the element empty.
          ResponseDeleteUnivBoardItem deleteUnivResBoardItemResult = _deleteUnivResBoardItemResult;
          if(deleteUnivResBoardItemResult!=null){
               helper.addChildNode(result, "ns4:deleteUnivResBoardItemResult", 
                    null,
                    deleteUnivResBoardItemResult);
          }
                    
     }
     
     
     
}
