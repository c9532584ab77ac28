/*
 * Response wrapper for DeleteNotifyItem. It pulls the ResponseNotifyDeleteItem out of the
 * DeleteNotifyItemResult child of the response element, and toXMLElement with fillXML can rebuild
 * that element, nesting the result only when it is set.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_Notify_DeleteNotifyItemResponse extends WSObject {
	private ResponseNotifyDeleteItem _DeleteNotifyItemResult;

	public ResponseNotifyDeleteItem getDeleteNotifyItemResult() {
		return _DeleteNotifyItemResult;
	}

	public void setDeleteNotifyItemResult(ResponseNotifyDeleteItem value) {
		_DeleteNotifyItemResult = value;
	}

	public static _472_Notify_DeleteNotifyItemResponse loadFrom(Element e)
			throws Exception {

		if (WSHelper.isNull(e))
			return null;
		_472_Notify_DeleteNotifyItemResponse _472_Notify_DeleteNotifyItemResponse = new _472_Notify_DeleteNotifyItemResponse();
		_472_Notify_DeleteNotifyItemResponse.load(e);
		return _472_Notify_DeleteNotifyItemResponse;
	}

	protected void load(Element e) throws Exception {

		// The result's own fields are parsed by ResponseNotifyDeleteItem.loadFrom; this class only
		// locates the DeleteNotifyItemResult child.
		setDeleteNotifyItemResult(ResponseNotifyDeleteItem
				.loadFrom(WSHelper.getElement(e, "DeleteNotifyItemResult")));

	}

	@Override
	public Element toXMLElement(WSHelper inHelper, Element x) {
		Element e = inHelper.createElement("ns4:DeleteNotifyItemResponse");
		fillXML(inHelper, e);
		return e;
	}

	public void fillXML(WSHelper inHelper, Element x) {

		// Skipping a null result leaves the response element empty rather than writing a child
		// with no content.
		if (_DeleteNotifyItemResult != null) {
			inHelper.addChildNode(x, "ns4:DeleteNotifyItemResult", null,
					_DeleteNotifyItemResult);
		}

	}

}
