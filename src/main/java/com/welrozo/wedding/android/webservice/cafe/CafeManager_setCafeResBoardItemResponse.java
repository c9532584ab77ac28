/*
 * Maps the setCafeResBoardItem reply to a holder for one ResponseSetCafeBoardItem and back to XML.
 * loadFrom creates the holder and runs load, which finds the setCafeResBoardItemResult child and
 * parses it with ResponseSetCafeBoardItem.loadFrom. toXMLElement makes the
 * ns4:setCafeResBoardItemResponse node, and fillXML fills it.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class CafeManager_setCafeResBoardItemResponse extends WSObject {
		
						public static CafeManager_setCafeResBoardItemResponse loadFrom(Element node) 
								throws Exception
						{
								
								// Returning here for a node flagged by isNull keeps callers from
								// getting a holder whose result was never read.
								if (WSHelper.isNull(node))
										return null;
								CafeManager_setCafeResBoardItemResponse me = new CafeManager_setCafeResBoardItemResponse();
								me.load(node);
								return me;
						}
						
						
	
						private ResponseSetCafeBoardItem _setCafeResBoardItemResult;
												

						public ResponseSetCafeBoardItem getsetCafeResBoardItemResult() {
								return _setCafeResBoardItemResult;
						}
						public void setsetCafeResBoardItemResult(ResponseSetCafeBoardItem value) {
								_setCafeResBoardItemResult = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								// The child name here must match the unprefixed local name the
								// reply uses, while fillXML writes the ns4-prefixed form.
								item = WSHelper.getElement(node, "setCafeResBoardItemResult");
								setsetCafeResBoardItemResult(ResponseSetCafeBoardItem.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:setCafeResBoardItemResponse");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								if( !(_setCafeResBoardItemResult==null) ) {
										helper.addChildNode(node, "ns4:setCafeResBoardItemResult", null, _setCafeResBoardItemResult);
								}
								
						
				}
}
