/*
 * Request carrying a typed range query: a dataType code, a start value and an end value as Float,
 * and a PageIndex, added to the base credentials. load reads the base fields first and then these
 * four using the helper's integer and float getters. fillXML writes the credentials and then the
 * four values as text children of an ns4:RequestClassItem2 element.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;

public class RequestClassItem2 extends Request
{
	/**
	 * The fields are boxed types, so each can stay null until it is set.
	 */
	private Integer	_dataType	           ;
	private Float	_startValue	           ;
	private Float	_endValue	           ;
	private Integer	_PageIndex             ;	

	public Integer getdataType()
	{
		return _dataType;
	}

	public void setdataType(Integer value)
	{
		_dataType = value;
	}

	public Float getstartValue()
	{
		return _startValue;
	}

	public void setstartValue(Float value)
	{
		_startValue = value;
	}

	public Float getendValue()
	{
		return _endValue;
	}

	public void setendValue(Float value)
	{
		_endValue = value;
	}

	public Integer getPageIndex()
	{
		return _PageIndex;
	}

	public void setPageIndex(Integer value)
	{
		_PageIndex = value;
	}

	public static RequestClassItem2 loadFrom (org.w3c.dom.Element element) throws java.lang.Exception
	{
		if (WSHelper.isNull(element))
		{
			return null;
		}
		RequestClassItem2 ret = new RequestClassItem2 ();
		ret.load(element);
		return ret;
	}				
	
	@Override
	protected void load (org.w3c.dom.Element root)
		throws java.lang.Exception
	{
		// The base credentials are read before the range fields, matching the order fillXML writes
		// them in.
		super.load (root);
		setdataType( WSHelper.getInteger(root, "dataType", false));
		setstartValue( WSHelper.getFloat(root, "startValue", false));
		setendValue( WSHelper.getFloat(root, "endValue", false));
		setPageIndex( WSHelper.getInteger(root, "PageIndex", false));
	}

	public org.w3c.dom.Element toXMLElement (WSHelper helper, org.w3c.dom.Element base)
	{
		org.w3c.dom.Element root = helper.createElement ("ns4:RequestClassItem2");
		fillXML (helper, root);
		return root;
	}
	
	@Override
	public void fillXML ( WSHelper helper,	org.w3c.dom.Element root )
	{
		// Calling the base first puts RequestorID and RequestorPassword ahead of the range fields.
		super.fillXML (helper, root);
		// With boxed arguments, String.valueOf uses its Object overload. For example, dataType 2,
		// startValue 1.5f and endValue 10.0f become "2", "1.5" and "10.0", while an unset
		// PageIndex becomes "null".
		helper.addChild (root, "ns4:dataType" , String.valueOf(_dataType), false);
		helper.addChild (root, "ns4:startValue" , String.valueOf(_startValue), false);
		helper.addChild (root, "ns4:endValue" , String.valueOf(_endValue), false);
		helper.addChild (root, "ns4:PageIndex" , String.valueOf(_PageIndex), false);
	}
}
