/*
 * A Request for a paged member list that carries, besides the credentials, a page index, list
 * type, latitude, longitude and distance. load reads these in that order after the base fields,
 * and fillXML writes them in the same order after calling Request.fillXML.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestMembeList extends Request{
	private Integer _PageIndex;
	public Integer getPageIndex(){
		return _PageIndex;
	}
	public void setPageIndex(Integer _PageIndex){
		this._PageIndex = _PageIndex;
	}
	private Integer _ListType;
	public Integer getListType(){
		return _ListType;
	}
	public void setListType(Integer _ListType){
		this._ListType = _ListType;
	}
	/**
	 * Coordinates are held as strings, as in MemberListItem, while page index, list type and
	 * distance are Integers.
	 */
	private String _latitude;
	public String getlatitude(){
		return _latitude;
	}
	public void setlatitude(String _latitude){
		this._latitude = _latitude;
	}
	private String _longitude;
	public String getlongitude(){
		return _longitude;
	}
	public void setlongitude(String _longitude){
		this._longitude = _longitude;
	}
	private Integer _distance;
	public Integer getdistance(){
		return _distance;
	}
	public void setdistance(Integer _distance){
		this._distance = _distance;
	}
		

	public static RequestMembeList loadFrom(Element node) throws Exception{
		if(WSHelper.isNull(node))
			return null;
		RequestMembeList _requestmembelist = new RequestMembeList();
		_requestmembelist.load(node);
		return _requestmembelist;
	}
	
	/**
	 * super.load runs first on the same node, so one element must hold both
	 * RequestorID/RequestorPassword and the list fields.
	 */
	protected void load(Element node) throws Exception{
		super.load(node);
		setPageIndex(WSHelper.getInteger(node,"PageIndex", false));
		setListType(WSHelper.getInteger(node,"ListType", false));
		setlatitude(WSHelper.getString(node,"latitude", false));
		setlongitude(WSHelper.getString(node,"longitude", false));
		setdistance(WSHelper.getInteger(node,"distance", false));
	}
	
	
	@Override
	public Element toXMLElement(WSHelper helper, Element parent){
		Element NCRequestMembeList = helper.createElement("ns4:RequestMembeList");
		fillXML(helper,NCRequestMembeList);
		return NCRequestMembeList;
	}
	@Override
	public void fillXML(WSHelper helper, Element NCRequestMembeList){
		super.fillXML(helper,NCRequestMembeList);
		// String.valueOf writes each Integer left unset as the text "null". For example, a request
		// with only PageIndex set to 2 writes PageIndex 2 and "null" for ListType and distance.
		helper.addChild(NCRequestMembeList, "ns4:PageIndex", String.valueOf(_PageIndex), false);
		helper.addChild(NCRequestMembeList, "ns4:ListType", String.valueOf(_ListType), false);
		helper.addChild(NCRequestMembeList, "ns4:latitude", String.valueOf(_latitude), false);
		helper.addChild(NCRequestMembeList, "ns4:longitude", String.valueOf(_longitude), false);
		helper.addChild(NCRequestMembeList, "ns4:distance", String.valueOf(_distance), false);
	}
}
