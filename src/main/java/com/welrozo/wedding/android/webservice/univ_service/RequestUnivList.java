/*
 * Carries a paged list request with region, name, coordinate and type filters between XML and Java
 * fields. toXMLElement creates an ns4:RequestUnivList element and fillXML adds the inherited
 * Request children and then seven ns4 children. loadFrom and load read those same names, without
 * the prefix, back into the fields. No value is checked or converted beyond WSHelper's integer and
 * string reads.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestUnivList extends Request {
	// PageIndex                
	private Integer _PageIndex;
	public Integer getPageIndex() {    	
    	return _PageIndex;
    }
	public void setPageIndex(Integer value){
		_PageIndex = value;
    }
	// year_type                
	private Integer _year_type;
	/**
	 * year_type and counselType are boxed Integers with no allowed-value check, so any number, or
	 * null, passes through.
	 */
	public Integer getyear_type() {    	
    	return _year_type;
    }
	public void setyear_type(Integer value){
		_year_type = value;
    }
	// region                
	private String _region;
	public String getregion() {    	
    	return _region;
    }
	public void setregion(String value){
		_region = value;
    }
	// company_name                
	private String _company_name;
	public String getcompany_name() {    	
    	return _company_name;
    }
	public void setcompany_name(String value){
		_company_name = value;
    }
	// latitude                
	private String _latitude;
	/**
	 * latitude and longitude are kept as text, not numbers, so a coordinate such as 37.56 must be
	 * set as "37.56" and is never range-checked.
	 */
	public String getlatitude() {    	
    	return _latitude;
    }
	public void setlatitude(String value){
		_latitude = value;
    }
	// longitude                
	private String _longitude;
	public String getlongitude() {    	
    	return _longitude;
    }
	public void setlongitude(String value){
		_longitude = value;
    }
	// counselType                
	private Integer _counselType;
	public Integer getcounselType() {    	
    	return _counselType;
    }
	public void setcounselType(Integer value){
		_counselType = value;
    }
    /**
     * Returns null instead of an object when WSHelper.isNull reports the element as missing, so
     * callers must check the result.
     */
    public static RequestUnivList loadFrom(Element parent) throws Exception {
        if (WSHelper.isNull(parent)) {
            return null;
        }
        RequestUnivList n = new RequestUnivList();
        n.load(parent);
        return n;
    }
    @Override
    protected void load(Element parent) throws Exception {
        // Calls super.load first, then reads PageIndex, year_type and counselType as integers and
        // the remaining four fields as strings.
        super.load(parent);
        setPageIndex(WSHelper.getInteger(parent,"PageIndex",false));
        setyear_type(WSHelper.getInteger(parent,"year_type",false));
        setregion(WSHelper.getString(parent,"region",false));
        setcompany_name(WSHelper.getString(parent,"company_name",false));
        setlatitude(WSHelper.getString(parent,"latitude",false));
        setlongitude(WSHelper.getString(parent,"longitude",false));
        setcounselType(WSHelper.getInteger(parent,"counselType",false));
    }
    @Override
    public Element toXMLElement(WSHelper client, Element parent) {
        // The parent argument is not used, and the caller must place the returned element itself.
        Element e = client.createElement("ns4:RequestUnivList");
        fillXML(client, e);
        return e;
    }
    @Override
    public void fillXML(WSHelper client, Element el) {
        super.fillXML(client, el);
        // Each value passes through String.valueOf, so an unset field becomes the text null
        // instead of an omitted element.
        client.addChild(el, "ns4:PageIndex", String.valueOf(_PageIndex), false);
        client.addChild(el, "ns4:year_type", String.valueOf(_year_type), false);
        client.addChild(el, "ns4:region", String.valueOf(_region), false);
        client.addChild(el, "ns4:company_name", String.valueOf(_company_name), false);
        client.addChild(el, "ns4:latitude", String.valueOf(_latitude), false);
        client.addChild(el, "ns4:longitude", String.valueOf(_longitude), false);
        // Any new filter field needs a line here and a matching read in load using the same tag
        // name.
        client.addChild(el, "ns4:counselType", String.valueOf(_counselType), false);
    }

}
