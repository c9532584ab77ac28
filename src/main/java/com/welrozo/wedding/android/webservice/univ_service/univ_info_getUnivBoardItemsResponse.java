/*
 * Wraps the ResponseUnivBoardItems returned for getUnivBoardItems and converts it between a DOM
 * element and this object. loadFrom builds the instance and calls load, which reads the
 * getUnivBoardItemsResult child. toXMLElement builds ns4:getUnivBoardItemsResponse and has fillXML
 * add that child back with the ns4 prefix.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_getUnivBoardItemsResponse
     extends WSObject
{
     
     private ResponseUnivBoardItems _getUnivBoardItemsResult;
     
     public ResponseUnivBoardItems getgetUnivBoardItemsResult(){
          return _getUnivBoardItemsResult;
     }
     
     public void setgetUnivBoardItemsResult(ResponseUnivBoardItems getUnivBoardItemsResult){
          this._getUnivBoardItemsResult = getUnivBoardItemsResult;
     }
     
     
     
     
     /**
      * Null means WSHelper.isNull accepted the element. Failures inside load come out as
      * exceptions instead.
      */
     public static univ_info_getUnivBoardItemsResponse loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_getUnivBoardItemsResponse list = new univ_info_getUnivBoardItemsResponse();
          list.load(parent);
          return list;
     }
     
     
     /**
      * The setter is always called, so a prior result is replaced by whatever
      * ResponseUnivBoardItems.loadFrom returns.
      */
     protected void load(Element e) throws Exception {
          setgetUnivBoardItemsResult( ResponseUnivBoardItems.loadFrom(
                WSHelper.getElement(e,"getUnivBoardItemsResult")
              ) );
     }
     
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          Element result = helper.createElement("ns4:getUnivBoardItemsResponse");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          ResponseUnivBoardItems getUnivBoardItemsResult = _getUnivBoardItemsResult;
          // A null result adds no child node.
          if(getUnivBoardItemsResult!=null){
               helper.addChildNode(result, "ns4:getUnivBoardItemsResult", 
                    null,
                    getUnivBoardItemsResult);
          }
                    
     }
     
     
     
}
