/*
 * Carries one RequestSetEchoBoardItem as the Params of an ns4:setEchoResBoardItems element. It
 * uses the same parameter type as the setEchoBoardItems wrapper and differs only in the element
 * name.
 */
package com.welrozo.wedding.android.webservice.echo;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class echo_service_setEchoResBoardItems extends  WSObject {

	private RequestSetEchoBoardItem _Params;
	public RequestSetEchoBoardItem getParams() {
		return _Params;
	}
	public void setParams(RequestSetEchoBoardItem value) {
		this._Params = value;
	}

	public static echo_service_setEchoResBoardItems loadFrom(Element e) throws Exception{
if(WSHelper.isNull(e))
return null;
echo_service_setEchoResBoardItems t = new echo_service_setEchoResBoardItems();
t.load(e);
return t;
}
protected void load(Element ex) throws Exception {
setParams(RequestSetEchoBoardItem.loadFrom(WSHelper.getElement(ex, "Params")));
}
/**
 * parent is ignored; the new element is created by the helper and filled by fillXML before it is
 * returned.
 */
public Element toXMLElement(WSHelper helper, Element parent) {
Element _e = helper.createElement("ns4:setEchoResBoardItems");
fillXML(helper,_e);
return _e;
}

public void fillXML(WSHelper helper, Element _e) {

if ( _Params != null)
	helper.addChildNode(_e, "ns4:Params", null, _Params);

}
		
}
