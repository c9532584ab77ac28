/*
 * Converts the reply element of getCafeResNewBoardItems into a holder for one
 * ResponsecafeNewResBoardItems result and back. Reading goes through loadFrom and load, which
 * finds the getCafeResNewBoardItemsResult child and passes it to that type's own loadFrom. Writing
 * goes through toXMLElement and fillXML under the ns4:getCafeResNewBoardItemsResponse name.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class CafeManager_getCafeResNewBoardItemsResponse extends WSObject {
		
						public static CafeManager_getCafeResNewBoardItemsResponse loadFrom(Element node) 
								throws Exception
						{
								
								// A node that WSHelper.isNull flags yields null, so load never
								// runs on it.
								if (WSHelper.isNull(node))
										return null;
								CafeManager_getCafeResNewBoardItemsResponse me = new CafeManager_getCafeResNewBoardItemsResponse();
								me.load(node);
								return me;
						}
						
						
	
						private ResponsecafeNewResBoardItems _getCafeResNewBoardItemsResult;
												

						public ResponsecafeNewResBoardItems getgetCafeResNewBoardItemsResult() {
								return _getCafeResNewBoardItemsResult;
						}
						public void setgetCafeResNewBoardItemsResult(ResponsecafeNewResBoardItems value) {
								_getCafeResNewBoardItemsResult = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								// Whatever getElement returns, even for an absent child, goes
								// straight to ResponsecafeNewResBoardItems.loadFrom, so how an
								// absent child is handled rests on that method.
								item = WSHelper.getElement(node, "getCafeResNewBoardItemsResult");
								setgetCafeResNewBoardItemsResult(ResponsecafeNewResBoardItems.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:getCafeResNewBoardItemsResponse");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								if( !(_getCafeResNewBoardItemsResult==null) ) {
										helper.addChildNode(node, "ns4:getCafeResNewBoardItemsResult", null, _getCafeResNewBoardItemsResult);
								}
								
						
				}
}
