/*
 * Adds only an email address to the requestor credentials and carries it as the EMAIL child.
 */
package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestMyID extends Request
{
	private String _EMAIL;

	public String getEMAIL ()
	{
		return _EMAIL;
	}

	public void setEMAIL (String value)
	{
		this._EMAIL = value;
	}
	
	public static RequestMyID loadFrom(Element el) throws Exception
	{
		if(WSHelper.isNull(el))
			return null;
		
		RequestMyID instance = new RequestMyID();
		instance.load(el);
		return instance;
	}

	@Override
	protected void load(Element el) throws Exception
	{
		// After the inherited credentials are read, only EMAIL is read.
		super.load(el);
		
		setEMAIL(WSHelper.getString(el,"EMAIL",false));
		
	}

	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element me = helper.createElement("ns4:RequestMyID");
		fillXML(helper,me);
		return me;
	}
	
	@Override
	public void fillXML(WSHelper helper, Element me){
		// EMAIL follows the two base children; if it is unset, it is written as "null".
		super.fillXML(helper,me);
		
		helper.addChild(me, "ns4:EMAIL",String.valueOf(_EMAIL), false);
		
	}
}
