/*
 * Carries the plain Request argument of GetMyNewsConfig. diary_service.GetMyNewsConfig sets Params
 * and stores the result of toXMLElement as the request's method element. loadFrom and load rebuild
 * the object from such an element through Request.loadFrom.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class diary_service_GetMyNewsConfig extends WSObject
{
	/**
	 * Stays null unless it is set; fillXML then omits the Params child.
	 */
	private Request _Params;
	public Request getParams()
	{
		return _Params;
	}
	public void setParams(Request value)
	{
		_Params = value;
	}

	/**
	 * Returns null instead of an empty object when WSHelper.isNull judges the element absent.
	 */
	public static diary_service_GetMyNewsConfig loadFrom(Element el) throws Exception
	{
		if(WSHelper.isNull(el))
			return null;
		diary_service_GetMyNewsConfig newObject = new diary_service_GetMyNewsConfig();
		newObject.load(el);
		return newObject;
	}
	
	protected void load(Element el) throws Exception
	{
		// Reads "Params" without the ns4 prefix that fillXML writes.
		this.setParams(Request.loadFrom(WSHelper.getElement(el, "Params")));
	}

	public Element toXMLElement(WSHelper hp, Element el) {
		// Must match the GetMyNewsConfig action string that the service builds.
		Element newElement = hp.createElement("ns4:GetMyNewsConfig");
		fillXML(hp, newElement);
		return newElement;
	}
	
	public void fillXML(WSHelper hp, Element newElement)
	{
		// A null Params leaves the operation element with no children.
		if(!(_Params == null))
			hp.addChildNode(newElement, "ns4:Params", null,_Params);
	}

}
