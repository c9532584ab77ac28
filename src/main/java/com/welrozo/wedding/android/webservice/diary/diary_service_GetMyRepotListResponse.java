/*
 * Parses the reply of GetMyRepotList. diary_service hands the first element of the SOAP body to
 * loadFrom and returns getGetMyRepotListResult. The value is a ResponseReportList, and
 * toXMLElement writes it back out under ns4 names with the same GetMyRepotList spelling.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class diary_service_GetMyRepotListResponse extends WSObject
{
	/**
	 * Null until load or the setter assigns it; the service returns it unchanged.
	 */
	private ResponseReportList _GetMyRepotListResult;
	public ResponseReportList getGetMyRepotListResult()
	{
		return _GetMyRepotListResult;
	}
	public void setGetMyRepotListResult(ResponseReportList value)
	{
		_GetMyRepotListResult = value;
	}

	/**
	 * If this returns null, the service's chained getter throws NullPointerException.
	 */
	public static diary_service_GetMyRepotListResponse loadFrom(Element el) throws Exception
	{
		if(WSHelper.isNull(el))
			return null;
		diary_service_GetMyRepotListResponse newObject = new diary_service_GetMyRepotListResponse();
		newObject.load(el);
		return newObject;
	}
	
	protected void load(Element el) throws Exception
	{
		// Looks up GetMyRepotListResult by its bare name, so the child name must keep the same
		// spelling as the operation.
		this.setGetMyRepotListResult(ResponseReportList.loadFrom(WSHelper.getElement(el, "GetMyRepotListResult")));
	}

	public Element toXMLElement(WSHelper hp, Element el) {
		Element newElement = hp.createElement("ns4:GetMyRepotListResponse");
		fillXML(hp, newElement);
		return newElement;
	}
	
	public void fillXML(WSHelper hp, Element newElement)
	{
		// A null result is skipped, which leaves the response element empty.
		if(!(_GetMyRepotListResult == null))
			hp.addChildNode(newElement, "ns4:GetMyRepotListResult", null,_GetMyRepotListResult);
	}

}
