/*
 * Builds and parses the GetBBSContentsCount request element, whose only content is a Request
 * stored under Params. To send it, code sets the field with setParams and then calls toXMLElement,
 * which delegates the child to fillXML. Incoming XML goes through loadFrom and load in the reverse
 * direction.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Request wrapper for GetBBSContentsCount. It carries a Request under the Params child.
 */
public class CafeManager_GetBBSContentsCount extends WSObject {
		
						public static CafeManager_GetBBSContentsCount loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_GetBBSContentsCount me = new CafeManager_GetBBSContentsCount();
								me.load(node);
								return me;
						}
						
						
	
						/**
						 * Holds the request argument; while it is null the serialized request has
						 * no Params child.
						 */
						private Request _Params;
												

						public Request getParams() {
								return _Params;
						}
						public void setParams(Request value) {
								_Params = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								// Read by the unprefixed name Params, though written as
								// ns4:Params.
								item = WSHelper.getElement(node, "Params");
								setParams(Request.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:GetBBSContentsCount");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								if( !(_Params==null) ) {
										helper.addChildNode(node, "ns4:Params", null, _Params);
								}
								
						
				}
}
