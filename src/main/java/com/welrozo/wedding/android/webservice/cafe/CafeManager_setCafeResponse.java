/*
 * Converts the setCafe reply element into an object holding one ResponseSetCafe and back. After
 * loadFrom has created the instance, load reads the setCafeResult child through
 * ResponseSetCafe.loadFrom. toXMLElement and fillXML write it out under ns4-prefixed names.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class CafeManager_setCafeResponse extends WSObject {
		
						public static CafeManager_setCafeResponse loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_setCafeResponse me = new CafeManager_setCafeResponse();
								me.load(node);
								return me;
						}
						
						
	
						/**
						 * Null until load or setsetCafeResult assigns it; while it is null,
						 * fillXML adds nothing to the node.
						 */
						private ResponseSetCafe _setCafeResult;
												

						public ResponseSetCafe getsetCafeResult() {
								return _setCafeResult;
						}
						public void setsetCafeResult(ResponseSetCafe value) {
								_setCafeResult = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								item = WSHelper.getElement(node, "setCafeResult");
								setsetCafeResult(ResponseSetCafe.loadFrom(item));
												
				}
				
				/**
				 * Builds a new element on each call from the current field value, so changes made
				 * through the setter show up in the next output.
				 */
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:setCafeResponse");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								if( !(_setCafeResult==null) ) {
										helper.addChildNode(node, "ns4:setCafeResult", null, _setCafeResult);
								}
								
						
				}
}
