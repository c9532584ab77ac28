/*
 * Parses and writes a list of univItem entries. load gathers each univItem child of an element, in
 * order, into the Vector created in the constructor. fillXML emits one ns4:univItem child per
 * entry inside a new ns4:ArrayOfUnivItem element. The getter exposes the live Vector, so callers
 * fill the list before serializing by adding to it directly.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;

public class ArrayOfUnivItem  extends WSObject
{
	private Vector <univItem>	_univItem       ;

	public ArrayOfUnivItem () 
	{
		_univItem = new Vector <univItem> ();
	}
		
	public Vector<univItem> getunivItem()
	{
		return _univItem;
	}
	
	public void setunivItem(Vector<univItem> value)
	{
		_univItem = value;
	}
	
	public static ArrayOfUnivItem loadFrom (org.w3c.dom.Element element) throws java.lang.Exception
	{
		if (WSHelper.isNull(element))
		{
			return null;
		}
		ArrayOfUnivItem ret = new ArrayOfUnivItem ();
		ret.load(element);
		return ret;
	}

	/**
	 * Adds one univItem.loadFrom result per matching child. With four children, the Vector holds
	 * four entries in the same order as the document.
	 */
	protected void load (org.w3c.dom.Element root) throws java.lang.Exception
	{
		org.w3c.dom.NodeList nodes;

		nodes = WSHelper.getChildren(root, "univItem");
		if (nodes != null)
		{
			for (int i=0; i< nodes.getLength(); i++)
			{
				Element element = (Element)nodes.item(i);
				_univItem.addElement( univItem.loadFrom(element));
			}
		}
	}
	
	/**
	 * root2 plays no part; the result is always a newly created element.
	 */
	public org.w3c.dom.Element toXMLElement (WSHelper helper, org.w3c.dom.Element root2)
	{
		org.w3c.dom.Element root3 = helper.createElement( "ns4:ArrayOfUnivItem" );
		fillXML( helper, root3 );
		return root3;
	}

	@Override
	public void fillXML (WSHelper helper, org.w3c.dom.Element root)
	{
		// No items are written when the Vector is null.
		if (_univItem != null)
			helper.addChildArrayInline (root, "ns4:univItem", null, _univItem);
	}

}
