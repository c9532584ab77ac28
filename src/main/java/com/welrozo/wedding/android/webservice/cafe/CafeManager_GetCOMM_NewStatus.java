/*
 * Represents the GetCOMM_NewStatus request, which carries no arguments. load reads nothing and
 * fillXML adds nothing, so toXMLElement always yields a bare ns4:GetCOMM_NewStatus element.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Request wrapper for GetCOMM_NewStatus. The operation takes no argument, so the element has no children.
 */
public class CafeManager_GetCOMM_NewStatus extends WSObject {
		
						/**
						 * Still returns null when WSHelper.isNull flags the node; otherwise it
						 * returns an instance with no state.
						 */
						public static CafeManager_GetCOMM_NewStatus loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_GetCOMM_NewStatus me = new CafeManager_GetCOMM_NewStatus();
								me.load(node);
								return me;
						}
						
						
				
				protected void load(Element node) throws Exception {
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:GetCOMM_NewStatus");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
				}
}
