/*
 * Wraps the RequestScrap parameters of the setScrap call as an XML element. Incoming nodes go
 * through loadFrom and load, which reads the Params child. Outgoing ones go through toXMLElement,
 * which makes ns4:setScrap, and fillXML, which adds ns4:Params if parameters are set.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class CafeManager_setScrap extends WSObject {
		
						public static CafeManager_setScrap loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_setScrap me = new CafeManager_setScrap();
								me.load(node);
								return me;
						}
						
						
	
						/**
						 * Null until setParams or load assigns it.
						 */
						private RequestScrap _Params;
												

						public RequestScrap getParams() {
								return _Params;
						}
						public void setParams(RequestScrap value) {
								_Params = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								// Looked up without the ns4 prefix that fillXML writes, so reading
								// relies on local names.
								item = WSHelper.getElement(node, "Params");
								setParams(RequestScrap.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:setScrap");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								if( !(_Params==null) ) {
										helper.addChildNode(node, "ns4:Params", null, _Params);
								}
								
						
				}
}
