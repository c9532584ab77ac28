/*
 * Reads and writes a list of WeddingTip entries. load adds one parsed WeddingTip per WeddingTip
 * child of an element, keeping document order, to the Vector made in the constructor. fillXML
 * writes the entries back as ns4:WeddingTip children inside a new ns4:ArrayOfWeddingTip element.
 * The getter returns the stored Vector, not a copy, so edits to it reach the serialized output.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;

public class ArrayOfWeddingTip extends WSObject
{
	private Vector <WeddingTip>	_WeddingTip             ;
	
	public ArrayOfWeddingTip ()
	{
		_WeddingTip = new Vector <WeddingTip> ();
	}
	
	public Vector<WeddingTip> getWeddingTip()
	{
		return _WeddingTip;
	}
	public void setWeddingTip(Vector<WeddingTip> value)
	{
		_WeddingTip = value;
	}
	
	public static ArrayOfWeddingTip	loadFrom (org.w3c.dom.Element element)
		throws java.lang.Exception
	{
		if (WSHelper.isNull (element))
		{
			return null;
		}
		ArrayOfWeddingTip ret = new ArrayOfWeddingTip ();
		ret.load (element);
		return ret;
	}

	/**
	 * New entries go after any already present. loadFrom supplies a new empty instance, so five
	 * WeddingTip children give exactly five entries.
	 */
	protected void load (org.w3c.dom.Element root)
		throws java.lang.Exception
	{
		org.w3c.dom.NodeList nodes;

		nodes = WSHelper.getChildren (root, "WeddingTip");
		if (nodes != null)
		{
			for (int i=0; i< nodes.getLength(); i++)
			{
				Element element = (Element)nodes.item(i);
				_WeddingTip.addElement( WeddingTip.loadFrom (element));
			}
		}
	}
	
	/**
	 * The second parameter is not consulted; the root is built new on every call.
	 */
	public org.w3c.dom.Element toXMLElement	(WSHelper helper, org.w3c.dom.Element root2)
	{
		org.w3c.dom.Element root3 = helper.createElement ("ns4:ArrayOfWeddingTip");
		fillXML (helper, root3);
		return root3;
	}

	@Override
	public void fillXML (WSHelper	helper, org.w3c.dom.Element root)
	{
		// A null Vector means the array element is written with no tips.
		if (_WeddingTip != null)
		{
			helper.addChildArrayInline (root, "ns4:WeddingTip", null, _WeddingTip);
		}
	}
}
