/*
 * Request wrapper for the DeleteNotifyItem operation, holding a single RequestNotifyDeleteItem.
 * toXMLElement creates an ns4:DeleteNotifyItem element and fillXML nests the parameters under
 * ns4:Params. loadFrom reads the same structure back.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_Notify_DeleteNotifyItem extends WSObject {
	private RequestNotifyDeleteItem _Params;

	public RequestNotifyDeleteItem getParams() {
		return _Params;
	}

	public void setParams(RequestNotifyDeleteItem value) {
		_Params = value;
	}

	public static _472_Notify_DeleteNotifyItem loadFrom(Element e)
			throws Exception {

		if (WSHelper.isNull(e))
			return null;
		_472_Notify_DeleteNotifyItem _472_Notify_DeleteNotifyItem = new _472_Notify_DeleteNotifyItem();
		_472_Notify_DeleteNotifyItem.load(e);
		return _472_Notify_DeleteNotifyItem;
	}

	protected void load(Element e) throws Exception {

		// Delegates to RequestNotifyDeleteItem.loadFrom on the Params child, so a missing child
		// can leave the parameters unset.
		setParams(RequestNotifyDeleteItem.loadFrom(WSHelper.getElement(e,
				"Params")));

	}

	@Override
	public Element toXMLElement(WSHelper inHelper, Element x) {
		Element e = inHelper.createElement("ns4:DeleteNotifyItem");
		fillXML(inHelper, e);
		return e;
	}

	public void fillXML(WSHelper inHelper, Element x) {

		// When no parameters are set, the operation element is sent with no children, rather than
		// with an empty Params.
		if (_Params != null) {
			inHelper.addChildNode(x, "ns4:Params", null, _Params);
		}

	}

}
