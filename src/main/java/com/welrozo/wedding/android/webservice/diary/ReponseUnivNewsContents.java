/*
 * Response subtype that carries one nested TUnivNewsContentsItem. load reads the base fields, then
 * passes the Item child element to TUnivNewsContentsItem.loadFrom. fillXML writes the base fields
 * followed by an ns4:Item node.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ReponseUnivNewsContents extends Response{

	
	
	private TUnivNewsContentsItem _Item;

	public TUnivNewsContentsItem getItem()
	{
		return this._Item;
	}
	public void setItem(TUnivNewsContentsItem value)
	{
		this._Item=value;
	}
	

	public static ReponseUnivNewsContents loadFrom(Element e) throws Exception
	{
		if(WSHelper.isNull(e))
			return null;
		ReponseUnivNewsContents n= new ReponseUnivNewsContents();
		n.load(e);
		return n;
	}
	
	protected void load(Element e) throws Exception
	{
		super.load(e);
		
		setItem(TUnivNewsContentsItem.loadFrom(WSHelper.getElement(e, "Item")));
	}
	
	public Element toXMLElement(WSHelper helper, Element parent)
	{
		Element ele = helper.createElement("ns4:ReponseUnivNewsContents");
		fillXML(helper,ele);
		return ele;
	}
	
	public void fillXML(WSHelper helper, Element ele)
	{
		super.fillXML(helper, ele);
		
		// Unlike plain string fields elsewhere, a null Item is left out of the output entirely
		// instead of being written as text.
		if(_Item != null)
			helper.addChildNode(ele, "ns4:Item",null, _Item);

	}
	


}
