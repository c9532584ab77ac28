/*
 * Carries the getCafeBoardItem request, one RequestCafeBoardItem under Params. Callers set it with
 * setParams and call toXMLElement, which creates ns4:getCafeBoardItem and has fillXML append the
 * argument. loadFrom and load rebuild the object by parsing the Params child with
 * RequestCafeBoardItem.loadFrom.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Request wrapper for getCafeBoardItem. It carries a RequestCafeBoardItem under the Params child.
 */
public class CafeManager_getCafeBoardItem extends WSObject {
		
						public static CafeManager_getCafeBoardItem loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_getCafeBoardItem me = new CafeManager_getCafeBoardItem();
								me.load(node);
								return me;
						}
						
						
	
						/**
						 * Null when unset, and then the request is written with no Params child.
						 */
						private RequestCafeBoardItem _Params;
												

						public RequestCafeBoardItem getParams() {
								return _Params;
						}
						public void setParams(RequestCafeBoardItem value) {
								_Params = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								// Matched without the ns4: prefix that fillXML adds.
								item = WSHelper.getElement(node, "Params");
								setParams(RequestCafeBoardItem.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:getCafeBoardItem");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								if( !(_Params==null) ) {
										helper.addChildNode(node, "ns4:Params", null, _Params);
								}
								
						
				}
}
