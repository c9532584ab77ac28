/*
 * Converts the DeleteBoardResponse SOAP element to and from a Java object. loadFrom reads the
 * DeleteBoardResult child into a Response, and toXMLElement writes it back under the ns4 prefix.
 * Callers read the outcome of a board deletion through getDeleteBoardResult.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Reply wrapper for DeleteBoard. It holds a single Response result.
 */
public class CafeManager_DeleteBoardResponse extends WSObject {
		
						public static CafeManager_DeleteBoardResponse loadFrom(Element node) 
								throws Exception
						{
								
								// A null node yields null, so callers must check for null before
								// calling getDeleteBoardResult.
								if (WSHelper.isNull(node))
										return null;
								CafeManager_DeleteBoardResponse me = new CafeManager_DeleteBoardResponse();
								me.load(node);
								return me;
						}
						
						
	
						private Response _DeleteBoardResult;
												

						public Response getDeleteBoardResult() {
								return _DeleteBoardResult;
						}
						public void setDeleteBoardResult(Response value) {
								_DeleteBoardResult = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								// The result is read from the unprefixed DeleteBoardResult child
								// and parsed by Response.loadFrom.
								item = WSHelper.getElement(node, "DeleteBoardResult");
								setDeleteBoardResult(Response.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:DeleteBoardResponse");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								// When the result is null, no result child is written.
								if( !(_DeleteBoardResult==null) ) {
										helper.addChildNode(node, "ns4:DeleteBoardResult", null, _DeleteBoardResult);
								}
								
						
				}
}
