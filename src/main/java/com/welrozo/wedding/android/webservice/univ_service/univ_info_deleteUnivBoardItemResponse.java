/*
 * Wraps the ResponseDeleteUnivBoardItem returned by deleteUnivBoardItem and converts it between a
 * DOM element and this object. The accessors are getdeleteUnivBoardItemResult and
 * setdeleteUnivBoardItemResult, and load goes through the setter.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_deleteUnivBoardItemResponse
     extends WSObject
{
     
     private ResponseDeleteUnivBoardItem _deleteUnivBoardItemResult;
     
     public ResponseDeleteUnivBoardItem getdeleteUnivBoardItemResult(){
          return _deleteUnivBoardItemResult;
     }
     
     public void setdeleteUnivBoardItemResult(ResponseDeleteUnivBoardItem deleteUnivBoardItemResult){
          this._deleteUnivBoardItemResult = deleteUnivBoardItemResult;
     }
     
     
     
     
     /**
      * Returns null for an element WSHelper.isNull accepts. Otherwise load runs on a new instance,
      * and an exception from it reaches the caller with no instance returned.
      */
     public static univ_info_deleteUnivBoardItemResponse loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_deleteUnivBoardItemResponse list = new univ_info_deleteUnivBoardItemResponse();
          list.load(parent);
          return list;
     }
     
     
     /**
      * The child is looked up by its bare name "deleteUnivBoardItemResult", while fillXML writes
      * it with the ns4 prefix.
      */
     protected void load(Element e) throws Exception {
          setdeleteUnivBoardItemResult( ResponseDeleteUnivBoardItem.loadFrom(
                WSHelper.getElement(e,"deleteUnivBoardItemResult")
              ) );
     }
     
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          Element result = helper.createElement("ns4:deleteUnivBoardItemResponse");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          // Read once into a local. When it is null, no child is added and the response element
          // stays empty.
          ResponseDeleteUnivBoardItem deleteUnivBoardItemResult = _deleteUnivBoardItemResult;
          if(deleteUnivBoardItemResult!=null){
               helper.addChildNode(result, "ns4:deleteUnivBoardItemResult", 
                    null,
                    deleteUnivBoardItemResult);
          }
                    
     }
     
     
     
}
