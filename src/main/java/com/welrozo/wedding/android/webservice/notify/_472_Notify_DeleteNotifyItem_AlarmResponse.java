/*
 * Response wrapper for DeleteNotifyItem_Alarm. The reply reuses ResponseNotifyDeleteItem, the same
 * result type as the plain delete, but reads it from a DeleteNotifyItem_AlarmResult child.
 * loadFrom extracts that child and delegates to the result type. toXMLElement rebuilds the wrapper
 * element and nests the result only when it is non-null.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_Notify_DeleteNotifyItem_AlarmResponse extends WSObject {
	private ResponseNotifyDeleteItem _DeleteNotifyItem_AlarmResult;

	public ResponseNotifyDeleteItem getDeleteNotifyItem_AlarmResult() {
		return _DeleteNotifyItem_AlarmResult;
	}

	public void setDeleteNotifyItem_AlarmResult(ResponseNotifyDeleteItem value) {
		_DeleteNotifyItem_AlarmResult = value;
	}

	public static _472_Notify_DeleteNotifyItem_AlarmResponse loadFrom(Element e)
			throws Exception {

		if (WSHelper.isNull(e))
			return null;
		_472_Notify_DeleteNotifyItem_AlarmResponse _472_Notify_DeleteNotifyItem_AlarmResponse = new _472_Notify_DeleteNotifyItem_AlarmResponse();
		_472_Notify_DeleteNotifyItem_AlarmResponse.load(e);
		return _472_Notify_DeleteNotifyItem_AlarmResponse;
	}

	protected void load(Element e) throws Exception {

		// The child name carries the _AlarmResult suffix, so a reply shaped like the plain delete
		// (DeleteNotifyItemResult) is not found here.
		setDeleteNotifyItem_AlarmResult(ResponseNotifyDeleteItem
				.loadFrom(WSHelper.getElement(e,
						"DeleteNotifyItem_AlarmResult")));

	}

	@Override
	public Element toXMLElement(WSHelper inHelper, Element x) {
		Element e = inHelper
				.createElement("ns4:DeleteNotifyItem_AlarmResponse");
		fillXML(inHelper, e);
		return e;
	}

	public void fillXML(WSHelper inHelper, Element x) {

		// A null result produces an empty DeleteNotifyItem_AlarmResponse element.
		if (_DeleteNotifyItem_AlarmResult != null) {
			inHelper.addChildNode(x, "ns4:DeleteNotifyItem_AlarmResult", null,
					_DeleteNotifyItem_AlarmResult);
		}

	}

}
