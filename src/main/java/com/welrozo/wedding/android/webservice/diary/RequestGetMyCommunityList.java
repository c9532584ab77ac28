/*
 * Request subtype that adds one Integer, setTYPE, to the base credentials. load and fillXML run
 * the Request step first and then handle the setTYPE child.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestGetMyCommunityList extends Request{

	
	
	
	
	
	

	private Integer _setTYPE;

	public Integer getsetTYPE()
	{
		return this._setTYPE;
	}
	public void setsetTYPE(Integer value)
	{
		this._setTYPE=value;
	}


	public static RequestGetMyCommunityList loadFrom(Element e) throws Exception
	{
		if(WSHelper.isNull(e))
			return null;
		RequestGetMyCommunityList n= new RequestGetMyCommunityList();
		n.load(e);
		return n;
	}
	
	protected void load(Element e) throws Exception
	{
		super.load(e);
		
		setsetTYPE(WSHelper.getInteger(e, "setTYPE", false));
	}
	
		@Override
	public Element toXMLElement(WSHelper helper, Element parent)
	{
		Element ele = helper.createElement("ns4:RequestGetMyCommunityList");
		fillXML(helper,ele);
		return ele;
	}
	
		@Override
	public void fillXML(WSHelper helper, Element ele)
	{
		super.fillXML(helper, ele);
		
		// A null setTYPE is sent as the text null, because String.valueOf renders a null Integer
		// that way.
		helper.addChild(ele, "ns4:setTYPE", String.valueOf(_setTYPE),false);

	}
	




}
