/*
 * Request that names one company by COMPANY_ID. load and fillXML handle the base credentials first
 * and then this one field, under an ns4:RequestCompanyInfo element.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestCompanyInfo extends Request
{
	private String	_COMPANY_ID;

	public String getCOMPANY_ID ()
	{
		return _COMPANY_ID ;
	}
	
	public void setCOMPANY_ID ( String value )
	{
		_COMPANY_ID = value;
	}

	public static RequestCompanyInfo loadFrom (org.w3c.dom.Element element) throws java.lang.Exception
	{
		if (WSHelper.isNull(element))
		{
			return null;
		}
		RequestCompanyInfo ret = new RequestCompanyInfo();
		ret.load(element);
		return ret;
	}

	@Override
	protected void load (org.w3c.dom.Element	root) throws Exception
	{
		// The base credentials are read before COMPANY_ID.
		super.load (root);
		setCOMPANY_ID( WSHelper.getString (root, "COMPANY_ID", false));
	}
	
	/**
	 * The base parameter is ignored; each call returns a newly created element.
	 */
	public org.w3c.dom.Element toXMLElement (WSHelper helper, org.w3c.dom.Element base)
	{
		org.w3c.dom.Element root = helper.createElement ("ns4:RequestCompanyInfo");
		fillXML (helper, root);
		return root;
	}

	@Override
	public void fillXML(WSHelper helper, Element root)
	{
		super.fillXML (helper, root);
		// An unset COMPANY_ID is written as the text null, not left out.
		helper.addChild(root, "ns4:COMPANY_ID", ""+_COMPANY_ID, false);
	}
	
}
