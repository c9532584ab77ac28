/*
 * Deserializes and serializes the GetBBSContentsCount reply, which wraps a single
 * ResponseBBSContentsCount. loadFrom guards against an absent node, then load fetches the
 * GetBBSContentsCountResult child and parses it with ResponseBBSContentsCount.loadFrom. In the
 * other direction, toXMLElement creates the ns4-prefixed reply element and fillXML appends the
 * stored result.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Reply wrapper for GetBBSContentsCount. It holds a single ResponseBBSContentsCount result.
 */
public class CafeManager_GetBBSContentsCountResponse extends WSObject {
		
						/**
						 * Returns null for a node WSHelper.isNull reports, so a missing reply
						 * element never reaches load.
						 */
						public static CafeManager_GetBBSContentsCountResponse loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_GetBBSContentsCountResponse me = new CafeManager_GetBBSContentsCountResponse();
								me.load(node);
								return me;
						}
						
						
	
						/**
						 * Assigned only through the setter, either by load or by a caller before
						 * serialization.
						 */
						private ResponseBBSContentsCount _GetBBSContentsCountResult;
												

						public ResponseBBSContentsCount getGetBBSContentsCountResult() {
								return _GetBBSContentsCountResult;
						}
						public void setGetBBSContentsCountResult(ResponseBBSContentsCount value) {
								_GetBBSContentsCountResult = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								item = WSHelper.getElement(node, "GetBBSContentsCountResult");
								setGetBBSContentsCountResult(ResponseBBSContentsCount.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:GetBBSContentsCountResponse");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								// The null check keeps fillXML from passing a null result to
								// addChildNode, so a missing result simply produces no child.
								if( !(_GetBBSContentsCountResult==null) ) {
										helper.addChildNode(node, "ns4:GetBBSContentsCountResult", null, _GetBBSContentsCountResult);
								}
								
						
				}
}
