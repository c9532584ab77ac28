/*
 * Holds the deleteCafeBoardItem reply, one ResponseDeleteCafeBoardItem. loadFrom rejects an absent
 * node and calls load, which fetches the deleteCafeBoardItemResult child and parses it.
 * toXMLElement builds ns4:deleteCafeBoardItemResponse, and fillXML writes the result back. The
 * accessor names keep the operation's lower-case spelling, as in getdeleteCafeBoardItemResult.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Reply wrapper for deleteCafeBoardItem. It holds a single ResponseDeleteCafeBoardItem result.
 */
public class CafeManager_deleteCafeBoardItemResponse extends WSObject {
		
						/**
						 * A node WSHelper.isNull flags yields null instead of an instance.
						 */
						public static CafeManager_deleteCafeBoardItemResponse loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_deleteCafeBoardItemResponse me = new CafeManager_deleteCafeBoardItemResponse();
								me.load(node);
								return me;
						}
						
						
	
						private ResponseDeleteCafeBoardItem _deleteCafeBoardItemResult;
												

						public ResponseDeleteCafeBoardItem getdeleteCafeBoardItemResult() {
								return _deleteCafeBoardItemResult;
						}
						public void setdeleteCafeBoardItemResult(ResponseDeleteCafeBoardItem value) {
								_deleteCafeBoardItemResult = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								item = WSHelper.getElement(node, "deleteCafeBoardItemResult");
								setdeleteCafeBoardItemResult(ResponseDeleteCafeBoardItem.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:deleteCafeBoardItemResponse");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								// Without a result no child is written and the reply element stays
								// empty.
								if( !(_deleteCafeBoardItemResult==null) ) {
										helper.addChildNode(node, "ns4:deleteCafeBoardItemResult", null, _deleteCafeBoardItemResult);
								}
								
						
				}
}
