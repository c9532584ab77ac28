/*
 * Holds the result of the DeleteUnivNewsItem operation. loadFrom reads it from the
 * DeleteUnivNewsItemResult child of a response element, and toXMLElement writes it back out under
 * an ns4:DeleteUnivNewsItemResponse element. The object keeps only this one value, and the getter
 * returns whatever load or the setter last stored.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class diary_service_DeleteUnivNewsItemResponse extends WSObject
{
	/**
	 * Remains null until load or the setter assigns it, and fillXML skips it while it is null.
	 */
	private ResponseUnivNewsDeleteItem _DeleteUnivNewsItemResult;
	public ResponseUnivNewsDeleteItem getDeleteUnivNewsItemResult()
	{
		return _DeleteUnivNewsItemResult;
	}
	public void setDeleteUnivNewsItemResult(ResponseUnivNewsDeleteItem value)
	{
		_DeleteUnivNewsItemResult = value;
	}

	/**
	 * A null return means WSHelper.isNull judged the element absent; otherwise a new object is
	 * filled by load.
	 */
	public static diary_service_DeleteUnivNewsItemResponse loadFrom(Element el) throws Exception
	{
		if(WSHelper.isNull(el))
			return null;
		diary_service_DeleteUnivNewsItemResponse newObject = new diary_service_DeleteUnivNewsItemResponse();
		newObject.load(el);
		return newObject;
	}
	
	protected void load(Element el) throws Exception
	{
		// The bare child name read here must match the name, minus its prefix, that fillXML
		// writes, for a read after a write to find the value.
		this.setDeleteUnivNewsItemResult(ResponseUnivNewsDeleteItem.loadFrom(WSHelper.getElement(el, "DeleteUnivNewsItemResult")));
	}

	public Element toXMLElement(WSHelper hp, Element el) {
		Element newElement = hp.createElement("ns4:DeleteUnivNewsItemResponse");
		fillXML(hp, newElement);
		return newElement;
	}
	
	public void fillXML(WSHelper hp, Element newElement)
	{
		// A missing result leaves the response element empty instead of adding an empty child.
		if(!(_DeleteUnivNewsItemResult == null))
			hp.addChildNode(newElement, "ns4:DeleteUnivNewsItemResult", null,_DeleteUnivNewsItemResult);
	}

}
