/*
 * Holds the reply of setCafe_BOARD, a plain Response, and converts it to and from XML. Once
 * loadFrom has made the instance, load parses the setCafe_BOARDResult child with
 * Response.loadFrom. toXMLElement and fillXML write the ns4:setCafe_BOARDResponse element with the
 * result nested inside.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class CafeManager_setCafe_BOARDResponse extends WSObject {
		
						public static CafeManager_setCafe_BOARDResponse loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_setCafe_BOARDResponse me = new CafeManager_setCafe_BOARDResponse();
								me.load(node);
								return me;
						}
						
						
	
						/**
						 * Typed as the plain Response also used by
						 * CafeManager_joinCafeMemberResponse, so both replies carry the same
						 * result type.
						 */
						private Response _setCafe_BOARDResult;
												

						public Response getsetCafe_BOARDResult() {
								return _setCafe_BOARDResult;
						}
						public void setsetCafe_BOARDResult(Response value) {
								_setCafe_BOARDResult = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								item = WSHelper.getElement(node, "setCafe_BOARDResult");
								setsetCafe_BOARDResult(Response.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:setCafe_BOARDResponse");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								// A null result produces a wrapper element with no children.
								if( !(_setCafe_BOARDResult==null) ) {
										helper.addChildNode(node, "ns4:setCafe_BOARDResult", null, _setCafe_BOARDResult);
								}
								
						
				}
}
