/*
 * Stand-in for the neurospeech wsclient library, which no package registry serves: one SOAP 1.1
 * request under construction. SoapWebService.buildSoapRequest makes it; the caller sets method.
 */
package com.neurospeech.wsclient;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SoapRequest {
	public Document document;
	/** The soap:Envelope element. */
	public Element root;
	/** The operation element, placed in soap:Body when the request is sent. */
	public Element method;
	String action;
}
