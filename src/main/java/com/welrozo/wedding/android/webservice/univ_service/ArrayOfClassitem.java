/*
 * Converts a sequence of classitem entries between XML and a Vector. Reading gathers each
 * classitem child of the array element in order through classitem.loadFrom. Writing emits each
 * entry as an ns4:classitem child of a new ns4:ArrayOfClassitem element. The object shares its
 * Vector with anyone who calls the getter, so changes made there are written out.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;

public class ArrayOfClassitem extends WSObject 
{
	private Vector <classitem>	_classitem       ;

	public ArrayOfClassitem () 
	{
		// The Vector starts empty, not null, so load can add to it right away.
		_classitem = new Vector <classitem> ();
	}
		
	public Vector<classitem> getclassitem()
	{
		return _classitem;
	}
	public void setclassitem(Vector<classitem> value)
	{
		_classitem = value;
	}
	
	public static ArrayOfClassitem loadFrom (org.w3c.dom.Element element) throws java.lang.Exception
	{
		if (WSHelper.isNull(element))
		{
			return null;
		}
		ArrayOfClassitem ret = new ArrayOfClassitem ();
		ret.load(element);
		return ret;
	}

	/**
	 * Children are matched by the bare name classitem and added in the order they appear; for
	 * example, two such children give entries at index 0 and 1.
	 */
	protected void load (org.w3c.dom.Element root) throws java.lang.Exception
	{
		org.w3c.dom.NodeList nodes;

		nodes = WSHelper.getChildren(root, "classitem");
		if (nodes != null)
		{
			for (int i=0; i< nodes.getLength(); i++)
			{
				Element element = (Element)nodes.item(i);
				_classitem.addElement( classitem.loadFrom(element));
			}
		}
	}
	
	public org.w3c.dom.Element toXMLElement (WSHelper helper, org.w3c.dom.Element root2)
	{
		org.w3c.dom.Element root3 = helper.createElement( "ns4:ArrayOfClassitem" );
		fillXML( helper, root3 );
		return root3;
	}

	@Override
	public void fillXML (WSHelper helper, org.w3c.dom.Element root)
	{
		// Skipped when the Vector has been set to null.
		if (_classitem != null)
			helper.addChildArrayInline (root, "ns4:classitem", null, _classitem);
	}


}
