/*
 * Stand-in for the neurospeech wsclient library: the base of every generated webservice object.
 */
package com.neurospeech.wsclient;

import org.w3c.dom.Element;

public abstract class WSObject {
	public abstract Element toXMLElement(WSHelper helper, Element parent);

	public abstract void fillXML(WSHelper helper, Element me);

	protected void load(Element el) throws Exception {
	}
}
