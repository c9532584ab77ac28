/*
 * Holds the outcome of a cafe registration: a Boolean RegResult and a message string. They are
 * parsed after the base Response fields and written back under ns4-prefixed names in the same
 * order.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseSetCafe extends Response
{
	/**
	 * Boxed, so the flag is null until load or the setter assigns it; check for null before
	 * unboxing.
	 */
	private Boolean _RegResult;
	public Boolean getRegResult(){ return _RegResult; }	public void setRegResult(Boolean value) { _RegResult = value; }
	private String _REG_MSG;
	public String getREG_MSG(){ return _REG_MSG; }	public void setREG_MSG(String value) { _REG_MSG = value; }
	
	/**
	 * Returns null for an element that WSHelper.isNull accepts; otherwise returns the instance
	 * filled by load.
	 */
	public static ResponseSetCafe loadFrom(Element el) throws Exception
	{
		if(WSHelper.isNull(el))
		{
			return null;
		}
		ResponseSetCafe _v = new ResponseSetCafe();
		_v.load(el);
		return _v;
	}
	
	protected void load(Element el) throws Exception
	{
		super.load(el);
		this.setRegResult(WSHelper.getBoolean(el, "RegResult", false));
		this.setREG_MSG(WSHelper.getString(el, "REG_MSG", false));
	}
	
	@Override
	public Element toXMLElement(WSHelper _h, Element _p)
	{
		Element _e = _h.createElement("ns4:ResponseSetCafe");
		this.fillXML(_h,_e);
		return _e;
	}
	
	@Override
	public void fillXML(WSHelper _h, Element _e)
	{
		super.fillXML(_h, _e);
		// RegResult and REG_MSG become "null" when unset.
		_h.addChild(_e,"ns4:RegResult",  String.valueOf(this._RegResult), false);
		_h.addChild(_e,"ns4:REG_MSG",  this._REG_MSG + "", false);
	}
	
}
