/*
 * Request wrapper for the GetNotifyAllList operation, which carries no parameters: it writes an
 * empty ns4:GetNotifyAllList element, and loading it reads nothing.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_Notify_GetNotifyAllList extends WSObject {

	public static _472_Notify_GetNotifyAllList loadFrom(Element e)
			throws Exception {

		if (WSHelper.isNull(e))
			return null;
		_472_Notify_GetNotifyAllList _472_Notify_GetNotifyAllList = new _472_Notify_GetNotifyAllList();
		_472_Notify_GetNotifyAllList.load(e);
		return _472_Notify_GetNotifyAllList;
	}

	/**
	 * Has nothing to read, so loadFrom only checks that the element is present.
	 */
	protected void load(Element e) throws Exception {

	}

	@Override
	public Element toXMLElement(WSHelper inHelper, Element x) {
		Element e = inHelper.createElement("ns4:GetNotifyAllList");
		fillXML(inHelper, e);
		return e;
	}

	public void fillXML(WSHelper inHelper, Element x) {

	}

}
