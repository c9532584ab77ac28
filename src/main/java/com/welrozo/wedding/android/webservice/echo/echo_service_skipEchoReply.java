/*
 * Wraps a RequestSkipEchoReply as the Params child of an ns4:skipEchoReply element, with loadFrom
 * and load for parsing and toXMLElement and fillXML for writing.
 */
package com.welrozo.wedding.android.webservice.echo;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class echo_service_skipEchoReply extends  WSObject {

	private RequestSkipEchoReply _Params;
	public RequestSkipEchoReply getParams() {
		return _Params;
	}
	public void setParams(RequestSkipEchoReply value) {
		this._Params = value;
	}

	public static echo_service_skipEchoReply loadFrom(Element e) throws Exception{
if(WSHelper.isNull(e))
return null;
echo_service_skipEchoReply t = new echo_service_skipEchoReply();
t.load(e);
return t;
}
protected void load(Element ex) throws Exception {
setParams(RequestSkipEchoReply.loadFrom(WSHelper.getElement(ex, "Params")));
}
/**
 * parent is not used; only the helper creates the element.
 */
public Element toXMLElement(WSHelper helper, Element parent) {
Element _e = helper.createElement("ns4:skipEchoReply");
fillXML(helper,_e);
return _e;
}

public void fillXML(WSHelper helper, Element _e) {

// Params is optional on output: when it is unset, the ns4:skipEchoReply element is produced
// without children.
if ( _Params != null)
	helper.addChildNode(_e, "ns4:Params", null, _Params);

}
		
}
