/*
 * Maps the getCafeBoardItems reply, a single ResponsecafeBoardItems, to and from a DOM element.
 * loadFrom rejects an absent node and calls load, which finds the getCafeBoardItemsResult child
 * and parses it. toXMLElement creates ns4:getCafeBoardItemsResponse, and fillXML adds the result
 * back when it is present.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Reply wrapper for getCafeBoardItems. It holds a single ResponsecafeBoardItems result.
 */
public class CafeManager_getCafeBoardItemsResponse extends WSObject {
		
						/**
						 * Returns null for a node WSHelper.isNull flags, never an instance holding
						 * a null result.
						 */
						public static CafeManager_getCafeBoardItemsResponse loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_getCafeBoardItemsResponse me = new CafeManager_getCafeBoardItemsResponse();
								me.load(node);
								return me;
						}
						
						
	
						private ResponsecafeBoardItems _getCafeBoardItemsResult;
												

						public ResponsecafeBoardItems getgetCafeBoardItemsResult() {
								return _getCafeBoardItemsResult;
						}
						public void setgetCafeBoardItemsResult(ResponsecafeBoardItems value) {
								_getCafeBoardItemsResult = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								// The element from getElement goes unchecked to
								// ResponsecafeBoardItems.loadFrom, which alone decides the stored
								// value.
								item = WSHelper.getElement(node, "getCafeBoardItemsResult");
								setgetCafeBoardItemsResult(ResponsecafeBoardItems.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:getCafeBoardItemsResponse");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								// Skipping a null result yields a reply element with no children.
								if( !(_getCafeBoardItemsResult==null) ) {
										helper.addChildNode(node, "ns4:getCafeBoardItemsResult", null, _getCafeBoardItemsResult);
								}
								
						
				}
}
