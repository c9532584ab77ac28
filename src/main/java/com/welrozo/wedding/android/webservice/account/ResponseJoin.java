/*
 * Join reply that adds a resultCode and a resultMsg to the base result, message and message code.
 * load reads the base values first and then these two, and fillXML writes them in the same order
 * under an ns4:ResponseJoin element.
 */
package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseJoin extends Response
{
	/**
	 * This value is kept separately from the inherited MsgCode; load fills both from children of
	 * the same element.
	 */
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
	
	public static ResponseJoin loadFrom(Element el) throws Exception
	{
		if(WSHelper.isNull(el))
			return null;
		
		ResponseJoin instance = new ResponseJoin();
		instance.load(el);
		return instance;
	}

	@Override
	protected void load(Element el) throws Exception
	{
		// Result, Msg and MsgCode are set first, and then resultCode and resultMsg.
		super.load(el);
		
		setresultCode(WSHelper.getInteger(el,"resultCode",false));
		
		setresultMsg(WSHelper.getString(el,"resultMsg",false));
		
	}

	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element me = helper.createElement("ns4:ResponseJoin");
		fillXML(helper,me);
		return me;
	}
	
	@Override
	public void fillXML(WSHelper helper, Element me){
		// The element gets five children: the three base ones, then resultCode and resultMsg.
		super.fillXML(helper,me);
		
		helper.addChild(me, "ns4:resultCode",String.valueOf(_resultCode), false);
		
		helper.addChild(me, "ns4:resultMsg",String.valueOf(_resultMsg), false);
		
	}
}
