/*
 * Packages the RequestSetCafe parameters of the setCafe call as an XML element and reads them
 * back. The static loadFrom gives null for a node WSHelper.isNull flags and otherwise calls load,
 * which parses the Params child. toXMLElement builds ns4:setCafe, and fillXML adds ns4:Params only
 * when parameters are set.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class CafeManager_setCafe extends WSObject {
		
						public static CafeManager_setCafe loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_setCafe me = new CafeManager_setCafe();
								me.load(node);
								return me;
						}
						
						
	
						private RequestSetCafe _Params;
												

						public RequestSetCafe getParams() {
								return _Params;
						}
						public void setParams(RequestSetCafe value) {
								_Params = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								// Read by local name, without the ns4 prefix that fillXML uses
								// when writing.
								item = WSHelper.getElement(node, "Params");
								setParams(RequestSetCafe.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:setCafe");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								if( !(_Params==null) ) {
										helper.addChildNode(node, "ns4:Params", null, _Params);
								}
								
						
				}
}
