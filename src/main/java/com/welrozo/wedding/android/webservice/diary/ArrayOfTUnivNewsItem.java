/*
 * Wraps a list of TUnivNewsItem objects. loadFrom returns null for a null element; otherwise it
 * fills a new instance by parsing every TUnivNewsItem child in document order. fillXML writes the
 * vector back as inline ns4:TUnivNewsItem children under the element from toXMLElement.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ArrayOfTUnivNewsItem extends WSObject{

	
	
	
	
	
	

	
	private Vector<TUnivNewsItem> _TUnivNewsItem = new Vector<TUnivNewsItem>();
	
	public Vector<TUnivNewsItem> getTUnivNewsItem()
	{
		return this._TUnivNewsItem;
	} 
	
	public void setTUnivNewsItem(Vector<TUnivNewsItem> value)
	{
		this._TUnivNewsItem = value;
	}
	

	
	
	
	public static ArrayOfTUnivNewsItem loadFrom(Element e) throws Exception
	{
		if(WSHelper.isNull(e))
			return null;

		ArrayOfTUnivNewsItem n= new ArrayOfTUnivNewsItem();
		n.load(e);
		return n;
	}
	
	/**
	 * Adds to whatever the vector already holds, so a second load on the same instance leaves
	 * duplicates.
	 */
	protected void load(Element e) throws Exception
	{
		NodeList nl =WSHelper. getChildren(e, "TUnivNewsItem");
		
		
		if(nl != null){
			for(int i=0;i<nl.getLength();i++)
			{
				Element ne = (Element)nl.item(i);
				this._TUnivNewsItem.addElement(TUnivNewsItem.loadFrom(ne));
			}
		}
	}
	
		@Override
	public Element toXMLElement(WSHelper helper, Element parent)
	{
		// The parent argument is not used; the new element is filled but never appended to parent.
		Element ele = helper.createElement("ns4:ArrayOfTUnivNewsItem");
		fillXML(helper,ele);
		return ele;
	}
	
		@Override
	public void fillXML(WSHelper helper, Element ele)
	{
		
		
		if(_TUnivNewsItem != null)
			helper.addChildArrayInline(ele, "ns4:TUnivNewsItem",null, _TUnivNewsItem);
		

	}
	




}
