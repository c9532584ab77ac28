/*
 * Maps the XML wrapper element of the getCafeResBoardItems reply to a Java object and back.
 * loadFrom builds an instance and hands it to load, which pulls the single result child and passes
 * its parsing to ResponsecafeResBoardItems. toXMLElement creates the ns4-prefixed wrapper and lets
 * fillXML attach that result.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class CafeManager_getCafeResBoardItemsResponse extends WSObject {
		
						/**
						 * Returns null instead of an empty object when WSHelper.isNull reports no
						 * node, so callers must check the result before reading it.
						 */
						public static CafeManager_getCafeResBoardItemsResponse loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_getCafeResBoardItemsResponse me = new CafeManager_getCafeResBoardItemsResponse();
								me.load(node);
								return me;
						}
						
						
	
						private ResponsecafeResBoardItems _getCafeResBoardItemsResult;
												

						public ResponsecafeResBoardItems getgetCafeResBoardItemsResult() {
								return _getCafeResBoardItemsResult;
						}
						public void setgetCafeResBoardItemsResult(ResponsecafeResBoardItems value) {
								_getCafeResBoardItemsResult = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								// The child is looked up by its bare local name, while fillXML
								// writes it with the ns4 prefix.
								item = WSHelper.getElement(node, "getCafeResBoardItemsResult");
								setgetCafeResBoardItemsResult(ResponsecafeResBoardItems.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:getCafeResBoardItemsResponse");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								// A missing result is left out of the output rather than written
								// as an empty child.
								if( !(_getCafeResBoardItemsResult==null) ) {
										helper.addChildNode(node, "ns4:getCafeResBoardItemsResult", null, _getCafeResBoardItemsResult);
								}
								
						
				}
}
