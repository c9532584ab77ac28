/*
 * Wraps the GetCOMM_NewStatus reply, which holds one ResponseGetComm_newContents. Parsing runs
 * loadFrom, then load, which pulls the GetCOMM_NewStatusResult child and delegates to
 * ResponseGetComm_newContents.loadFrom. Building runs toXMLElement, which creates
 * ns4:GetCOMM_NewStatusResponse and lets fillXML attach the result.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Reply wrapper for GetCOMM_NewStatus. It holds a single ResponseGetComm_newContents result.
 */
public class CafeManager_GetCOMM_NewStatusResponse extends WSObject {
		
						/**
						 * A node that WSHelper.isNull flags gives null rather than an instance
						 * with a null result.
						 */
						public static CafeManager_GetCOMM_NewStatusResponse loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								CafeManager_GetCOMM_NewStatusResponse me = new CafeManager_GetCOMM_NewStatusResponse();
								me.load(node);
								return me;
						}
						
						
	
						private ResponseGetComm_newContents _GetCOMM_NewStatusResult;
												

						public ResponseGetComm_newContents getGetCOMM_NewStatusResult() {
								return _GetCOMM_NewStatusResult;
						}
						public void setGetCOMM_NewStatusResult(ResponseGetComm_newContents value) {
								_GetCOMM_NewStatusResult = value;
						}
								
						
				
				protected void load(Element node) throws Exception {
						Element item = null;
						
													
								// The prefix is omitted on lookup, although fillXML writes
								// ns4:GetCOMM_NewStatusResult.
								item = WSHelper.getElement(node, "GetCOMM_NewStatusResult");
								setGetCOMM_NewStatusResult(ResponseGetComm_newContents.loadFrom(item));
												
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:GetCOMM_NewStatusResponse");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
								// Without a result the reply element is emitted with no children.
								if( !(_GetCOMM_NewStatusResult==null) ) {
										helper.addChildNode(node, "ns4:GetCOMM_NewStatusResult", null, _GetCOMM_NewStatusResult);
								}
								
						
				}
}
