/*
 * Wraps the request parameters of the getCafeResNewBoardItems call as an XML element. Parsing runs
 * loadFrom, then load, which reads the Params child into a RequestCafeNewResBoardItems. Writing
 * runs toXMLElement, then fillXML, which nests the stored parameters under ns4:Params.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class CafeManager_getCafeResNewBoardItems extends WSObject {
		
						public static CafeManager_getCafeResNewBoardItems loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_getCafeResNewBoardItems me = new CafeManager_getCafeResNewBoardItems();
								me.load(node);
								return me;
						}
						
						
	
						/**
						 * Holds the parameters sent with the call and stays null until setParams
						 * or load assigns it. While it is null, fillXML adds nothing, so
						 * toXMLElement returns an element with no children.
						 */
						private RequestCafeNewResBoardItems _Params;
												

						public RequestCafeNewResBoardItems getParams() {
								return _Params;
						}
						public void setParams(RequestCafeNewResBoardItems value) {
								_Params = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								item = WSHelper.getElement(node, "Params");
								setParams(RequestCafeNewResBoardItems.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:getCafeResNewBoardItems");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								if( !(_Params==null) ) {
										helper.addChildNode(node, "ns4:Params", null, _Params);
								}
								
						
				}
}
