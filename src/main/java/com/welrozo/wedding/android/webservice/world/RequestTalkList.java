/*
 * Holds a page index, a list type, two position strings and a user id, and moves them to and from
 * a DOM element. load reads children named PageIndex, ListType, latitude, longitude and userid
 * after the base class has read its own values. fillXML writes the same names with an ns4 prefix
 * after the base children. The accessor names keep the lowercase element names, as in getlatitude
 * and setuserid.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestTalkList extends Request {

	private Integer _PageIndex;
	private Integer _ListType;
	/**
	 * Latitude and longitude are Strings, so they are sent exactly as the caller formatted them,
	 * with no parsing or range check.
	 */
	private String _latitude;
	private String _longitude;
	private String _userid;

	public Integer getPageIndex() {
		return _PageIndex;
	}

	public void setPageIndex(Integer value) {
		_PageIndex = value;
	}

	public Integer getListType() {
		return _ListType;
	}

	public void setListType(Integer value) {
		_ListType = value;
	}

	public String getlatitude() {
		return _latitude;
	}

	public void setlatitude(String value) {
		_latitude = value;
	}

	public String getlongitude() {
		return _longitude;
	}

	public void setlongitude(String value) {
		_longitude = value;
	}

	public String getuserid() {
		return _userid;
	}

	public void setuserid(String value) {
		_userid = value;
	}

	/**
	 * Returns null when WSHelper.isNull flags the element; otherwise every field is loaded through
	 * load.
	 */
	public static RequestTalkList loadFrom(Element element) throws Exception {
		if (WSHelper.isNull(element))
			return null;
		RequestTalkList result = new RequestTalkList();
		result.load(element);
		return result;
	}

	@Override
	protected void load(Element element) throws Exception {
		super.load(element);
		setPageIndex(WSHelper.getInteger(element, "PageIndex", false));
		setListType(WSHelper.getInteger(element, "ListType", false));
		setlatitude(WSHelper.getString(element, "latitude", false));
		setlongitude(WSHelper.getString(element, "longitude", false));
		setuserid(WSHelper.getString(element, "userid", false));
	}

	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element element = helper.createElement("ns4:RequestTalkList");
		fillXML(helper, element);
		return element;
	}

	@Override
	public void fillXML(WSHelper helper, Element element) {
		super.fillXML(helper, element);
		// Every value passes through String.valueOf: a PageIndex of 1 is written as "1", and any
		// null field as the text "null".
		helper.addChild(element, "ns4:PageIndex", String.valueOf(_PageIndex), false);
		helper.addChild(element, "ns4:ListType", String.valueOf(_ListType), false);
		helper.addChild(element, "ns4:latitude", String.valueOf(_latitude), false);
		helper.addChild(element, "ns4:longitude", String.valueOf(_longitude), false);
		helper.addChild(element, "ns4:userid", String.valueOf(_userid), false);
	}
}
