/*
 * Wraps the UpdateRecommend_Report request around one RequestRecommend_Report stored as Params.
 * Sending means calling setParams and then toXMLElement, which creates ns4:UpdateRecommend_Report
 * and delegates the child to fillXML. Receiving goes through loadFrom and load, which parse the
 * Params child.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Request wrapper for UpdateRecommend_Report. It carries a RequestRecommend_Report under the Params child.
 */
public class CafeManager_UpdateRecommend_Report extends WSObject {
		
						public static CafeManager_UpdateRecommend_Report loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_UpdateRecommend_Report me = new CafeManager_UpdateRecommend_Report();
								me.load(node);
								return me;
						}
						
						
	
						/**
						 * Null until assigned; while it is null, fillXML writes no Params child.
						 */
						private RequestRecommend_Report _Params;
												

						public RequestRecommend_Report getParams() {
								return _Params;
						}
						public void setParams(RequestRecommend_Report value) {
								_Params = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								// The lookup uses Params without the ns4: prefix that fillXML
								// writes.
								item = WSHelper.getElement(node, "Params");
								setParams(RequestRecommend_Report.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:UpdateRecommend_Report");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								if( !(_Params==null) ) {
										helper.addChildNode(node, "ns4:Params", null, _Params);
								}
								
						
				}
}
