/*
 * Converts the getCafeInfo reply between a DOM element and an object holding one ResponseCafeInfo.
 * load reads it from the getCafeInfoResult child through ResponseCafeInfo.loadFrom. toXMLElement
 * builds ns4:getCafeInfoResponse, and fillXML nests the result under ns4:getCafeInfoResult.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Reply wrapper for getCafeInfo. It holds a single ResponseCafeInfo result.
 */
public class CafeManager_getCafeInfoResponse extends WSObject {
		
						/**
						 * Returns null for a node that WSHelper.isNull rejects; otherwise returns
						 * a fresh instance whose result field load has filled.
						 */
						public static CafeManager_getCafeInfoResponse loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_getCafeInfoResponse me = new CafeManager_getCafeInfoResponse();
								me.load(node);
								return me;
						}
						
						
	
						private ResponseCafeInfo _getCafeInfoResult;
												

						public ResponseCafeInfo getgetCafeInfoResult() {
								return _getCafeInfoResult;
						}
						public void setgetCafeInfoResult(ResponseCafeInfo value) {
								_getCafeInfoResult = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								// The lookup uses the bare name getCafeInfoResult; the
								// ns4-prefixed form appears only on output.
								item = WSHelper.getElement(node, "getCafeInfoResult");
								setgetCafeInfoResult(ResponseCafeInfo.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:getCafeInfoResponse");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								// A null result yields an empty ns4:getCafeInfoResponse element
								// rather than a child holding nothing.
								if( !(_getCafeInfoResult==null) ) {
										helper.addChildNode(node, "ns4:getCafeInfoResult", null, _getCafeInfoResult);
								}
								
						
				}
}
