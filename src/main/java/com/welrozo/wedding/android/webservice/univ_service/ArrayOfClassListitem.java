/*
 * Maps a repeated list of classListitem entries to and from XML. load gathers every classListitem
 * child of the given element, in document order, into the Vector made by the constructor. fillXML
 * writes that Vector back as ns4:classListitem children of an ns4:ArrayOfClassListitem element.
 * The getter returns the held Vector itself, so entries added through it are the ones that get
 * serialized.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;

public class ArrayOfClassListitem extends WSObject 
{
	private Vector <classListitem>	_classListitem       ;

	public ArrayOfClassListitem () 
	{
		_classListitem = new Vector <classListitem> ();
	}
		
	public Vector<classListitem> getclassListitem()
	{
		return _classListitem;
	}

	public void setclassListitem(Vector<classListitem> value)
	{
		_classListitem = value;
	}

	public static ArrayOfClassListitem loadFrom (org.w3c.dom.Element element) throws java.lang.Exception
	{
		if (WSHelper.isNull(element))
		{
			return null;
		}
		ArrayOfClassListitem ret = new ArrayOfClassListitem ();
		ret.load(element);
		return ret;
	}

	/**
	 * Entries are added to the end of the Vector, and old ones are not removed first. loadFrom
	 * always starts from a new, empty instance, so an element with three classListitem children
	 * gives a Vector of size 3.
	 */
	protected void load (org.w3c.dom.Element root) throws java.lang.Exception
	{
		org.w3c.dom.NodeList nodes;

		nodes = WSHelper.getChildren(root, "classListitem");
		if (nodes != null)
		{
			for (int i=0; i< nodes.getLength(); i++)
			{
				Element element = (Element)nodes.item(i);
				_classListitem.addElement( classListitem.loadFrom(element));
			}
		}
	}
	
	/**
	 * root2 is not used; the array element is created new, and the items go under it.
	 */
	public org.w3c.dom.Element toXMLElement (WSHelper helper, org.w3c.dom.Element root2)
	{
		org.w3c.dom.Element root3 = helper.createElement( "ns4:ArrayOfClassListitem" );
		fillXML( helper, root3 );
		return root3;
	}

	@Override
	public void fillXML (WSHelper helper, org.w3c.dom.Element root)
	{
		// A Vector set to null writes no items, while an empty Vector also writes none.
		if (_classListitem != null)
			helper.addChildArrayInline (root, "ns4:classListitem", null, _classListitem);
	}
	
	
}
