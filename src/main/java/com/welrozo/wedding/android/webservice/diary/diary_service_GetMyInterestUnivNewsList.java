/*
 * Wraps the RequestUnivNewsList argument of GetMyInterestUnivNewsList.
 * diary_service.GetMyInterestUnivNewsList sets Params, calls toXMLElement and stores the returned
 * element as the request's method element. loadFrom and load read the same structure back,
 * rebuilding Params from the child of that name.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class diary_service_GetMyInterestUnivNewsList extends WSObject
{
	/**
	 * The same argument type as the GetUnivNewsList wrapper; only the element name written by
	 * toXMLElement tells the two operations apart.
	 */
	private RequestUnivNewsList _Params;
	public RequestUnivNewsList getParams()
	{
		return _Params;
	}
	public void setParams(RequestUnivNewsList value)
	{
		_Params = value;
	}

	/**
	 * Returns null rather than an empty object when WSHelper.isNull reports the element absent.
	 */
	public static diary_service_GetMyInterestUnivNewsList loadFrom(Element el) throws Exception
	{
		if(WSHelper.isNull(el))
			return null;
		diary_service_GetMyInterestUnivNewsList newObject = new diary_service_GetMyInterestUnivNewsList();
		newObject.load(el);
		return newObject;
	}
	
	protected void load(Element el) throws Exception
	{
		// The lookup uses the bare name "Params", while output uses "ns4:Params".
		this.setParams(RequestUnivNewsList.loadFrom(WSHelper.getElement(el, "Params")));
	}

	public Element toXMLElement(WSHelper hp, Element el) {
		// This name must agree with the operation in the action string that diary_service builds.
		Element newElement = hp.createElement("ns4:GetMyInterestUnivNewsList");
		fillXML(hp, newElement);
		return newElement;
	}
	
	public void fillXML(WSHelper hp, Element newElement)
	{
		// A null argument yields an operation element with no Params child.
		if(!(_Params == null))
			hp.addChildNode(newElement, "ns4:Params", null,_Params);
	}

}
