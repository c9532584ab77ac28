/*
 * Carries a list of UnivBoardItem entries between XML and a Vector. load walks the UnivBoardItem
 * children of an element and adds each parsed item in document order. fillXML writes them back as
 * ns4:UnivBoardItem children under a new ns4:ArrayOfUnivBoardItem element. Both directions work on
 * the single Vector that the getter and setter expose.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

	public class	ArrayOfUnivBoardItem	extends WSObject
	{
		/**
		 * The Vector is created at declaration, so every new instance, including the one loadFrom
		 * builds, starts with an empty list to add to.
		 */
		private Vector <UnivBoardItem>	_UnivBoardItem = new Vector <UnivBoardItem> ();

		public Vector<UnivBoardItem> getUnivBoardItem()
		{
			return _UnivBoardItem;
		}
		public void setUnivBoardItem(Vector<UnivBoardItem> value)
		{
			_UnivBoardItem = value;
		}
		
		public static ArrayOfUnivBoardItem loadFrom (org.w3c.dom.Element element)
		throws Exception
		{
			if (WSHelper.isNull(element))
			{
				return null;
			}
			ArrayOfUnivBoardItem ret = new ArrayOfUnivBoardItem ();
			ret.load(element);
			return ret;
		}
		protected void load (Element root)
		throws Exception
		{
			NodeList nodes;
			org.w3c.dom.Element element;
			// If there are no matching children, nothing is added, and the list stays empty rather
			// than null.
			nodes = WSHelper.getChildren (root, "UnivBoardItem" );
			if (nodes != null)
			{
				for (int i=0; i< nodes.getLength(); i++)
				{
					element = (Element)nodes.item(i);
					_UnivBoardItem.addElement( UnivBoardItem.loadFrom (element));
				}
			}
		}
		/**
		 * The second parameter is ignored; a new root element is built for each call.
		 */
		public org.w3c.dom.Element toXMLElement (WSHelper helper, Element root2)
		{
			org.w3c.dom.Element root = helper.createElement( "ns4:ArrayOfUnivBoardItem" );
			fillXML (helper, root);
			return root;
		}
		public void fillXML ( WSHelper helper, org.w3c.dom.Element root)
		{
			// A Vector set to null through the setter makes the array element go out with no
			// items.
			if (_UnivBoardItem != null)
				helper.addChildArrayInline (root, "ns4:UnivBoardItem" , null, _UnivBoardItem);
		}
	}
