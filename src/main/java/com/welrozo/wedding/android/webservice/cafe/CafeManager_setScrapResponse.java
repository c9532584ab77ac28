/*
 * Turns the setScrap reply into an object holding one ResponseScrap and back into XML. loadFrom
 * creates the instance and calls load, which passes the setScrapResult child to
 * ResponseScrap.loadFrom. toXMLElement builds ns4:setScrapResponse, and fillXML adds the result
 * when one is held.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class CafeManager_setScrapResponse extends WSObject {
		
						/**
						 * Any exception from load or the nested parser propagates, so no partly
						 * filled object is returned.
						 */
						public static CafeManager_setScrapResponse loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_setScrapResponse me = new CafeManager_setScrapResponse();
								me.load(node);
								return me;
						}
						
						
	
						/**
						 * Null until load or the setter assigns it.
						 */
						private ResponseScrap _setScrapResult;
												

						public ResponseScrap getsetScrapResult() {
								return _setScrapResult;
						}
						public void setsetScrapResult(ResponseScrap value) {
								_setScrapResult = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								item = WSHelper.getElement(node, "setScrapResult");
								setsetScrapResult(ResponseScrap.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:setScrapResponse");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								if( !(_setScrapResult==null) ) {
										helper.addChildNode(node, "ns4:setScrapResult", null, _setScrapResult);
								}
								
						
				}
}
