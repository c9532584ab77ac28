/*
 * Serialises the setCafeBoardItem call, whose only content is a RequestSetCafeBoardItem parameter
 * object. load and loadFrom turn a received element into this wrapper. toXMLElement and fillXML
 * produce the ns4:setCafeBoardItem element with an ns4:Params child.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class CafeManager_setCafeBoardItem extends WSObject {
		
						public static CafeManager_setCafeBoardItem loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_setCafeBoardItem me = new CafeManager_setCafeBoardItem();
								me.load(node);
								return me;
						}
						
						
	
						/**
						 * CafeManager_setCafeResBoardItem uses the same parameter type; only the
						 * wrapper element name tells the two calls apart.
						 */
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
						Element node = helper.createElement("ns4:setCafeBoardItem");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								// No Params child is written while the field is null.
								if( !(_Params==null) ) {
										helper.addChildNode(node, "ns4:Params", null, _Params);
								}
								
						
				}
}
