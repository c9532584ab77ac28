/*
 * Login request that has the same shape as the join request but without nickname and email. It
 * adds OS, auth key, push key, last position and device ID to the requestor credentials. load
 * reads the base fields and then six children, and fillXML writes the same values back in the same
 * order under an ns4:RequestLogin element.
 */
package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestLogin extends Request
{
	private String _OS_INFO;

	public String getOS_INFO ()
	{
		return _OS_INFO;
	}

	public void setOS_INFO (String value)
	{
		this._OS_INFO = value;
	}
	
	/**
	**클라이언트와 이후 통신을 위한 보안키
	**
	**
	**/
	private String _AUTH_KEY;

	public String getAUTH_KEY ()
	{
		return _AUTH_KEY;
	}

	public void setAUTH_KEY (String value)
	{
		this._AUTH_KEY = value;
	}
	
	/**
	**Push Service를 위한 클라이언트 KEY	
	**
	**
	**/
	private String _PUSH_KEY;

	public String getPUSH_KEY ()
	{
		return _PUSH_KEY;
	}

	public void setPUSH_KEY (String value)
	{
		this._PUSH_KEY = value;
	}
	
	/**
	 * The position is carried as a String, in the same form as the join request.
	 */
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
	
	private String _DEVICE_ID;

	public String getDEVICE_ID ()
	{
		return _DEVICE_ID;
	}

	public void setDEVICE_ID (String value)
	{
		this._DEVICE_ID = value;
	}
	
	public static RequestLogin loadFrom(Element el) throws Exception
	{
		if(WSHelper.isNull(el))
			return null;
		
		// A RequestLogin must be built here so that the overriding load runs; Request.loadFrom
		// would construct only the base type.
		RequestLogin instance = new RequestLogin();
		instance.load(el);
		return instance;
	}

	@Override
	protected void load(Element el) throws Exception
	{
		// The base values load first, and then the six login-specific children follow.
		super.load(el);
		
		setOS_INFO(WSHelper.getString(el,"OS_INFO",false));
		
		setAUTH_KEY(WSHelper.getString(el,"AUTH_KEY",false));
		
		setPUSH_KEY(WSHelper.getString(el,"PUSH_KEY",false));
		
		setLAST_POSITION_X(WSHelper.getString(el,"LAST_POSITION_X",false));
		
		setLAST_POSITION_Y(WSHelper.getString(el,"LAST_POSITION_Y",false));
		
		setDEVICE_ID(WSHelper.getString(el,"DEVICE_ID",false));
		
	}

	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element me = helper.createElement("ns4:RequestLogin");
		fillXML(helper,me);
		return me;
	}
	
	@Override
	public void fillXML(WSHelper helper, Element me){
		// The base call writes RequestorID and RequestorPassword before the six login children.
		// Each null field becomes the literal text "null".
		super.fillXML(helper,me);
		
		helper.addChild(me, "ns4:OS_INFO",String.valueOf(_OS_INFO), false);
		
		helper.addChild(me, "ns4:AUTH_KEY",String.valueOf(_AUTH_KEY), false);
		
		helper.addChild(me, "ns4:PUSH_KEY",String.valueOf(_PUSH_KEY), false);
		
		helper.addChild(me, "ns4:LAST_POSITION_X",String.valueOf(_LAST_POSITION_X), false);
		
		helper.addChild(me, "ns4:LAST_POSITION_Y",String.valueOf(_LAST_POSITION_Y), false);
		
		helper.addChild(me, "ns4:DEVICE_ID",String.valueOf(_DEVICE_ID), false);
		
	}
}
