/*
 * Converts the DeleteBoard SOAP body element to and from a Java object for the WSHelper client.
 * loadFrom builds an instance from a parsed element by reading its Params child, and toXMLElement
 * writes an ns4:DeleteBoard element back out.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Request wrapper for DeleteBoard. It carries a RequestDeleteBoard under the Params child.
 */
public class CafeManager_DeleteBoard extends WSObject {
		
						public static CafeManager_DeleteBoard loadFrom(Element node) 
								throws Exception
						{
								
								// An element that WSHelper treats as null gives null instead of an
								// empty wrapper.
								if (WSHelper.isNull(node))
										return null;
								CafeManager_DeleteBoard me = new CafeManager_DeleteBoard();
								me.load(node);
								return me;
						}
						
						
	
						private RequestDeleteBoard _Params;
												

						public RequestDeleteBoard getParams() {
								return _Params;
						}
						public void setParams(RequestDeleteBoard value) {
								_Params = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								// Params is read by its plain local name, while fillXML writes it
								// with the ns4 prefix.
								item = WSHelper.getElement(node, "Params");
								setParams(RequestDeleteBoard.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:DeleteBoard");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								// When Params is null, no child is written and the element is sent
								// empty.
								if( !(_Params==null) ) {
										helper.addChildNode(node, "ns4:Params", null, _Params);
								}
								
						
				}
}
