/*
 * Holds the requestor ID and password that every account request carries, and converts them to and
 * from XML. loadFrom builds an instance and hands the element to the overridable load, which reads
 * the child values; toXMLElement creates an ns4:Request element and lets fillXML append one child
 * per field. Subclasses extend both load and fillXML by calling the base version first.
 */
package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class Request extends WSObject
{
	private String _RequestorID;

	public String getRequestorID ()
	{
		return _RequestorID;
	}

	public void setRequestorID (String value)
	{
		this._RequestorID = value;
	}
	
	private String _RequestorPassword;

	public String getRequestorPassword ()
	{
		return _RequestorPassword;
	}

	public void setRequestorPassword (String value)
	{
		this._RequestorPassword = value;
	}
	
	public static Request loadFrom(Element el) throws Exception
	{
		// When WSHelper.isNull judges the element null, the caller gets null instead of an empty
		// Request.
		if(WSHelper.isNull(el))
			return null;
		
		Request instance = new Request();
		instance.load(el);
		return instance;
	}

	protected void load(Element el) throws Exception
	{
		
		setRequestorID(WSHelper.getString(el,"RequestorID",false));
		
		setRequestorPassword(WSHelper.getString(el,"RequestorPassword",false));
		
	}

	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element me = helper.createElement("ns4:Request");
		fillXML(helper,me);
		return me;
	}
	
	@Override
	public void fillXML(WSHelper helper, Element me){
		
		// String.valueOf turns an unset field into the text "null", so the child is still written.
		helper.addChild(me, "ns4:RequestorID",String.valueOf(_RequestorID), false);
		
		helper.addChild(me, "ns4:RequestorPassword",String.valueOf(_RequestorPassword), false);
		
	}
}
