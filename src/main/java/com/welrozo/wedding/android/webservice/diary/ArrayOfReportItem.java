/*
 * Wraps a list of reportItem objects for XML web-service exchange. loadFrom builds an instance
 * from a DOM element by parsing each reportItem child in document order. toXMLElement and fillXML
 * write the list back as inline ns4:reportItem children.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ArrayOfReportItem extends WSObject{

	
	
	
	
	
	
	

	
	private Vector<reportItem> _reportItem = new Vector<reportItem>();
	
	public Vector<reportItem> getreportItem()
	{
		return this._reportItem;
	} 
	
	public void setreportItem(Vector<reportItem> value)
	{
		this._reportItem = value;
	}
	

	
	
	
	public static ArrayOfReportItem loadFrom(Element e) throws Exception
	{
		if(WSHelper.isNull(e))
			return null;

		ArrayOfReportItem n= new ArrayOfReportItem();
		n.load(e);
		return n;
	}
	
	/**
	 * Appends to the existing vector rather than replacing it, so calling load twice on one
	 * instance duplicates entries. loadFrom avoids this by loading into a fresh instance.
	 */
	protected void load(Element e) throws Exception
	{
		NodeList nl =WSHelper. getChildren(e, "reportItem");
		
		
		if(nl != null){
			for(int i=0;i<nl.getLength();i++)
			{
				Element ne = (Element)nl.item(i);
				this._reportItem.addElement(reportItem.loadFrom(ne));
			}
		}
	}
	
		@Override
	public Element toXMLElement(WSHelper helper, Element parent)
	{
		Element ele = helper.createElement("ns4:ArrayOfReportItem");
		fillXML(helper,ele);
		return ele;
	}
	
		@Override
	public void fillXML(WSHelper helper, Element ele)
	{
		
		
		if(_reportItem != null)
			helper.addChildArrayInline(ele, "ns4:reportItem",null, _reportItem);
		

	}
	




}
