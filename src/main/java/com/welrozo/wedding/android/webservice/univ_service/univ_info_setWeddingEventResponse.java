/*
 * Holds the Response returned for setWeddingEvent and converts it to and from a DOM element.
 * loadFrom checks the element, then load passes its setWeddingEventResult child to
 * Response.loadFrom. toXMLElement creates the ns4-prefixed wrapper and fillXML appends the result
 * when one is present.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univ_info_setWeddingEventResponse
     extends WSObject
{
     
     /**
      * Null until it is loaded or set, in which case the written element has no child.
      */
     private Response _setWeddingEventResult;
     
     public Response getsetWeddingEventResult(){
          return _setWeddingEventResult;
     }
     
     public void setsetWeddingEventResult(Response setWeddingEventResult){
          this._setWeddingEventResult = setWeddingEventResult;
     }
     
     
     
     
     /**
      * Returns null for a null-reported element instead of an empty response object.
      */
     public static univ_info_setWeddingEventResponse loadFrom(Element parent) throws Exception
     {
          if(WSHelper.isNull(parent))
               return null;
          univ_info_setWeddingEventResponse list = new univ_info_setWeddingEventResponse();
          list.load(parent);
          return list;
     }
     
     
     protected void load(Element e) throws Exception {
          // Response.loadFrom decides what is stored here when the setWeddingEventResult child is
          // absent.
          setsetWeddingEventResult( Response.loadFrom(
                WSHelper.getElement(e,"setWeddingEventResult")
              ) );
     }
     
    @Override
     public Element toXMLElement(WSHelper helper, Element parent) {
          Element result = helper.createElement("ns4:setWeddingEventResponse");
          fillXML(helper, result);
          return result;
     }
     
    @Override
     public void fillXML(WSHelper helper, Element result) {
          // Reads the field into a local before the null test.
          Response setWeddingEventResult = _setWeddingEventResult;
          if(setWeddingEventResult!=null){
               helper.addChildNode(result, "ns4:setWeddingEventResult", 
                    null,
                    setWeddingEventResult);
          }
                    
     }
     
     
     
}
