/*
 * Holds the single Params argument of the DeleteUnivNewsItem operation and converts it to and from
 * XML. toXMLElement builds an ns4:DeleteUnivNewsItem element whose only possible child is Params,
 * and loadFrom rebuilds the object from such an element.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class diary_service_DeleteUnivNewsItem extends WSObject
{
	/**
	 * Stays null until setParams or load assigns it; while it is null, fillXML writes no child.
	 */
	private RequestUnivNewsDeleteItem _Params;
	public RequestUnivNewsDeleteItem getParams()
	{
		return _Params;
	}
	public void setParams(RequestUnivNewsDeleteItem value)
	{
		_Params = value;
	}

	/**
	 * Returns null rather than an empty object when WSHelper.isNull reports the element absent, so
	 * callers must check before use.
	 */
	public static diary_service_DeleteUnivNewsItem loadFrom(Element el) throws Exception
	{
		if(WSHelper.isNull(el))
			return null;
		diary_service_DeleteUnivNewsItem newObject = new diary_service_DeleteUnivNewsItem();
		newObject.load(el);
		return newObject;
	}
	
	protected void load(Element el) throws Exception
	{
		// Finds the child by the bare name "Params", without the ns4 prefix that fillXML writes.
		this.setParams(RequestUnivNewsDeleteItem.loadFrom(WSHelper.getElement(el, "Params")));
	}

	public Element toXMLElement(WSHelper hp, Element el) {
		Element newElement = hp.createElement("ns4:DeleteUnivNewsItem");
		fillXML(hp, newElement);
		return newElement;
	}
	
	public void fillXML(WSHelper hp, Element newElement)
	{
		// A null Params yields a wrapper element with no children.
		if(!(_Params == null))
			hp.addChildNode(newElement, "ns4:Params", null,_Params);
	}

}
