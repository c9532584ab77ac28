/*
 * Login reply that adds a push type, a result code and message, company ID and name, an authorized
 * value and a counsel type to the base response. load reads the base values first and then these
 * seven children. fillXML writes them in the same order after the base children under an
 * ns4:ResponseLogin element.
 */
package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseLogin extends Response
{
	private Integer _PUSH_TYPE;

	public Integer getPUSH_TYPE ()
	{
		return _PUSH_TYPE;
	}

	public void setPUSH_TYPE (Integer value)
	{
		this._PUSH_TYPE = value;
	}
	
	private Integer _resultCode;

	public Integer getresultCode ()
	{
		return _resultCode;
	}

	public void setresultCode (Integer value)
	{
		this._resultCode = value;
	}
	
	private String _resultMsg;

	public String getresultMsg ()
	{
		return _resultMsg;
	}

	public void setresultMsg (String value)
	{
		this._resultMsg = value;
	}
	
	private String _companyID;

	public String getcompanyID ()
	{
		return _companyID;
	}

	public void setcompanyID (String value)
	{
		this._companyID = value;
	}
	
	private String _companyName;

	public String getcompanyName ()
	{
		return _companyName;
	}

	public void setcompanyName (String value)
	{
		this._companyName = value;
	}
	
	/**
	 * authorized is held as a String, not a Boolean, so it keeps whatever text the element
	 * carries.
	 */
	private String _authorized;

	public String getauthorized ()
	{
		return _authorized;
	}

	public void setauthorized (String value)
	{
		this._authorized = value;
	}
	
	/**
	 * counselType, like PUSH_TYPE and resultCode, is read with getInteger.
	 */
	private Integer _counselType;

	public Integer getcounselType ()
	{
		return _counselType;
	}

	public void setcounselType (Integer value)
	{
		this._counselType = value;
	}
	
	public static ResponseLogin loadFrom(Element el) throws Exception
	{
		if(WSHelper.isNull(el))
			return null;
		
		ResponseLogin instance = new ResponseLogin();
		instance.load(el);
		return instance;
	}

	@Override
	protected void load(Element el) throws Exception
	{
		// Result, Msg and MsgCode are loaded before the seven login fields.
		super.load(el);
		
		setPUSH_TYPE(WSHelper.getInteger(el,"PUSH_TYPE",false));
		
		setresultCode(WSHelper.getInteger(el,"resultCode",false));
		
		setresultMsg(WSHelper.getString(el,"resultMsg",false));
		
		setcompanyID(WSHelper.getString(el,"companyID",false));
		
		setcompanyName(WSHelper.getString(el,"companyName",false));
		
		setauthorized(WSHelper.getString(el,"authorized",false));
		
		setcounselType(WSHelper.getInteger(el,"counselType",false));
		
	}

	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element me = helper.createElement("ns4:ResponseLogin");
		fillXML(helper,me);
		return me;
	}
	
	@Override
	public void fillXML(WSHelper helper, Element me){
		// The element holds ten children in all, three base ones followed by seven login ones;
		// each unset value is written as "null".
		super.fillXML(helper,me);
		
		helper.addChild(me, "ns4:PUSH_TYPE",String.valueOf(_PUSH_TYPE), false);
		
		helper.addChild(me, "ns4:resultCode",String.valueOf(_resultCode), false);
		
		helper.addChild(me, "ns4:resultMsg",String.valueOf(_resultMsg), false);
		
		helper.addChild(me, "ns4:companyID",String.valueOf(_companyID), false);
		
		helper.addChild(me, "ns4:companyName",String.valueOf(_companyName), false);
		
		helper.addChild(me, "ns4:authorized",String.valueOf(_authorized), false);
		
		helper.addChild(me, "ns4:counselType",String.valueOf(_counselType), false);
		
	}
}
