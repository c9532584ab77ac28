/*
 * Converts the getCafeResBoardItems request between a DOM element and an object holding one
 * RequestCafeResBoardItems. loadFrom creates an instance and load fills it from the Params child
 * through RequestCafeResBoardItems.loadFrom. toXMLElement creates an ns4:getCafeResBoardItems
 * element, and fillXML appends the held value beneath it as ns4:Params.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Request wrapper for getCafeResBoardItems. It carries a RequestCafeResBoardItems under the Params child.
 */
public class CafeManager_getCafeResBoardItems extends WSObject {
		
						/**
						 * Returns null when WSHelper.isNull rejects the node; otherwise returns a
						 * new instance populated by load.
						 */
						public static CafeManager_getCafeResBoardItems loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_getCafeResBoardItems me = new CafeManager_getCafeResBoardItems();
								me.load(node);
								return me;
						}
						
						
	
						private RequestCafeResBoardItems _Params;
												

						public RequestCafeResBoardItems getParams() {
								return _Params;
						}
						public void setParams(RequestCafeResBoardItems value) {
								_Params = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								// The child is looked up by the unprefixed name Params, while
								// fillXML writes it with the ns4 prefix.
								item = WSHelper.getElement(node, "Params");
								setParams(RequestCafeResBoardItems.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:getCafeResBoardItems");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								// When no params were set, the element is returned with no
								// children.
								if( !(_Params==null) ) {
										helper.addChildNode(node, "ns4:Params", null, _Params);
								}
								
						
				}
}
