/*
 * Converts the getCafeNewBoardItems reply between a DOM element and an object holding one
 * ResponsecafeNewBoardItems. load reads it from the getCafeNewBoardItemsResult child through
 * ResponsecafeNewBoardItems.loadFrom. toXMLElement builds ns4:getCafeNewBoardItemsResponse, and
 * fillXML nests the result under ns4:getCafeNewBoardItemsResult.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Reply wrapper for getCafeNewBoardItems. It holds a single ResponsecafeNewBoardItems result.
 */
public class CafeManager_getCafeNewBoardItemsResponse extends WSObject {
		
						/**
						 * Returns null for a node that WSHelper.isNull rejects; otherwise returns
						 * a fresh instance whose result field load has filled.
						 */
						public static CafeManager_getCafeNewBoardItemsResponse loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_getCafeNewBoardItemsResponse me = new CafeManager_getCafeNewBoardItemsResponse();
								me.load(node);
								return me;
						}
						
						
	
						private ResponsecafeNewBoardItems _getCafeNewBoardItemsResult;
												

						public ResponsecafeNewBoardItems getgetCafeNewBoardItemsResult() {
								return _getCafeNewBoardItemsResult;
						}
						public void setgetCafeNewBoardItemsResult(ResponsecafeNewBoardItems value) {
								_getCafeNewBoardItemsResult = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								// The lookup uses the bare name getCafeNewBoardItemsResult; the
								// ns4-prefixed form appears only on output. Parsing of the
								// result's own children is left to
								// ResponsecafeNewBoardItems.loadFrom.
								item = WSHelper.getElement(node, "getCafeNewBoardItemsResult");
								setgetCafeNewBoardItemsResult(ResponsecafeNewBoardItems.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:getCafeNewBoardItemsResponse");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								// A null result yields an empty ns4:getCafeNewBoardItemsResponse
								// element rather than a child holding nothing.
								if( !(_getCafeNewBoardItemsResult==null) ) {
										helper.addChildNode(node, "ns4:getCafeNewBoardItemsResult", null, _getCafeNewBoardItemsResult);
								}
								
						
				}
}
