/*
 * Maps one server record, with a company id, name, link count, homepage, intro text and a
 * latitude/longitude pair, between an XML element and a Java object. loadFrom creates an instance
 * and hands the element to load, which lets the Response base class read its own children first
 * and then reads seven more by tag name. toXMLElement and fillXML go the other way: the base-class
 * children are written first, then the seven fields under the ns4 prefix. No state is kept besides
 * the fields themselves.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseUnivItem extends Response {
	private String _COMPANY_ID;

	public String getCOMPANY_ID() {
		return this._COMPANY_ID;
	}

	public void setCOMPANY_ID(String value) {
		this._COMPANY_ID = value;
	}

	private String _COMPANY_NAME;

	public String getCOMPANY_NAME() {
		return this._COMPANY_NAME;
	}

	public void setCOMPANY_NAME(String value) {
		this._COMPANY_NAME = value;
	}

	/**
	 * A boxed Integer, like the two Double coordinates below, so the field can hold null as well
	 * as a number.
	 */
	private Integer _LINK_COUNT;

	public Integer getLINK_COUNT() {
		return this._LINK_COUNT;
	}

	public void setLINK_COUNT(Integer value) {
		this._LINK_COUNT = value;
	}

	private String _HOMEPAGE;

	public String getHOMEPAGE() {
		return this._HOMEPAGE;
	}

	public void setHOMEPAGE(String value) {
		this._HOMEPAGE = value;
	}

	private String _INTRO;

	public String getINTRO() {
		return this._INTRO;
	}

	public void setINTRO(String value) {
		this._INTRO = value;
	}

	private Double _LATITUDE;

	public Double getLATITUDE() {
		return this._LATITUDE;
	}

	public void setLATITUDE(Double value) {
		this._LATITUDE = value;
	}

	private Double _LONGITUDE;

	public Double getLONGITUDE() {
		return this._LONGITUDE;
	}

	public void setLONGITUDE(Double value) {
		this._LONGITUDE = value;
	}

	/**
	 * Returns null instead of an object whenever WSHelper.isNull flags the element, so callers
	 * must check the result before use.
	 */
	public static ResponseUnivItem loadFrom(Element element) throws Exception {
		if (WSHelper.isNull(element))
			return null;
		ResponseUnivItem instance = new ResponseUnivItem();
		instance.load(element);
		return instance;
	}

	protected void load(Element __element) throws Exception {
		// Runs first so the inherited Response fields are filled from the same element before this
		// class reads its own seven.
		super.load(__element);

		this.setCOMPANY_ID(WSHelper.getString(__element, "COMPANY_ID", false));
		this.setCOMPANY_NAME(WSHelper.getString(__element, "COMPANY_NAME",
				false));
		this.setLINK_COUNT(WSHelper
				.getInteger(__element, "LINK_COUNT", false));
		this.setHOMEPAGE(WSHelper.getString(__element, "HOMEPAGE", false));
		this.setINTRO(WSHelper.getString(__element, "INTRO", false));
		this.setLATITUDE(WSHelper.getDouble(__element, "LATITUDE", false));
		this.setLONGITUDE(WSHelper.getDouble(__element, "LONGITUDE", false));

	}

	public Element toXMLElement(WSHelper helper, Element parent) {

		Element __element = helper.createElement("ns4:ResponseUnivItem");

		fillXML(helper, __element);
		return __element;
	}

	public void fillXML(WSHelper helper, Element __element) {
		// The base-class children are written before these seven, so the output follows the same
		// order that load reads in.
		super.fillXML(helper, __element);

		// String.valueOf turns the number fields into decimal text; for example, a LINK_COUNT of
		// 12 becomes "12" and a LATITUDE of 37.5 becomes "37.5".
		helper.addChild(__element, "ns4:COMPANY_ID",
				String.valueOf(this._COMPANY_ID), false);

		helper.addChild(__element, "ns4:COMPANY_NAME",
				String.valueOf(this._COMPANY_NAME), false);

		helper.addChild(__element, "ns4:LINK_COUNT",
				String.valueOf(this._LINK_COUNT), false);

		helper.addChild(__element, "ns4:HOMEPAGE",
				String.valueOf(this._HOMEPAGE), false);

		helper.addChild(__element, "ns4:INTRO", String.valueOf(this._INTRO),
				false);

		helper.addChild(__element, "ns4:LATITUDE",
				String.valueOf(this._LATITUDE), false);

		helper.addChild(__element, "ns4:LONGITUDE",
				String.valueOf(this._LONGITUDE), false);

	}

}
