/*
 * Holds the UpdateConnectionCount reply as a single Response. loadFrom rejects an absent node,
 * then load reads the UpdateConnectionCountResult child through Response.loadFrom and stores it
 * with the setter. toXMLElement creates ns4:UpdateConnectionCountResponse, and fillXML appends the
 * stored result as ns4:UpdateConnectionCountResult.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Reply wrapper for UpdateConnectionCount. It holds a single Response result.
 */
public class CafeManager_UpdateConnectionCountResponse extends WSObject {
		
						public static CafeManager_UpdateConnectionCountResponse loadFrom(Element node) 
								throws Exception
						{
								
								// Null comes back for a node WSHelper.isNull flags, never an
								// object with an empty result.
								if (WSHelper.isNull(node))
										return null;
								CafeManager_UpdateConnectionCountResponse me = new CafeManager_UpdateConnectionCountResponse();
								me.load(node);
								return me;
						}
						
						
	
						private Response _UpdateConnectionCountResult;
												

						public Response getUpdateConnectionCountResult() {
								return _UpdateConnectionCountResult;
						}
						public void setUpdateConnectionCountResult(Response value) {
								_UpdateConnectionCountResult = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								item = WSHelper.getElement(node, "UpdateConnectionCountResult");
								setUpdateConnectionCountResult(Response.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:UpdateConnectionCountResponse");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								// Leaving out a null result produces a reply element with no
								// children.
								if( !(_UpdateConnectionCountResult==null) ) {
										helper.addChildNode(node, "ns4:UpdateConnectionCountResult", null, _UpdateConnectionCountResult);
								}
								
						
				}
}
