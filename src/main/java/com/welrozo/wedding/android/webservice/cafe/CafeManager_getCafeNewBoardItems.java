/*
 * Converts the getCafeNewBoardItems request between a DOM element and an object holding one
 * RequestCafeNewBoardItems. loadFrom creates an instance and load fills it from the Params child
 * through RequestCafeNewBoardItems.loadFrom. toXMLElement creates an ns4:getCafeNewBoardItems
 * element, and fillXML appends the held value beneath it as ns4:Params.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Request wrapper for getCafeNewBoardItems. It carries a RequestCafeNewBoardItems under the Params child.
 */
public class CafeManager_getCafeNewBoardItems extends WSObject {
		
						/**
						 * Returns null when WSHelper.isNull rejects the node; otherwise returns a
						 * new instance populated by load.
						 */
						public static CafeManager_getCafeNewBoardItems loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_getCafeNewBoardItems me = new CafeManager_getCafeNewBoardItems();
								me.load(node);
								return me;
						}
						
						
	
						private RequestCafeNewBoardItems _Params;
												

						public RequestCafeNewBoardItems getParams() {
								return _Params;
						}
						public void setParams(RequestCafeNewBoardItems value) {
								_Params = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								// The child is looked up by the unprefixed name Params, while
								// fillXML writes it with the ns4 prefix.
								item = WSHelper.getElement(node, "Params");
								setParams(RequestCafeNewBoardItems.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:getCafeNewBoardItems");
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
