/*
 * Converts between a DOM element and a vector of UserImgItem_diary objects. Reading goes through
 * loadFrom, which builds a fresh instance and parses each UserImgItem_diary child in document
 * order. Writing goes through toXMLElement, which creates an ns4:ArrayOfUserImgItem_diary element
 * and lets fillXML add the items inline.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ArrayOfUserImgItem_diary extends WSObject{

	
	
	
	
	
	

	
	private Vector<UserImgItem_diary> _UserImgItem_diary = new Vector<UserImgItem_diary>();
	
	public Vector<UserImgItem_diary> getUserImgItem_diary()
	{
		return this._UserImgItem_diary;
	} 
	
	public void setUserImgItem_diary(Vector<UserImgItem_diary> value)
	{
		this._UserImgItem_diary = value;
	}
	

	
	
	
	public static ArrayOfUserImgItem_diary loadFrom(Element e) throws Exception
	{
		if(WSHelper.isNull(e))
			return null;

		ArrayOfUserImgItem_diary n= new ArrayOfUserImgItem_diary();
		n.load(e);
		return n;
	}
	
	/**
	 * Items are appended to the current vector, not swapped in, so load is meant to run once on a
	 * new instance.
	 */
	protected void load(Element e) throws Exception
	{
		NodeList nl =WSHelper. getChildren(e, "UserImgItem_diary");
		
		
		if(nl != null){
			for(int i=0;i<nl.getLength();i++)
			{
				Element ne = (Element)nl.item(i);
				this._UserImgItem_diary.addElement(UserImgItem_diary.loadFrom(ne));
			}
		}
	}
	
		@Override
	public Element toXMLElement(WSHelper helper, Element parent)
	{
		Element ele = helper.createElement("ns4:ArrayOfUserImgItem_diary");
		fillXML(helper,ele);
		return ele;
	}
	
		@Override
	public void fillXML(WSHelper helper, Element ele)
	{
		
		
		// The setter accepts null, so this guard skips writing any children in that case; an empty
		// vector is still handed to the helper.
		if(_UserImgItem_diary != null)
			helper.addChildArrayInline(ele, "ns4:UserImgItem_diary",null, _UserImgItem_diary);
		

	}
	




}
