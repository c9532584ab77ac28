/*
 * Holds the requestor ID and password pair and converts it to and from an ns4:Request XML element.
 * load reads both strings from their child elements with WSHelper.getString. fillXML writes them
 * back in the same order, ID first.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class Request extends WSObject {
		
						public static Request loadFrom(Element node) 
								throws Exception
						{
								
								if (WSHelper.isNull(node))
										return null;
								Request me = new Request();
								me.load(node);
								return me;
						}
						
						
	
						private String _RequestorID;
												

						public String getRequestorID() {
								return _RequestorID;
						}
						public void setRequestorID(String value) {
								_RequestorID = value;
						}
								
						
	
						private String _RequestorPassword;
												

						public String getRequestorPassword() {
								return _RequestorPassword;
						}
						public void setRequestorPassword(String value) {
								_RequestorPassword = value;
						}
								
						
				
				/**
				 * Unlike the wrapper classes, this reads plain text children rather than nested
				 * objects, and each call overwrites both fields.
				 */
				protected void load(Element node) throws Exception {
						
													
									setRequestorID(WSHelper.getString(node,"RequestorID",false));
								
													
									setRequestorPassword(WSHelper.getString(node,"RequestorPassword",false));
								
				}
				
				public Element toXMLElement(WSHelper helper,final Element parent) {
						Element node = helper.createElement("ns4:Request");
						fillXML(helper,node);
						return node;
						
				}
				
				public void fillXML(WSHelper helper,final Element node) {
						
											// Unlike the wrapper classes, fillXML calls addChild
											// for both fields with no null check, and
											// String.valueOf turns a null field into the text null
											// before it is passed on.
											helper.addChild(node, "ns4:RequestorID", String.valueOf(_RequestorID),false);
										
											helper.addChild(node, "ns4:RequestorPassword", String.valueOf(_RequestorPassword),false);
										
				}
}
