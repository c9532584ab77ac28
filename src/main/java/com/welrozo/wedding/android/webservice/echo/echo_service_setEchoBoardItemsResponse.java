/*
 * Holds the Response for ns4:setEchoBoardItems, parsed from the setEchoBoardItemsResult child and
 * written back under the same name with the ns4 prefix.
 */
package com.welrozo.wedding.android.webservice.echo;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class echo_service_setEchoBoardItemsResponse extends  WSObject {

	private Response _setEchoBoardItemsResult;
	public Response getsetEchoBoardItemsResult() {
		return _setEchoBoardItemsResult;
	}
	public void setsetEchoBoardItemsResult(Response value) {
		this._setEchoBoardItemsResult = value;
	}

	public static echo_service_setEchoBoardItemsResponse loadFrom(Element e) throws Exception{
if(WSHelper.isNull(e))
return null;
echo_service_setEchoBoardItemsResponse t = new echo_service_setEchoBoardItemsResponse();
t.load(e);
return t;
}
/**
 * The child is looked up by its unprefixed name, while fillXML writes it with the ns4 prefix.
 */
protected void load(Element ex) throws Exception {
setsetEchoBoardItemsResult(Response.loadFrom(WSHelper.getElement(ex, "setEchoBoardItemsResult")));
}
public Element toXMLElement(WSHelper helper, Element parent) {
Element _e = helper.createElement("ns4:setEchoBoardItemsResponse");
fillXML(helper,_e);
return _e;
}

public void fillXML(WSHelper helper, Element _e) {

// A null result leaves ns4:setEchoBoardItemsResponse with no child at all rather than an empty
// result element.
if ( _setEchoBoardItemsResult != null)
	helper.addChildNode(_e, "ns4:setEchoBoardItemsResult", null, _setEchoBoardItemsResult);

}
		
}
