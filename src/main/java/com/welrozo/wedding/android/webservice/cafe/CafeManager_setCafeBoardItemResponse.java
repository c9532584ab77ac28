/*
 * Reads and writes the reply of setCafeBoardItem, which holds one ResponseSetCafeBoardItem.
 * Parsing flows from loadFrom to load and then to ResponseSetCafeBoardItem.loadFrom on the
 * setCafeBoardItemResult child. Serialising flows from toXMLElement to fillXML, which nests the
 * stored result under ns4:setCafeBoardItemResult.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class CafeManager_setCafeBoardItemResponse extends WSObject {
		
						public static CafeManager_setCafeBoardItemResponse loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_setCafeBoardItemResponse me = new CafeManager_setCafeBoardItemResponse();
								me.load(node);
								return me;
						}
						
						
	
						/**
						 * Shares its type with the result of setCafeResBoardItem, so code handling
						 * either reply can treat the payload alike.
						 */
						private ResponseSetCafeBoardItem _setCafeBoardItemResult;
												

						public ResponseSetCafeBoardItem getsetCafeBoardItemResult() {
								return _setCafeBoardItemResult;
						}
						public void setsetCafeBoardItemResult(ResponseSetCafeBoardItem value) {
								_setCafeBoardItemResult = value;
						}
								
						
				
				/**
				 * Overwrites any result already held, so calling load twice keeps only the last
				 * node's result.
				 */
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								item = WSHelper.getElement(node, "setCafeBoardItemResult");
								setsetCafeBoardItemResult(ResponseSetCafeBoardItem.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:setCafeBoardItemResponse");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								if( !(_setCafeBoardItemResult==null) ) {
										helper.addChildNode(node, "ns4:setCafeBoardItemResult", null, _setCafeBoardItemResult);
								}
								
						
				}
}
