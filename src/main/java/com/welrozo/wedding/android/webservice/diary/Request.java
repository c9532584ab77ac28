/*
 * Base request type holding the two credential fields that each request subclass here sends,
 * RequestorID and RequestorPassword. Subclasses call super.load and super.fillXML first, so these
 * two children are read and written before the subclass's own field.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class Request extends WSObject{

	
	
	
	
	
	

	private String _RequestorID;

	public String getRequestorID()
	{
		return this._RequestorID;
	}
	public void setRequestorID(String value)
	{
		this._RequestorID=value;
	}

	private String _RequestorPassword;

	public String getRequestorPassword()
	{
		return this._RequestorPassword;
	}
	public void setRequestorPassword(String value)
	{
		this._RequestorPassword=value;
	}


	public static Request loadFrom(Element e) throws Exception
	{
		if(WSHelper.isNull(e))
			return null;
		Request n= new Request();
		n.load(e);
		return n;
	}
	
	/**
	 * Unlike the subclasses, this load calls no parent load and reads only the two string
	 * children.
	 */
	protected void load(Element e) throws Exception
	{
		
		setRequestorID(WSHelper.getString(e, "RequestorID", false));
		setRequestorPassword(WSHelper.getString(e, "RequestorPassword", false));
	}
	
		@Override
	public Element toXMLElement(WSHelper helper, Element parent)
	{
		Element ele = helper.createElement("ns4:Request");
		fillXML(helper,ele);
		return ele;
	}
	
		@Override
	public void fillXML(WSHelper helper, Element ele)
	{
		
		
		// A null ID or password is written as the text null by String.valueOf rather than being
		// omitted.
		helper.addChild(ele, "ns4:RequestorID", String.valueOf(_RequestorID),false);
		helper.addChild(ele, "ns4:RequestorPassword", String.valueOf(_RequestorPassword),false);

	}
	




}
