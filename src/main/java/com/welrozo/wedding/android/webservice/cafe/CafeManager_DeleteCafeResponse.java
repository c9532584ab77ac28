/*
 * Maps a DeleteCafe reply to and from XML. loadFrom creates the object and calls load, which
 * parses the DeleteCafeResult child with Response.loadFrom. toXMLElement makes the
 * ns4:DeleteCafeResponse element and hands it to fillXML, which adds the result back.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Reply wrapper for DeleteCafe. It holds a single Response result.
 */
public class CafeManager_DeleteCafeResponse extends WSObject {
		
						public static CafeManager_DeleteCafeResponse loadFrom(Element node) 
								throws Exception
						{
								
								// A node that WSHelper.isNull rejects yields null, and load is
								// never reached.
								if (WSHelper.isNull(node))
										return null;
								CafeManager_DeleteCafeResponse me = new CafeManager_DeleteCafeResponse();
								me.load(node);
								return me;
						}
						
						
	
						private Response _DeleteCafeResult;
												

						public Response getDeleteCafeResult() {
								return _DeleteCafeResult;
						}
						public void setDeleteCafeResult(Response value) {
								_DeleteCafeResult = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								// The element from getElement is passed unchecked to
								// Response.loadFrom, so that parser alone decides what the field
								// becomes.
								item = WSHelper.getElement(node, "DeleteCafeResult");
								setDeleteCafeResult(Response.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:DeleteCafeResponse");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								// When the field is null no child is added and the element stays
								// empty.
								if( !(_DeleteCafeResult==null) ) {
										helper.addChildNode(node, "ns4:DeleteCafeResult", null, _DeleteCafeResult);
								}
								
						
				}
}
