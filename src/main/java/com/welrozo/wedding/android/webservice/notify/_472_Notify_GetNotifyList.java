/*
 * Builds the parameterless GetNotifyList request element: load parses nothing and fillXML writes
 * nothing, so toXMLElement yields only ns4:GetNotifyList.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_Notify_GetNotifyList extends WSObject {
	
	

	public static _472_Notify_GetNotifyList loadFrom(Element el) throws Exception{
		// Even for this empty request, a null element still maps to null rather than an instance.
		if(WSHelper.isNull(el))
			return null;
		_472_Notify_GetNotifyList obj = new _472_Notify_GetNotifyList();
		obj.load(el);
		return obj;
	}

	protected void load(Element el) throws Exception{

	}

	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element el = helper.createElement("ns4:GetNotifyList");
		fillXML(helper, el);
		return el;
    }

	@Override
    public void fillXML(WSHelper helper, Element el) {
	}
}
