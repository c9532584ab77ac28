/*
 * Stand-in for the neurospeech wsclient library: the parsed reply of one SOAP 1.1 call.
 */
package com.neurospeech.wsclient;

import org.w3c.dom.Element;

public class SoapResponse {
	/** soap:Header, or null when the reply has none. */
	public Element header;
	/** soap:Body; its first child element is the operation's reply. */
	public Element body;
}
