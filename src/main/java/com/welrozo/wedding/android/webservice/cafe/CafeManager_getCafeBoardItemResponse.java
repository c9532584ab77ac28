/*
 * Translates the getCafeBoardItem reply, a single ResponsecafeBoardItem, between XML and object
 * form. load pulls the getCafeBoardItemResult child and parses it with
 * ResponsecafeBoardItem.loadFrom. toXMLElement creates ns4:getCafeBoardItemResponse, and fillXML
 * writes the stored result back under the prefixed child name.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Reply wrapper for getCafeBoardItem. It holds a single ResponsecafeBoardItem result.
 */
public class CafeManager_getCafeBoardItemResponse extends WSObject {
		
						/**
						 * Gives null rather than an instance when WSHelper.isNull flags the node.
						 */
						public static CafeManager_getCafeBoardItemResponse loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_getCafeBoardItemResponse me = new CafeManager_getCafeBoardItemResponse();
								me.load(node);
								return me;
						}
						
						
	
						private ResponsecafeBoardItem _getCafeBoardItemResult;
												

						public ResponsecafeBoardItem getgetCafeBoardItemResult() {
								return _getCafeBoardItemResult;
						}
						public void setgetCafeBoardItemResult(ResponsecafeBoardItem value) {
								_getCafeBoardItemResult = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								// The child is found by its bare name, while the output is
								// prefixed with ns4:.
								item = WSHelper.getElement(node, "getCafeBoardItemResult");
								setgetCafeBoardItemResult(ResponsecafeBoardItem.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:getCafeBoardItemResponse");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								// A null result leaves the reply element empty.
								if( !(_getCafeBoardItemResult==null) ) {
										helper.addChildNode(node, "ns4:getCafeBoardItemResult", null, _getCafeBoardItemResult);
								}
								
						
				}
}
