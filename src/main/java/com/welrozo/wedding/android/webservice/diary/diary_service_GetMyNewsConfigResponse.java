/*
 * Parses the reply of GetMyNewsConfig. diary_service passes the first element of the SOAP body to
 * loadFrom and returns getGetMyNewsConfigResult to its caller. toXMLElement and fillXML write the
 * stored result back out under an ns4:GetMyNewsConfigResponse element.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class diary_service_GetMyNewsConfigResponse extends WSObject
{
	/**
	 * Null until load or the setter assigns it; the service returns it as is.
	 */
	private ReponseMyNewsConfig _GetMyNewsConfigResult;
	public ReponseMyNewsConfig getGetMyNewsConfigResult()
	{
		return _GetMyNewsConfigResult;
	}
	public void setGetMyNewsConfigResult(ReponseMyNewsConfig value)
	{
		_GetMyNewsConfigResult = value;
	}

	/**
	 * A null return makes the service's chained getter call throw NullPointerException.
	 */
	public static diary_service_GetMyNewsConfigResponse loadFrom(Element el) throws Exception
	{
		if(WSHelper.isNull(el))
			return null;
		diary_service_GetMyNewsConfigResponse newObject = new diary_service_GetMyNewsConfigResponse();
		newObject.load(el);
		return newObject;
	}
	
	protected void load(Element el) throws Exception
	{
		// Looks up GetMyNewsConfigResult by its bare name and parses it with
		// ReponseMyNewsConfig.loadFrom.
		this.setGetMyNewsConfigResult(ReponseMyNewsConfig.loadFrom(WSHelper.getElement(el, "GetMyNewsConfigResult")));
	}

	public Element toXMLElement(WSHelper hp, Element el) {
		Element newElement = hp.createElement("ns4:GetMyNewsConfigResponse");
		fillXML(hp, newElement);
		return newElement;
	}
	
	public void fillXML(WSHelper hp, Element newElement)
	{
		// Adds the child only for a non-null result.
		if(!(_GetMyNewsConfigResult == null))
			hp.addChildNode(newElement, "ns4:GetMyNewsConfigResult", null,_GetMyNewsConfigResult);
	}

}
