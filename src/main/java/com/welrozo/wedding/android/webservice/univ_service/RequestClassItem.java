/*
 * Request that adds COMPANY_ID and CLASS_NAME to the base credentials. load and fillXML handle the
 * Request part first and then these two fields. The output therefore lists RequestorID,
 * RequestorPassword, COMPANY_ID and CLASS_NAME in that order, under an ns4:RequestClassItem
 * element.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;

public class RequestClassItem extends Request
{
	private String	_COMPANY_ID	                   ;         
	private String	_CLASS_NAME	                   ;

	public String getCOMPANY_ID()
	{
		return _COMPANY_ID;
	}

	public void setCOMPANY_ID(String value)
	{
		_COMPANY_ID = value;
	}

	public String getCLASS_NAME()
	{
		return _CLASS_NAME;
	}

	public void setCLASS_NAME(String value)
	{
		_CLASS_NAME = value;
	}
	
	public static RequestClassItem loadFrom (org.w3c.dom.Element element) throws java.lang.Exception
	{
		if (WSHelper.isNull(element))
		{
			return null;
		}
		RequestClassItem ret = new RequestClassItem ();
		ret.load(element);
		return ret;
	}
	
	@Override
	protected void load (org.w3c.dom.Element root)
			throws java.lang.Exception
	{
		// Without this call, a loaded object would have no RequestorID or RequestorPassword.
		super.load (root);
		setCOMPANY_ID(WSHelper.getString(root, "COMPANY_ID", false));
		setCLASS_NAME(WSHelper.getString(root, "CLASS_NAME", false));
	}

	public org.w3c.dom.Element toXMLElement (WSHelper helper, org.w3c.dom.Element base)
	{
		org.w3c.dom.Element root = helper.createElement ("ns4:RequestClassItem");
		fillXML (helper, root);
		return root;
	}

	@Override
	public void fillXML ( WSHelper helper,	org.w3c.dom.Element root )
	{
		// Writing the base fields first puts the credentials ahead of the company and class
		// elements.
		super.fillXML (helper, root);
		// String.valueOf on a null String gives the text null, the same as the concatenation in
		// the base class.
		helper.addChild (root, "ns4:COMPANY_ID" , String.valueOf(_COMPANY_ID), false);
		helper.addChild (root, "ns4:CLASS_NAME" , String.valueOf(_CLASS_NAME), false);
	}

}
