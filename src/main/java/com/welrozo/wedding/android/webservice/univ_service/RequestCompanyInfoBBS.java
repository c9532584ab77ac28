/*
 * Request carrying a USER_ID next to the base credentials. load reads the base fields and then
 * USER_ID, and fillXML writes them in the same order under an ns4:RequestCompanyInfoBBS element.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;

	public class RequestCompanyInfoBBS	extends Request
	{
		private String		_USER_ID	                                  ;

		public String getUSER_ID()
		{
			return _USER_ID;
		}

		public void setUSER_ID ( String value )
		{
			_USER_ID  = value;
		}

		public static RequestCompanyInfoBBS loadFrom (org.w3c.dom.Element element)
		throws Exception
		{
			if (WSHelper.isNull(element))
			{
				return null;
			}
			RequestCompanyInfoBBS ret = new RequestCompanyInfoBBS ();
			ret.load(element);
			return ret;
		}
		/**
		 * Overrides Request.load even without the annotation, because the signature is the same.
		 * The base fields are read before USER_ID.
		 */
		protected void load ( org.w3c.dom.Element root )
		throws Exception
		{
			super.load (root);
			setUSER_ID( WSHelper.getString(root, "USER_ID", false) );
		}
		public org.w3c.dom.Element toXMLElement (WSHelper helper, org.w3c.dom.Element base)
		{
			org.w3c.dom.Element root = helper.createElement ("ns4:RequestCompanyInfoBBS");
			fillXML (helper, root);
			return root;
		}

		/**
		 * Also overrides the base method. super.fillXML runs first so the credentials come before
		 * ns4:USER_ID, and a null USER_ID is written as the text null.
		 */
		public void fillXML(WSHelper helper, org.w3c.dom.Element root)
		{
			super.fillXML (helper, root);
			helper.addChild(root, "ns4:USER_ID", ""+_USER_ID, false);
		}
	}
