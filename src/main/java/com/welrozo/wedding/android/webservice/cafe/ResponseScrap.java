/*
 * Models a scrap reply that adds no fields of its own. load and fillXML only delegate to the base
 * Response, and toXMLElement wraps that output in an element named ns4:ResponseScrap.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseScrap extends Response
{
	
	/**
	 * Returns null for an element that WSHelper.isNull accepts.
	 */
	public static ResponseScrap loadFrom(Element el) throws Exception
	{
		if(WSHelper.isNull(el))
		{
			return null;
		}
		ResponseScrap _v = new ResponseScrap();
		_v.load(el);
		return _v;
	}
	
	protected void load(Element el) throws Exception
	{
		super.load(el);
	}
	
	@Override
	public Element toXMLElement(WSHelper _h, Element _p)
	{
		Element _e = _h.createElement("ns4:ResponseScrap");
		this.fillXML(_h,_e);
		return _e;
	}
	
	@Override
	public void fillXML(WSHelper _h, Element _e)
	{
		super.fillXML(_h, _e);
	}
	
}
