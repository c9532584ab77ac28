/*
 * Serializes the getCafeBoardItems request, whose only argument is a RequestCafeBoardItems under
 * Params. toXMLElement creates ns4:getCafeBoardItems and lets fillXML append Params when it is
 * set. In the other direction, loadFrom and load parse the Params child into the field.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Request wrapper for getCafeBoardItems. It carries a RequestCafeBoardItems under the Params child.
 */
public class CafeManager_getCafeBoardItems extends WSObject {
		
						public static CafeManager_getCafeBoardItems loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_getCafeBoardItems me = new CafeManager_getCafeBoardItems();
								me.load(node);
								return me;
						}
						
						
	
						/**
						 * Stays null until setParams or load assigns it; a null value means the
						 * request has no Params child.
						 */
						private RequestCafeBoardItems _Params;
												

						public RequestCafeBoardItems getParams() {
								return _Params;
						}
						public void setParams(RequestCafeBoardItems value) {
								_Params = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								// Read as plain Params, but written as ns4:Params.
								item = WSHelper.getElement(node, "Params");
								setParams(RequestCafeBoardItems.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:getCafeBoardItems");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								if( !(_Params==null) ) {
										helper.addChildNode(node, "ns4:Params", null, _Params);
								}
								
						
				}
}
