/*
 * Adds a user ID, a numeric AUTHKEY and a new password to the requestor credentials. load reads
 * them after the base fields, and fillXML writes them after the base children in the same order
 * under an ns4:RequestSetMyPass element.
 */
package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestSetMyPass extends Request
{
/**
	**User ID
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
	
	/**
	**AuthKey
	**
	**
	**/
	private Integer _AUTHKEY;

	public Integer getAUTHKEY ()
	{
		return _AUTHKEY;
	}

	public void setAUTHKEY (Integer value)
	{
		this._AUTHKEY = value;
	}
	
	private String _PASSWORD;

	public String getPASSWORD ()
	{
		return _PASSWORD;
	}

	public void setPASSWORD (String value)
	{
		this._PASSWORD = value;
	}
	
	public static RequestSetMyPass loadFrom(Element el) throws Exception
	{
		if(WSHelper.isNull(el))
			return null;
		
		RequestSetMyPass instance = new RequestSetMyPass();
		instance.load(el);
		return instance;
	}

	@Override
	protected void load(Element el) throws Exception
	{
		super.load(el);
		
		setUSERID(WSHelper.getString(el,"USERID",false));
		
		// The value is read with the typed getInteger getter, not getString.
		setAUTHKEY(WSHelper.getInteger(el,"AUTHKEY",false));
		
		setPASSWORD(WSHelper.getString(el,"PASSWORD",false));
		
	}

	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element me = helper.createElement("ns4:RequestSetMyPass");
		fillXML(helper,me);
		return me;
	}
	
	@Override
	public void fillXML(WSHelper helper, Element me){
		super.fillXML(helper,me);
		
		helper.addChild(me, "ns4:USERID",String.valueOf(_USERID), false);
		
		// The Integer is written as its decimal text, so 1234 becomes "1234"; an unset key is
		// written as "null".
		helper.addChild(me, "ns4:AUTHKEY",String.valueOf(_AUTHKEY), false);
		
		helper.addChild(me, "ns4:PASSWORD",String.valueOf(_PASSWORD), false);
		
	}
}
