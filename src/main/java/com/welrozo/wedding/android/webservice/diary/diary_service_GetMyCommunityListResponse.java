/*
 * Parses the reply of GetMyCommunityList. diary_service passes the first element of the SOAP body
 * to loadFrom and returns getGetMyCommunityListResult to its caller. toXMLElement and fillXML
 * write the same value back out under ns4 names, so one object can be read from XML and written
 * back the same way.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class diary_service_GetMyCommunityListResponse extends WSObject
{
	/**
	 * Null until load or the setter runs; the service returns this value directly to its caller.
	 */
	private ResponseMyCommunityList _GetMyCommunityListResult;
	public ResponseMyCommunityList getGetMyCommunityListResult()
	{
		return _GetMyCommunityListResult;
	}
	public void setGetMyCommunityListResult(ResponseMyCommunityList value)
	{
		_GetMyCommunityListResult = value;
	}

	/**
	 * A null return here reaches the service's chained getter call, which then throws
	 * NullPointerException.
	 */
	public static diary_service_GetMyCommunityListResponse loadFrom(Element el) throws Exception
	{
		if(WSHelper.isNull(el))
			return null;
		diary_service_GetMyCommunityListResponse newObject = new diary_service_GetMyCommunityListResponse();
		newObject.load(el);
		return newObject;
	}
	
	protected void load(Element el) throws Exception
	{
		// The child name GetMyCommunityListResult is looked up without a prefix; its contents are
		// parsed by ResponseMyCommunityList.loadFrom.
		this.setGetMyCommunityListResult(ResponseMyCommunityList.loadFrom(WSHelper.getElement(el, "GetMyCommunityListResult")));
	}

	public Element toXMLElement(WSHelper hp, Element el) {
		Element newElement = hp.createElement("ns4:GetMyCommunityListResponse");
		fillXML(hp, newElement);
		return newElement;
	}
	
	public void fillXML(WSHelper hp, Element newElement)
	{
		// When the result is null, no child is written, so the output element stays empty.
		if(!(_GetMyCommunityListResult == null))
			hp.addChildNode(newElement, "ns4:GetMyCommunityListResult", null,_GetMyCommunityListResult);
	}

}
