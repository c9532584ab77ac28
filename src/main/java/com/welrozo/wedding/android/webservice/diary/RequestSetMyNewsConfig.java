/*
 * Request subtype that adds an ITEMCODE string to the credentials. loadFrom returns null for a
 * null element; otherwise it returns an instance whose load reads the Request fields and then
 * ITEMCODE.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestSetMyNewsConfig extends Request{

	
	
	
	
	
	

	private String _ITEMCODE;

	public String getITEMCODE()
	{
		return this._ITEMCODE;
	}
	public void setITEMCODE(String value)
	{
		this._ITEMCODE=value;
	}


	public static RequestSetMyNewsConfig loadFrom(Element e) throws Exception
	{
		if(WSHelper.isNull(e))
			return null;
		RequestSetMyNewsConfig n= new RequestSetMyNewsConfig();
		n.load(e);
		return n;
	}
	
	protected void load(Element e) throws Exception
	{
		super.load(e);
		
		setITEMCODE(WSHelper.getString(e, "ITEMCODE", false));
	}
	
		@Override
	public Element toXMLElement(WSHelper helper, Element parent)
	{
		Element ele = helper.createElement("ns4:RequestSetMyNewsConfig");
		fillXML(helper,ele);
		return ele;
	}
	
		@Override
	public void fillXML(WSHelper helper, Element ele)
	{
		super.fillXML(helper, ele);
		
		// Written after the credentials added by super.fillXML; a null ITEMCODE is written as the
		// text null.
		helper.addChild(ele, "ns4:ITEMCODE", String.valueOf(_ITEMCODE),false);

	}
	




}
