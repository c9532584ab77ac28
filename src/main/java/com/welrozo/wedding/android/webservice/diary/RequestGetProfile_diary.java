/*
 * Request subtype that adds a USERID string to the base credentials, reading and writing it after
 * the Request fields.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestGetProfile_diary extends Request{

	
	
	
	
	
	

	private String _USERID;

	public String getUSERID()
	{
		return this._USERID;
	}
	public void setUSERID(String value)
	{
		this._USERID=value;
	}


	public static RequestGetProfile_diary loadFrom(Element e) throws Exception
	{
		if(WSHelper.isNull(e))
			return null;
		RequestGetProfile_diary n= new RequestGetProfile_diary();
		n.load(e);
		return n;
	}
	
	protected void load(Element e) throws Exception
	{
		super.load(e);
		
		setUSERID(WSHelper.getString(e, "USERID", false));
	}
	
		@Override
	public Element toXMLElement(WSHelper helper, Element parent)
	{
		// The parent argument is ignored; the new ns4:RequestGetProfile_diary element is filled
		// but not attached to it.
		Element ele = helper.createElement("ns4:RequestGetProfile_diary");
		fillXML(helper,ele);
		return ele;
	}
	
		@Override
	public void fillXML(WSHelper helper, Element ele)
	{
		super.fillXML(helper, ele);
		
		// An unset USERID becomes the text null in the output.
		helper.addChild(ele, "ns4:USERID", String.valueOf(_USERID),false);

	}
	




}
