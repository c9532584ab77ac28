/*
 * Request for a class list, filtered by an integer type, a region string and search text, on top
 * of the base credentials. load reads the base fields and then these three. fillXML writes the
 * credentials first and then ns4:type, ns4:region and ns4:SearchText under an ns4:RequestClassList
 * element.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestClassList extends Request
{
	private Integer	_type	                      ;
	private String	_region	                   ;
	private String	_SearchText                ;
	
	public Integer gettype ()
	{
		return _type;
	}
	public void settype ( Integer value)
	{
		_type = value;
	}
	
	public String getregion ()
	{
		return _region;
	}
	
	public void setregion ( String value )
	{
		_region = value;
	}
	
	public String getSearchText ()
	{
		return _SearchText;
	}
	
	public void setSearchText ( String value )
	{
		_SearchText = value;
	}

	public static RequestClassList loadFrom (org.w3c.dom.Element  element)
		throws java.lang.Exception
	{
		if (WSHelper.isNull(element))
		{
			return null;
		}
		RequestClassList ret = new RequestClassList ();
		ret.load(element);
		return ret;
	}

	@Override
	protected void load (Element	root)
		throws java.lang.Exception
	{
		// The base fields must be read first; otherwise a loaded list request would have no
		// credentials.
		super.load (root);
		// type goes through the integer getter, while region and SearchText are read as strings.
		settype( WSHelper.getInteger (root, "type", false) );
		setregion( WSHelper.getString (root, "region", false) );
		setSearchText( WSHelper.getString (root, "SearchText", false) );
	}
	
	public org.w3c.dom.Element toXMLElement ( WSHelper helper, org.w3c.dom.Element base )
	{
		// The base argument is unused; a new element is built and filled.
		org.w3c.dom.Element root = helper.createElement ("ns4:RequestClassList");
		fillXML( helper, root);
		return root;
	}
	@Override
	public void fillXML ( WSHelper helper, org.w3c.dom.Element root )
	{
		super.fillXML (helper, root);
		// Prefixing with "" turns each value into text. For example, type 3 becomes "3", and any
		// unset field becomes "null" instead of being left out.
		helper.addChild(root, "ns4:type", ""+_type, false);
		helper.addChild(root, "ns4:region", ""+_region, false);
		helper.addChild(root, "ns4:SearchText", ""+_SearchText, false);
	}
}
