/*
 * Converts the getCafeList reply between a DOM element and an object holding one ResponseCafeList.
 * load reads it from the getCafeListResult child through ResponseCafeList.loadFrom. toXMLElement
 * builds ns4:getCafeListResponse, and fillXML nests the result under ns4:getCafeListResult.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Reply wrapper for getCafeList. It holds a single ResponseCafeList result.
 */
public class CafeManager_getCafeListResponse extends WSObject {
		
						/**
						 * Returns null for a node that WSHelper.isNull rejects; otherwise returns
						 * a fresh instance whose result field load has filled.
						 */
						public static CafeManager_getCafeListResponse loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_getCafeListResponse me = new CafeManager_getCafeListResponse();
								me.load(node);
								return me;
						}
						
						
	
						private ResponseCafeList _getCafeListResult;
												

						public ResponseCafeList getgetCafeListResult() {
								return _getCafeListResult;
						}
						public void setgetCafeListResult(ResponseCafeList value) {
								_getCafeListResult = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								// The lookup uses the bare name getCafeListResult; the
								// ns4-prefixed form appears only on output.
								item = WSHelper.getElement(node, "getCafeListResult");
								setgetCafeListResult(ResponseCafeList.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:getCafeListResponse");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								// A null result yields an empty ns4:getCafeListResponse element
								// rather than a child holding nothing.
								if( !(_getCafeListResult==null) ) {
										helper.addChildNode(node, "ns4:getCafeListResult", null, _getCafeListResult);
								}
								
						
				}
}
