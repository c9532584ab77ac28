/*
 * Serializes the deleteCafeBoardItem request, which holds one RequestDeleteCafeBoardItem under
 * Params. toXMLElement creates ns4:deleteCafeBoardItem and calls fillXML to attach the argument
 * when it is set. loadFrom and load do the reverse, parsing the Params child with
 * RequestDeleteCafeBoardItem.loadFrom.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Request wrapper for deleteCafeBoardItem. It carries a RequestDeleteCafeBoardItem under the Params child.
 */
public class CafeManager_deleteCafeBoardItem extends WSObject {
		
						public static CafeManager_deleteCafeBoardItem loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_deleteCafeBoardItem me = new CafeManager_deleteCafeBoardItem();
								me.load(node);
								return me;
						}
						
						
	
						/**
						 * The deleteCafeResBoardItem request carries the same argument type. A
						 * null here means no Params child is written.
						 */
						private RequestDeleteCafeBoardItem _Params;
												

						public RequestDeleteCafeBoardItem getParams() {
								return _Params;
						}
						public void setParams(RequestDeleteCafeBoardItem value) {
								_Params = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								// Read by the bare name, but written as ns4:Params.
								item = WSHelper.getElement(node, "Params");
								setParams(RequestDeleteCafeBoardItem.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:deleteCafeBoardItem");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								if( !(_Params==null) ) {
										helper.addChildNode(node, "ns4:Params", null, _Params);
								}
								
						
				}
}
