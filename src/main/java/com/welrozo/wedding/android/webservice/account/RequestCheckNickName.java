/*
 * Adds a single NickName value to the requestor credentials and carries it as the NickName child.
 */
package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestCheckNickName extends Request
{
/**
	**check할 NickName
	**
	**
	**/
	private String _NickName;

	public String getNickName ()
	{
		return _NickName;
	}

	public void setNickName (String value)
	{
		this._NickName = value;
	}
	
	public static RequestCheckNickName loadFrom(Element el) throws Exception
	{
		if(WSHelper.isNull(el))
			return null;
		
		RequestCheckNickName instance = new RequestCheckNickName();
		instance.load(el);
		return instance;
	}

	@Override
	protected void load(Element el) throws Exception
	{
		// The base fields are read first, so RequestorID and RequestorPassword are set before
		// NickName.
		super.load(el);
		
		setNickName(WSHelper.getString(el,"NickName",false));
		
	}

	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element me = helper.createElement("ns4:RequestCheckNickName");
		fillXML(helper,me);
		return me;
	}
	
	@Override
	public void fillXML(WSHelper helper, Element me){
		// The base call puts RequestorID and RequestorPassword ahead of NickName in the element.
		super.fillXML(helper,me);
		
		helper.addChild(me, "ns4:NickName",String.valueOf(_NickName), false);
		
	}
}
