/*
 * Wraps one RequestSetEchoBoardItem as the Params child of an ns4:setEchoBoardItems element.
 * loadFrom and load read it from XML, and toXMLElement with fillXML writes it back out.
 */
package com.welrozo.wedding.android.webservice.echo;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class echo_service_setEchoBoardItems extends  WSObject {

	private RequestSetEchoBoardItem _Params;
	public RequestSetEchoBoardItem getParams() {
		return _Params;
	}
	public void setParams(RequestSetEchoBoardItem value) {
		this._Params = value;
	}

	/**
	 * Returns null, not an empty object, when WSHelper.isNull rejects the element, so callers must
	 * check for null.
	 */
	public static echo_service_setEchoBoardItems loadFrom(Element e) throws Exception{
if(WSHelper.isNull(e))
return null;
echo_service_setEchoBoardItems t = new echo_service_setEchoBoardItems();
t.load(e);
return t;
}
protected void load(Element ex) throws Exception {
setParams(RequestSetEchoBoardItem.loadFrom(WSHelper.getElement(ex, "Params")));
}
/**
 * The parent argument is not used; the element is built only through the helper.
 */
public Element toXMLElement(WSHelper helper, Element parent) {
Element _e = helper.createElement("ns4:setEchoBoardItems");
fillXML(helper,_e);
return _e;
}

public void fillXML(WSHelper helper, Element _e) {

if ( _Params != null)
	helper.addChildNode(_e, "ns4:Params", null, _Params);

}
		
}
