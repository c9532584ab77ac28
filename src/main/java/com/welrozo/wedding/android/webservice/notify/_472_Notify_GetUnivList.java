/*
 * Builds the GetUnivList request element, which has no parameters: load is empty and fillXML adds
 * nothing, so toXMLElement returns a bare ns4:GetUnivList element.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_Notify_GetUnivList extends WSObject {
	
	

	public static _472_Notify_GetUnivList loadFrom(Element el) throws Exception{
		if(WSHelper.isNull(el))
			return null;
		_472_Notify_GetUnivList obj = new _472_Notify_GetUnivList();
		obj.load(el);
		return obj;
	}

	/**
	 * Nothing to read, since the request defines no fields.
	 */
	protected void load(Element el) throws Exception{

	}

	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element el = helper.createElement("ns4:GetUnivList");
		fillXML(helper, el);
		return el;
    }

	@Override
    public void fillXML(WSHelper helper, Element el) {
	}
}
