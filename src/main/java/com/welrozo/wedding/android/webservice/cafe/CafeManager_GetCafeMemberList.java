/*
 * Carries the GetCafeMemberList request, a single RequestCafe under a Params child. A caller sets
 * Params and calls toXMLElement, which creates the ns4-prefixed element and lets fillXML add the
 * argument. loadFrom and load rebuild the object from such an element.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Request wrapper for GetCafeMemberList. It carries a RequestCafe under the Params child.
 */
public class CafeManager_GetCafeMemberList extends WSObject {
		
						public static CafeManager_GetCafeMemberList loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_GetCafeMemberList me = new CafeManager_GetCafeMemberList();
								me.load(node);
								return me;
						}
						
						
	
						/**
						 * Null until setParams or load assigns it; a null value means the request
						 * is written without Params.
						 */
						private RequestCafe _Params;
												

						public RequestCafe getParams() {
								return _Params;
						}
						public void setParams(RequestCafe value) {
								_Params = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								// Matched by the bare name Params, while the output uses
								// ns4:Params.
								item = WSHelper.getElement(node, "Params");
								setParams(RequestCafe.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:GetCafeMemberList");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								if( !(_Params==null) ) {
										helper.addChildNode(node, "ns4:Params", null, _Params);
								}
								
						
				}
}
