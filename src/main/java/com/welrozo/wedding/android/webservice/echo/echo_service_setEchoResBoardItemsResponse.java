/*
 * Holds the Response of an ns4:setEchoResBoardItems call. loadFrom creates an instance and load
 * parses the setEchoResBoardItemsResult child, while toXMLElement and fillXML write it back under
 * ns4:setEchoResBoardItemsResponse.
 */
package com.welrozo.wedding.android.webservice.echo;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class echo_service_setEchoResBoardItemsResponse extends  WSObject {

	private Response _setEchoResBoardItemsResult;
	public Response getsetEchoResBoardItemsResult() {
		return _setEchoResBoardItemsResult;
	}
	public void setsetEchoResBoardItemsResult(Response value) {
		this._setEchoResBoardItemsResult = value;
	}

	/**
	 * An element that WSHelper.isNull rejects yields null rather than an empty response object.
	 */
	public static echo_service_setEchoResBoardItemsResponse loadFrom(Element e) throws Exception{
if(WSHelper.isNull(e))
return null;
echo_service_setEchoResBoardItemsResponse t = new echo_service_setEchoResBoardItemsResponse();
t.load(e);
return t;
}
protected void load(Element ex) throws Exception {
setsetEchoResBoardItemsResult(Response.loadFrom(WSHelper.getElement(ex, "setEchoResBoardItemsResult")));
}
public Element toXMLElement(WSHelper helper, Element parent) {
Element _e = helper.createElement("ns4:setEchoResBoardItemsResponse");
fillXML(helper,_e);
return _e;
}

public void fillXML(WSHelper helper, Element _e) {

// Skips the child entirely when no result was set or loaded.
if ( _setEchoResBoardItemsResult != null)
	helper.addChildNode(_e, "ns4:setEchoResBoardItemsResult", null, _setEchoResBoardItemsResult);

}
		
}
