/*
 * Request type that adds one Integer, UNIQ_KEY, to the Request base. load reads it with
 * WSHelper.getInteger after super.load, and fillXML writes it as ns4:UNIQ_KEY after the base
 * children, inside ns4:RequestUnivNewsContents.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestUnivNewsContents extends Request{

	private Integer _UNIQ_KEY;

	public Integer getUNIQ_KEY()
	{
		return this._UNIQ_KEY;
	}
	public void setUNIQ_KEY(Integer value)
	{
		this._UNIQ_KEY=value;
	}


	public static RequestUnivNewsContents loadFrom(Element e) throws Exception
	{
		if(WSHelper.isNull(e))
			return null;
		RequestUnivNewsContents n= new RequestUnivNewsContents();
		n.load(e);
		return n;
	}
	
	protected void load(Element e) throws Exception
	{
		super.load(e);
		
		setUNIQ_KEY(WSHelper.getInteger(e, "UNIQ_KEY", false));
	}
	
		@Override
	public Element toXMLElement(WSHelper helper, Element parent)
	{
		Element ele = helper.createElement("ns4:RequestUnivNewsContents");
		fillXML(helper,ele);
		return ele;
	}
	
		@Override
	public void fillXML(WSHelper helper, Element ele)
	{
		super.fillXML(helper, ele);
		
		// String.valueOf renders an unset key as the text null, so the ns4:UNIQ_KEY child is
		// written whether or not a key was set.
		helper.addChild(ele, "ns4:UNIQ_KEY", String.valueOf(_UNIQ_KEY),false);

	}

}
