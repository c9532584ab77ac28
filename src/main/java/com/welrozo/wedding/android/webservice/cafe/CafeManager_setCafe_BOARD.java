/*
 * Carries the RequestSetCafe_Board parameters of the setCafe_BOARD call between XML and Java.
 * loadFrom returns null for a node WSHelper.isNull flags, and otherwise a new instance whose load
 * has parsed the Params child. toXMLElement creates ns4:setCafe_BOARD, and fillXML nests the
 * parameters under ns4:Params when present.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class CafeManager_setCafe_BOARD extends WSObject {
		
						public static CafeManager_setCafe_BOARD loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_setCafe_BOARD me = new CafeManager_setCafe_BOARD();
								me.load(node);
								return me;
						}
						
						
	
						private RequestSetCafe_Board _Params;
												

						public RequestSetCafe_Board getParams() {
								return _Params;
						}
						public void setParams(RequestSetCafe_Board value) {
								_Params = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								item = WSHelper.getElement(node, "Params");
								setParams(RequestSetCafe_Board.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						// The element name keeps the mixed case of the call name, since XML names
						// are case-sensitive.
						Element node = helper.createElement("ns4:setCafe_BOARD");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								if( !(_Params==null) ) {
										helper.addChildNode(node, "ns4:Params", null, _Params);
								}
								
						
				}
}
