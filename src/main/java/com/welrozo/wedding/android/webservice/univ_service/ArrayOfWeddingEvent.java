/*
 * Turns a run of WeddingEvent elements into a Vector and back. load parses each WeddingEvent child
 * of the given element with WeddingEvent.loadFrom and adds it in document order. fillXML writes
 * each held event as an ns4:WeddingEvent child of a new ns4:ArrayOfWeddingEvent element. Callers
 * reach the same Vector through the getter and setter, so both directions work on shared state.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

	public class	ArrayOfWeddingEvent	extends WSObject
	{
		/**
		 * It is set up at declaration, so a loaded instance starts with an empty list and load can
		 * add to it.
		 */
		private Vector <WeddingEvent>	_WeddingEvent = new Vector <WeddingEvent> ();

		public Vector<WeddingEvent> getWeddingEvent()
		{
			return _WeddingEvent;
		}
		public void setWeddingEvent(Vector<WeddingEvent> value)
		{
			_WeddingEvent = value;
		}
		
		public static ArrayOfWeddingEvent loadFrom (org.w3c.dom.Element element)
		throws Exception
		{
			if (WSHelper.isNull(element))
			{
				return null;
			}
			ArrayOfWeddingEvent ret = new ArrayOfWeddingEvent ();
			ret.load(element);
			return ret;
		}
		protected void load (Element root)
		throws Exception
		{
			NodeList nodes;
			org.w3c.dom.Element element;
			// Only direct matches named WeddingEvent are taken. Two events in the response give a
			// Vector of size 2, with the first event at index 0.
			nodes = WSHelper.getChildren (root, "WeddingEvent" );
			if (nodes != null)
			{
				for (int i=0; i< nodes.getLength(); i++)
				{
					element = (Element)nodes.item(i);
					_WeddingEvent.addElement( WeddingEvent.loadFrom (element));
				}
			}
		}
		/**
		 * root2 is unused; the element is always freshly created.
		 */
		public org.w3c.dom.Element toXMLElement (WSHelper helper, Element root2)
		{
			org.w3c.dom.Element root = helper.createElement( "ns4:ArrayOfWeddingEvent" );
			fillXML (helper, root);
			return root;
		}
		public void fillXML ( WSHelper helper, org.w3c.dom.Element root)
		{
			// If the list has been replaced with null, no events are emitted.
			if (_WeddingEvent != null)
				helper.addChildArrayInline (root, "ns4:WeddingEvent" , null, _WeddingEvent);
		}
	}
