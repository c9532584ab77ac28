/*
 * Holds the Response for ns4:skipEchoReply. It is read from the skipEchoReplyResult child and
 * written back as ns4:skipEchoReplyResult inside ns4:skipEchoReplyResponse.
 */
package com.welrozo.wedding.android.webservice.echo;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class echo_service_skipEchoReplyResponse extends  WSObject {

	private Response _skipEchoReplyResult;
	public Response getskipEchoReplyResult() {
		return _skipEchoReplyResult;
	}
	public void setskipEchoReplyResult(Response value) {
		this._skipEchoReplyResult = value;
	}

	/**
	 * Returns null for an element that WSHelper.isNull rejects; otherwise it creates a fresh
	 * instance and fills it through load.
	 */
	public static echo_service_skipEchoReplyResponse loadFrom(Element e) throws Exception{
if(WSHelper.isNull(e))
return null;
echo_service_skipEchoReplyResponse t = new echo_service_skipEchoReplyResponse();
t.load(e);
return t;
}
protected void load(Element ex) throws Exception {
setskipEchoReplyResult(Response.loadFrom(WSHelper.getElement(ex, "skipEchoReplyResult")));
}
public Element toXMLElement(WSHelper helper, Element parent) {
Element _e = helper.createElement("ns4:skipEchoReplyResponse");
fillXML(helper,_e);
return _e;
}

public void fillXML(WSHelper helper, Element _e) {

// Without a result, the response element is written empty.
if ( _skipEchoReplyResult != null)
	helper.addChildNode(_e, "ns4:skipEchoReplyResult", null, _skipEchoReplyResult);

}
		
}
