package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

/**
 * Adds a last X and Y position, both held as Strings, to the requestor credentials. load reads the
 * base fields and then the two coordinates. fillXML writes them in the same order under an
 * ns4:RequestUpdatUserPos element, using the same child names as the join and login requests.
 */
public class RequestUpdatUserPos extends Request
{
	private String _LAST_POSITION_X;

	public String getLAST_POSITION_X ()
	{
		return _LAST_POSITION_X;
	}

	public void setLAST_POSITION_X (String value)
	{
		this._LAST_POSITION_X = value;
	}
	
	private String _LAST_POSITION_Y;

	public String getLAST_POSITION_Y ()
	{
		return _LAST_POSITION_Y;
	}

	public void setLAST_POSITION_Y (String value)
	{
		this._LAST_POSITION_Y = value;
	}
	
	public static RequestUpdatUserPos loadFrom(Element el) throws Exception
	{
		if(WSHelper.isNull(el))
			return null;
		
		RequestUpdatUserPos instance = new RequestUpdatUserPos();
		instance.load(el);
		return instance;
	}

	@Override
	protected void load(Element el) throws Exception
	{
		// The requestor credentials must be read here too, because the base load is what sets
		// them.
		super.load(el);
		
		setLAST_POSITION_X(WSHelper.getString(el,"LAST_POSITION_X",false));
		
		setLAST_POSITION_Y(WSHelper.getString(el,"LAST_POSITION_Y",false));
		
	}

	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element me = helper.createElement("ns4:RequestUpdatUserPos");
		fillXML(helper,me);
		return me;
	}
	
	@Override
	public void fillXML(WSHelper helper, Element me){
		// The X child comes before the Y child; an unset coordinate is written as the text "null".
		super.fillXML(helper,me);
		
		helper.addChild(me, "ns4:LAST_POSITION_X",String.valueOf(_LAST_POSITION_X), false);
		
		helper.addChild(me, "ns4:LAST_POSITION_Y",String.valueOf(_LAST_POSITION_Y), false);
		
	}
}
