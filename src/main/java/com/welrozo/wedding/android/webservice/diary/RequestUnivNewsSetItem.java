/*
 * Request type with no fields of its own. load and fillXML only defer to the Request base, and
 * toXMLElement places the base children in an ns4:RequestUnivNewsSetItem element.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestUnivNewsSetItem extends Request{


	/**
	 * Returns null when WSHelper.isNull rejects the element; otherwise returns a new instance
	 * filled by the base load.
	 */
	public static RequestUnivNewsSetItem loadFrom(Element e) throws Exception
	{
		if(WSHelper.isNull(e))
			return null;
		RequestUnivNewsSetItem n= new RequestUnivNewsSetItem();
		n.load(e);
		return n;
	}
	
	protected void load(Element e) throws Exception
	{
		super.load(e);
		
	}
	
		@Override
	public Element toXMLElement(WSHelper helper, Element parent)
	{
		Element ele = helper.createElement("ns4:RequestUnivNewsSetItem");
		fillXML(helper,ele);
		return ele;
	}
	
		@Override
	public void fillXML(WSHelper helper, Element ele)
	{
		super.fillXML(helper, ele);
		

	}

}
