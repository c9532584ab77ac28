/*
 * Holds the outcome of joinCafeMember as a plain Response read from and written to XML. loadFrom
 * creates the object, and load parses the joinCafeMemberResult child through Response.loadFrom.
 * toXMLElement and fillXML reverse this, naming elements with the ns4 prefix.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class CafeManager_joinCafeMemberResponse extends WSObject {
		
						public static CafeManager_joinCafeMemberResponse loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_joinCafeMemberResponse me = new CafeManager_joinCafeMemberResponse();
								me.load(node);
								return me;
						}
						
						
	
						/**
						 * Typed as the plain Response class, unlike the list replies that use
						 * their own result types; it is null until load or the setter runs.
						 */
						private Response _joinCafeMemberResult;
												

						public Response getjoinCafeMemberResult() {
								return _joinCafeMemberResult;
						}
						public void setjoinCafeMemberResult(Response value) {
								_joinCafeMemberResult = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								item = WSHelper.getElement(node, "joinCafeMemberResult");
								setjoinCafeMemberResult(Response.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:joinCafeMemberResponse");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								// Skipping a null result keeps the output wrapper empty instead of
								// adding an empty result element.
								if( !(_joinCafeMemberResult==null) ) {
										helper.addChildNode(node, "ns4:joinCafeMemberResult", null, _joinCafeMemberResult);
								}
								
						
				}
}
