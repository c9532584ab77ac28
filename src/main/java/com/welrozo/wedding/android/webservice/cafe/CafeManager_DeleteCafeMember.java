/*
 * Converts the DeleteCafeMember SOAP body element to and from a Java object. loadFrom reads a
 * RequestDeleteCafeMember from the Params child. toXMLElement creates the ns4:DeleteCafeMember
 * element, and fillXML adds Params to it under the same prefix.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Request wrapper for DeleteCafeMember. It carries a RequestDeleteCafeMember under the Params child.
 */
public class CafeManager_DeleteCafeMember extends WSObject {
		
						public static CafeManager_DeleteCafeMember loadFrom(Element node) 
								throws Exception
						{
								
								// A null node short-circuits to null before any parsing happens.
								if (WSHelper.isNull(node))
										return null;
								CafeManager_DeleteCafeMember me = new CafeManager_DeleteCafeMember();
								me.load(node);
								return me;
						}
						
						
	
						private RequestDeleteCafeMember _Params;
												

						public RequestDeleteCafeMember getParams() {
								return _Params;
						}
						public void setParams(RequestDeleteCafeMember value) {
								_Params = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								// The element is looked up by its unprefixed name, and parsing is
								// left to RequestDeleteCafeMember.loadFrom.
								item = WSHelper.getElement(node, "Params");
								setParams(RequestDeleteCafeMember.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:DeleteCafeMember");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								// When Params is null it is left out, so the request element has
								// no children.
								if( !(_Params==null) ) {
										helper.addChildNode(node, "ns4:Params", null, _Params);
								}
								
						
				}
}
