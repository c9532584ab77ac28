/*
 * Base for the service's request objects. It holds RequestorID and RequestorPassword, reads them
 * from an element's children in load and writes them as ns4 children in fillXML. Each subclass
 * shown here overrides load and fillXML and calls the base version first, so these two elements
 * come before the subclass's own fields.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

	public class Request extends WSObject
	{
		private String	_RequestorID	                    ;
		private String	_RequestorPassword	                ;
	
		public String getRequestorID ()
		{
			return _RequestorID;
		}
		public void setRequestorID ( String value )
		{
			_RequestorID = value;
		}
		
		public String getRequestorPassword ()
		{
			return _RequestorPassword;
		}
		public void setRequestorPassword ( String value )
		{
			_RequestorPassword = value;
		}
		
		/**
		 * Because this method is static, each subclass declares its own loadFrom that returns its
		 * own type. The overridden load is what pulls in the subclass's fields.
		 */
		public static Request loadFrom (org.w3c.dom.Element  element)
		throws java.lang.Exception
		{
			if (WSHelper.isNull(element))
			{
				return null;
			}
			Request ret = new Request ();
			ret.load(element);
			return ret;
		}

		protected void load (Element	root)
		throws java.lang.Exception
		{
			setRequestorID( WSHelper.getString (root, "RequestorID", false) );
			setRequestorPassword( WSHelper.getString (root, "RequestorPassword", false) );
		}
		/**
		 * The base argument is ignored; the request element is created new.
		 */
		public org.w3c.dom.Element toXMLElement (WSHelper	helper, org.w3c.dom.Element base)
		{
			org.w3c.dom.Element root = helper.createElement( "ns4:Request" );
			fillXML (helper, root );
			return root;
		}
		@Override
		public void fillXML (WSHelper	helper, org.w3c.dom.Element root)
		{
			// Concatenating with "" turns a null field into the text null instead of leaving it
			// out. For example, an unset password produces an ns4:RequestorPassword element that
			// contains null.
			helper.addChild(root, "ns4:RequestorID", ""+_RequestorID, false);
			helper.addChild(root, "ns4:RequestorPassword", ""+_RequestorPassword, false);
		}
	}
