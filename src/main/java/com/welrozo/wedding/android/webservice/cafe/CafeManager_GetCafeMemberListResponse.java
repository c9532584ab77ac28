/*
 * Translates the GetCafeMemberList reply, which holds one ResponseCafeMemberList, between DOM and
 * object form. load finds the GetCafeMemberListResult child and parses it via
 * ResponseCafeMemberList.loadFrom. toXMLElement makes the ns4:GetCafeMemberListResponse element,
 * and fillXML writes the same result back as a prefixed child.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Reply wrapper for GetCafeMemberList. It holds a single ResponseCafeMemberList result.
 */
public class CafeManager_GetCafeMemberListResponse extends WSObject {
		
						/**
						 * Gives null for a node WSHelper.isNull reports, so callers must check for
						 * null before calling the getter.
						 */
						public static CafeManager_GetCafeMemberListResponse loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_GetCafeMemberListResponse me = new CafeManager_GetCafeMemberListResponse();
								me.load(node);
								return me;
						}
						
						
	
						private ResponseCafeMemberList _GetCafeMemberListResult;
												

						public ResponseCafeMemberList getGetCafeMemberListResult() {
								return _GetCafeMemberListResult;
						}
						public void setGetCafeMemberListResult(ResponseCafeMemberList value) {
								_GetCafeMemberListResult = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								item = WSHelper.getElement(node, "GetCafeMemberListResult");
								setGetCafeMemberListResult(ResponseCafeMemberList.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:GetCafeMemberListResponse");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								// A null result adds no child, leaving an empty reply element.
								if( !(_GetCafeMemberListResult==null) ) {
										helper.addChildNode(node, "ns4:GetCafeMemberListResult", null, _GetCafeMemberListResult);
								}
								
						
				}
}
