/*
 * Represents the UpdateRecommend_Report reply, a single Response. load reads the
 * UpdateRecommend_ReportResult child, hands it to Response.loadFrom and stores the outcome through
 * the setter. toXMLElement builds ns4:UpdateRecommend_ReportResponse, and fillXML writes the
 * result back under the prefixed name.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Reply wrapper for UpdateRecommend_Report. It holds a single Response result.
 */
public class CafeManager_UpdateRecommend_ReportResponse extends WSObject {
		
						/**
						 * Returns null when WSHelper.isNull flags the node, so no instance is
						 * created for a missing reply.
						 */
						public static CafeManager_UpdateRecommend_ReportResponse loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_UpdateRecommend_ReportResponse me = new CafeManager_UpdateRecommend_ReportResponse();
								me.load(node);
								return me;
						}
						
						
	
						private Response _UpdateRecommend_ReportResult;
												

						public Response getUpdateRecommend_ReportResult() {
								return _UpdateRecommend_ReportResult;
						}
						public void setUpdateRecommend_ReportResult(Response value) {
								_UpdateRecommend_ReportResult = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								// The element from getElement goes unchecked to Response.loadFrom,
								// which alone decides the stored value.
								item = WSHelper.getElement(node, "UpdateRecommend_ReportResult");
								setUpdateRecommend_ReportResult(Response.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:UpdateRecommend_ReportResponse");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								// A null result gives a reply element with no children.
								if( !(_UpdateRecommend_ReportResult==null) ) {
										helper.addChildNode(node, "ns4:UpdateRecommend_ReportResult", null, _UpdateRecommend_ReportResult);
								}
								
						
				}
}
