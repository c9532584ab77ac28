/*
 * Converts a small four-field record, made of a company id, a company name, a year type and a
 * region, between a SOAP XML element and Java fields. loadFrom reads the element's children into
 * the setters, and toXMLElement with fillXML writes them back under an ns4:UnivItem element.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class UnivItem extends WSObject {
	private String _COMPANY_ID;

	public String getCOMPANY_ID() {
		return _COMPANY_ID;
	}

	public void setCOMPANY_ID(String value) {
		_COMPANY_ID = value;
	}

	private String _COMPANY_NAME;

	public String getCOMPANY_NAME() {
		return _COMPANY_NAME;
	}

	public void setCOMPANY_NAME(String value) {
		_COMPANY_NAME = value;
	}

	/**
	 * The only numeric field, read with getInteger. It is boxed, so it can stay null.
	 */
	private Integer _YEAR_TYPE;

	public Integer getYEAR_TYPE() {
		return _YEAR_TYPE;
	}

	public void setYEAR_TYPE(Integer value) {
		_YEAR_TYPE = value;
	}

	private String _REGION;

	public String getREGION() {
		return _REGION;
	}

	public void setREGION(String value) {
		_REGION = value;
	}

	/**
	 * Yields null for an element that WSHelper.isNull treats as absent.
	 */
	public static UnivItem loadFrom(Element e) throws Exception {
		if (WSHelper.isNull(e))
			return null;
		UnivItem univItem = new UnivItem();
		univItem.load(e);
		return univItem;
	}

	protected void load(Element e) throws Exception {

		setCOMPANY_ID(WSHelper.getString(e, "COMPANY_ID", false));
		setCOMPANY_NAME(WSHelper.getString(e, "COMPANY_NAME", false));
		setYEAR_TYPE(WSHelper.getInteger(e, "YEAR_TYPE", false));
		setREGION(WSHelper.getString(e, "REGION", false));

	}

	@Override
	public Element toXMLElement(WSHelper inHelper, Element x) {
		Element e = inHelper.createElement("ns4:UnivItem");
		fillXML(inHelper, e);
		return e;
	}

	/**
	 * Writes the four children in declaration order. String.valueOf renders a null field, for
	 * example an unset _YEAR_TYPE, as the text null.
	 */
	public void fillXML(WSHelper inHelper, Element x) {

		inHelper.addChild(x, "ns4:COMPANY_ID", String.valueOf(_COMPANY_ID),
				false);
		inHelper.addChild(x, "ns4:COMPANY_NAME",
				String.valueOf(_COMPANY_NAME), false);
		inHelper.addChild(x, "ns4:YEAR_TYPE", String.valueOf(_YEAR_TYPE), false);
		inHelper.addChild(x, "ns4:REGION", String.valueOf(_REGION), false);

	}

}
