/*
 * Converts a DeleteCafeMember reply between a DOM element and an object. loadFrom builds an
 * instance, and load reads the DeleteCafeMemberResult child into the one Response field. In the
 * other direction, toXMLElement creates an ns4-prefixed element and fillXML writes that field back
 * as a child.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Reply wrapper for DeleteCafeMember. It holds a single Response result.
 */
public class CafeManager_DeleteCafeMemberResponse extends WSObject {
		
						/**
						 * Returns null instead of an empty object when WSHelper.isNull flags the
						 * node, so callers must null-check the result.
						 */
						public static CafeManager_DeleteCafeMemberResponse loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_DeleteCafeMemberResponse me = new CafeManager_DeleteCafeMemberResponse();
								me.load(node);
								return me;
						}
						
						
	
						private Response _DeleteCafeMemberResult;
												

						public Response getDeleteCafeMemberResult() {
								return _DeleteCafeMemberResult;
						}
						public void setDeleteCafeMemberResult(Response value) {
								_DeleteCafeMemberResult = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								// The child is looked up by its bare name, while fillXML writes it
								// with the ns4: prefix.
								item = WSHelper.getElement(node, "DeleteCafeMemberResult");
								setDeleteCafeMemberResult(Response.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:DeleteCafeMemberResponse");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								// A null result is left out entirely, so the reply element is
								// produced with no child at all.
								if( !(_DeleteCafeMemberResult==null) ) {
										helper.addChildNode(node, "ns4:DeleteCafeMemberResult", null, _DeleteCafeMemberResult);
								}
								
						
				}
}
