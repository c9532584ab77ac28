/*
 * Carries the RequestJoinCafeMember parameters of the joinCafeMember call to and from XML. load
 * reads them from the unprefixed Params child. fillXML writes them back under ns4:Params inside
 * the ns4:joinCafeMember element made by toXMLElement.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class CafeManager_joinCafeMember extends WSObject {
		
						/**
						 * Allocates a fresh instance for each node that passes the null check and
						 * fills it by calling load, so its only field is set before the object is
						 * returned.
						 */
						public static CafeManager_joinCafeMember loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_joinCafeMember me = new CafeManager_joinCafeMember();
								me.load(node);
								return me;
						}
						
						
	
						private RequestJoinCafeMember _Params;
												

						public RequestJoinCafeMember getParams() {
								return _Params;
						}
						public void setParams(RequestJoinCafeMember value) {
								_Params = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								item = WSHelper.getElement(node, "Params");
								setParams(RequestJoinCafeMember.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:joinCafeMember");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								if( !(_Params==null) ) {
										helper.addChildNode(node, "ns4:Params", null, _Params);
								}
								
						
				}
}
