/*
 * Wraps the parameters of the setCafeResBoardItem call for XML transport. It reuses
 * RequestSetCafeBoardItem as its parameter type, so the body matches setCafeBoardItem and differs
 * only in the ns4:setCafeResBoardItem element name that toXMLElement creates. load reads the
 * Params child back into that type.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class CafeManager_setCafeResBoardItem extends WSObject {
		
						public static CafeManager_setCafeResBoardItem loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_setCafeResBoardItem me = new CafeManager_setCafeResBoardItem();
								me.load(node);
								return me;
						}
						
						
	
						private RequestSetCafeBoardItem _Params;
												

						public RequestSetCafeBoardItem getParams() {
								return _Params;
						}
						public void setParams(RequestSetCafeBoardItem value) {
								_Params = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								item = WSHelper.getElement(node, "Params");
								setParams(RequestSetCafeBoardItem.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:setCafeResBoardItem");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								// Leaves the element childless when no parameters were set,
								// instead of writing an empty Params child.
								if( !(_Params==null) ) {
										helper.addChildNode(node, "ns4:Params", null, _Params);
								}
								
						
				}
}
