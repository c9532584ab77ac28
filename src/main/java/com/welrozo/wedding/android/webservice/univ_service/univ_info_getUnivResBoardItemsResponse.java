/*
 * Wraps the ResponseUnivResBoardItems returned for getUnivResBoardItems and converts it between a
 * DOM element and this object. loadFrom makes the instance and calls load, which parses the
 * getUnivResBoardItemsResult child. toXMLElement makes ns4:getUnivResBoardItemsResponse and calls
 * fillXML, which writes the child back with the ns4 prefix.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_getUnivResBoardItemsResponse
     extends WSObject
{
     
     private ResponseUnivResBoardItems _getUnivResBoardItemsResult;
     
     public ResponseUnivResBoardItems getgetUnivResBoardItemsResult(){
          return _getUnivResBoardItemsResult;
     }
     
     public void setgetUnivResBoardItemsResult(ResponseUnivResBoardItems getUnivResBoardItemsResult){
          this._getUnivResBoardItemsResult = getUnivResBoardItemsResult;
     }
     
     
     
     
     /**
      * A null return means WSHelper.isNull accepted the element. Errors while loading arrive as
      * exceptions.
      */
     public static univ_info_getUnivResBoardItemsResponse loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_getUnivResBoardItemsResponse list = new univ_info_getUnivResBoardItemsResponse();
          list.load(parent);
          return list;
     }
     
     
     /**
      * Always calls the setter, so an earlier result is replaced even when
      * ResponseUnivResBoardItems.loadFrom returns null.
      */
     protected void load(Element e) throws Exception {
          setgetUnivResBoardItemsResult( ResponseUnivResBoardItems.loadFrom(
                WSHelper.getElement(e,"getUnivResBoardItemsResult")
              ) );
     }
     
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          Element result = helper.createElement("ns4:getUnivResBoardItemsResponse");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          ResponseUnivResBoardItems getUnivResBoardItemsResult = _getUnivResBoardItemsResult;
          // Copied to a local so that one reference is both tested and written. A null result adds
          // no child.
          if(getUnivResBoardItemsResult!=null){
               helper.addChildNode(result, "ns4:getUnivResBoardItemsResult", 
                    null,
                    getUnivResBoardItemsResult);
          }
                    
     }
     
     
     
}
