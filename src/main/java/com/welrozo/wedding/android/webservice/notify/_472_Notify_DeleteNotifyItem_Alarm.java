/*
 * Request wrapper for the DeleteNotifyItem_Alarm operation. Its one parameter object has type
 * RequestNotifyDeleteItem_Unv, not RequestNotifyDeleteItem, so the alarm variant of delete has its
 * own request shape. It serializes as an ns4:DeleteNotifyItem_Alarm element with the parameters
 * nested under ns4:Params, and loadFrom reads that structure back.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_Notify_DeleteNotifyItem_Alarm extends WSObject {
	private RequestNotifyDeleteItem_Unv _Params;

	public RequestNotifyDeleteItem_Unv getParams() {
		return _Params;
	}

	public void setParams(RequestNotifyDeleteItem_Unv value) {
		_Params = value;
	}

	public static _472_Notify_DeleteNotifyItem_Alarm loadFrom(Element e)
			throws Exception {

		if (WSHelper.isNull(e))
			return null;
		_472_Notify_DeleteNotifyItem_Alarm _472_Notify_DeleteNotifyItem_Alarm = new _472_Notify_DeleteNotifyItem_Alarm();
		_472_Notify_DeleteNotifyItem_Alarm.load(e);
		return _472_Notify_DeleteNotifyItem_Alarm;
	}

	protected void load(Element e) throws Exception {

		// The Params child is handed to RequestNotifyDeleteItem_Unv.loadFrom, which parses its
		// fields.
		setParams(RequestNotifyDeleteItem_Unv.loadFrom(WSHelper.getElement(e,
				"Params")));

	}

	@Override
	public Element toXMLElement(WSHelper inHelper, Element x) {
		Element e = inHelper.createElement("ns4:DeleteNotifyItem_Alarm");
		fillXML(inHelper, e);
		return e;
	}

	public void fillXML(WSHelper inHelper, Element x) {

		// With no parameters set, only the empty operation element is produced.
		if (_Params != null) {
			inHelper.addChildNode(x, "ns4:Params", null, _Params);
		}

	}

}
