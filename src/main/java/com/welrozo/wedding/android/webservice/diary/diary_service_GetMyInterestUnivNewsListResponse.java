/*
 * Parses the reply of GetMyInterestUnivNewsList. diary_service hands the first element of the SOAP
 * body to loadFrom and returns getGetMyInterestUnivNewsListResult. The result has the same
 * ReponseUnivNewsList type as GetUnivNewsList returns, but it is read from a differently named
 * child, so the two response classes cannot be swapped. toXMLElement writes the value back under
 * ns4 names.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class diary_service_GetMyInterestUnivNewsListResponse extends WSObject
{
	/**
	 * Null until load or the setter assigns it; the service returns it unchanged.
	 */
	private ReponseUnivNewsList _GetMyInterestUnivNewsListResult;
	public ReponseUnivNewsList getGetMyInterestUnivNewsListResult()
	{
		return _GetMyInterestUnivNewsListResult;
	}
	public void setGetMyInterestUnivNewsListResult(ReponseUnivNewsList value)
	{
		_GetMyInterestUnivNewsListResult = value;
	}

	/**
	 * If this returns null, the service's chained getter throws NullPointerException.
	 */
	public static diary_service_GetMyInterestUnivNewsListResponse loadFrom(Element el) throws Exception
	{
		if(WSHelper.isNull(el))
			return null;
		diary_service_GetMyInterestUnivNewsListResponse newObject = new diary_service_GetMyInterestUnivNewsListResponse();
		newObject.load(el);
		return newObject;
	}
	
	protected void load(Element el) throws Exception
	{
		// Reads the child named GetMyInterestUnivNewsListResult, without a prefix, and parses it
		// with ReponseUnivNewsList.loadFrom.
		this.setGetMyInterestUnivNewsListResult(ReponseUnivNewsList.loadFrom(WSHelper.getElement(el, "GetMyInterestUnivNewsListResult")));
	}

	public Element toXMLElement(WSHelper hp, Element el) {
		Element newElement = hp.createElement("ns4:GetMyInterestUnivNewsListResponse");
		fillXML(hp, newElement);
		return newElement;
	}
	
	public void fillXML(WSHelper hp, Element newElement)
	{
		// Writes the child only when a result is present; otherwise the response element stays
		// empty.
		if(!(_GetMyInterestUnivNewsListResult == null))
			hp.addChildNode(newElement, "ns4:GetMyInterestUnivNewsListResult", null,_GetMyInterestUnivNewsListResult);
	}

}
