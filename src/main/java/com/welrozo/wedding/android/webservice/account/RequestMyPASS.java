/*
 * Adds a user ID and an email to the requestor credentials. load reads USERID and then EMAIL after
 * the base fields, and fillXML writes them in that same order under an ns4:RequestMyPASS element.
 */
package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestMyPASS extends Request
{
/**
	**user ID
	**
	**
	**/
	private String _USERID;

	public String getUSERID ()
	{
		return _USERID;
	}

	public void setUSERID (String value)
	{
		this._USERID = value;
	}
	
	private String _EMAIL;

	public String getEMAIL ()
	{
		return _EMAIL;
	}

	public void setEMAIL (String value)
	{
		this._EMAIL = value;
	}
	
	public static RequestMyPASS loadFrom(Element el) throws Exception
	{
		if(WSHelper.isNull(el))
			return null;
		
		RequestMyPASS instance = new RequestMyPASS();
		instance.load(el);
		return instance;
	}

	@Override
	protected void load(Element el) throws Exception
	{
		// The inherited RequestorID and RequestorPassword are filled first, and the own fields
		// follow.
		super.load(el);
		
		setUSERID(WSHelper.getString(el,"USERID",false));
		
		setEMAIL(WSHelper.getString(el,"EMAIL",false));
		
	}

	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element me = helper.createElement("ns4:RequestMyPASS");
		fillXML(helper,me);
		return me;
	}
	
	@Override
	public void fillXML(WSHelper helper, Element me){
		// The order of the children is RequestorID, RequestorPassword, USERID, EMAIL.
		super.fillXML(helper,me);
		
		helper.addChild(me, "ns4:USERID",String.valueOf(_USERID), false);
		
		helper.addChild(me, "ns4:EMAIL",String.valueOf(_EMAIL), false);
		
	}
}
