/*
 * Wraps the deleteCafeResBoardItem reply, which reuses the ResponseDeleteCafeBoardItem result type
 * of deleteCafeBoardItem under its own element names. load takes the deleteCafeResBoardItemResult
 * child and parses it with ResponseDeleteCafeBoardItem.loadFrom. toXMLElement makes
 * ns4:deleteCafeResBoardItemResponse, and fillXML writes the result as
 * ns4:deleteCafeResBoardItemResult.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Reply wrapper for deleteCafeResBoardItem. It holds a single ResponseDeleteCafeBoardItem result.
 */
public class CafeManager_deleteCafeResBoardItemResponse extends WSObject {
		
						/**
						 * Returns null for a node WSHelper.isNull flags, so load runs only on a
						 * node that passes that check.
						 */
						public static CafeManager_deleteCafeResBoardItemResponse loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_deleteCafeResBoardItemResponse me = new CafeManager_deleteCafeResBoardItemResponse();
								me.load(node);
								return me;
						}
						
						
	
						private ResponseDeleteCafeBoardItem _deleteCafeResBoardItemResult;
												

						public ResponseDeleteCafeBoardItem getdeleteCafeResBoardItemResult() {
								return _deleteCafeResBoardItemResult;
						}
						public void setdeleteCafeResBoardItemResult(ResponseDeleteCafeBoardItem value) {
								_deleteCafeResBoardItemResult = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								// The element from getElement goes unchecked to the result parser,
								// which alone decides the stored value.
								item = WSHelper.getElement(node, "deleteCafeResBoardItemResult");
								setdeleteCafeResBoardItemResult(ResponseDeleteCafeBoardItem.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:deleteCafeResBoardItemResponse");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								// A null result means the reply is written with no children.
								if( !(_deleteCafeResBoardItemResult==null) ) {
										helper.addChildNode(node, "ns4:deleteCafeResBoardItemResult", null, _deleteCafeResBoardItemResult);
								}
								
						
				}
}
