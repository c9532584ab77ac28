/*
 * Response subtype carrying a single string field, Items, on top of whatever the Response base
 * reads and writes. Both load and fillXML run the base step first and then handle the Items child.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ReponseMyNewsConfig extends Response{

	
	
	private String _Items;

	public String getItems()
	{
		return this._Items;
	}
	public void setItems(String value)
	{
		this._Items=value;
	}
	

	public static ReponseMyNewsConfig loadFrom(Element e) throws Exception
	{
		if(WSHelper.isNull(e))
			return null;
		ReponseMyNewsConfig n= new ReponseMyNewsConfig();
		n.load(e);
		return n;
	}
	
	protected void load(Element e) throws Exception
	{
		super.load(e);
		
		setItems(WSHelper.getString(e, "Items", false));
	}
	
	public Element toXMLElement(WSHelper helper, Element parent)
	{
		Element ele = helper.createElement("ns4:ReponseMyNewsConfig");
		fillXML(helper,ele);
		return ele;
	}
	
	public void fillXML(WSHelper helper, Element ele)
	{
		super.fillXML(helper, ele);
		
		// A null Items is written as the text null, because String.valueOf turns a null reference
		// into that word.
		helper.addChild(ele, "ns4:Items", String.valueOf(_Items),false);

	}
	


}
