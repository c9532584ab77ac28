/*
 * Carries a paged, searchable board list request between XML and Java fields. Callers set fields
 * and call toXMLElement, whose fillXML appends the inherited Request children and then one ns4
 * child per field; loadFrom and load parse the same names back in the same way. The tag names in
 * load and fillXML must match apart from the ns4: prefix for a value to survive a round trip.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestUnivBoardItems extends Request {
	// PageIndex                
	private Integer _PageIndex;
	/**
	 * PageIndex is a boxed Integer, so it can be null. The class applies no lower bound and no
	 * default page.
	 */
	public Integer getPageIndex() {    	
    	return _PageIndex;
    }
	public void setPageIndex(Integer value){
		_PageIndex = value;
    }
	// COMPANY_ID                
	private String _COMPANY_ID;
	public String getCOMPANY_ID() {    	
    	return _COMPANY_ID;
    }
	public void setCOMPANY_ID(String value){
		_COMPANY_ID = value;
    }
	// CATEGORY                
	private String _CATEGORY;
	public String getCATEGORY() {    	
    	return _CATEGORY;
    }
	public void setCATEGORY(String value){
		_CATEGORY = value;
    }
	// CLASS                
	private String _CLASS;
	public String getCLASS() {    	
    	return _CLASS;
    }
	public void setCLASS(String value){
		_CLASS = value;
    }
	// searchType                
	private Integer _searchType;
	/**
	 * Accessor names copy the wire name's lowercase spelling exactly, giving getsearchType rather
	 * than getSearchType.
	 */
	public Integer getsearchType() {    	
    	return _searchType;
    }
	public void setsearchType(Integer value){
		_searchType = value;
    }
	// searchTxt                
	private String _searchTxt;
	public String getsearchTxt() {    	
    	return _searchTxt;
    }
	public void setsearchTxt(String value){
		_searchTxt = value;
    }
    /**
     * Returns null when WSHelper.isNull reports the element as missing, otherwise a new instance
     * filled by load.
     */
    public static RequestUnivBoardItems loadFrom(Element parent) throws Exception {
        if (WSHelper.isNull(parent)) {
            return null;
        }
        RequestUnivBoardItems n = new RequestUnivBoardItems();
        n.load(parent);
        return n;
    }
    @Override
    protected void load(Element parent) throws Exception {
        // Runs super.load before reading this class's fields. PageIndex and searchType are read as
        // integers, and the other fields are read as strings.
        super.load(parent);
        setPageIndex(WSHelper.getInteger(parent,"PageIndex",false));
        setCOMPANY_ID(WSHelper.getString(parent,"COMPANY_ID",false));
        setCATEGORY(WSHelper.getString(parent,"CATEGORY",false));
        setCLASS(WSHelper.getString(parent,"CLASS",false));
        setsearchType(WSHelper.getInteger(parent,"searchType",false));
        setsearchTxt(WSHelper.getString(parent,"searchTxt",false));
    }
    @Override
    public Element toXMLElement(WSHelper client, Element parent) {
        // The parent argument is unused, so the returned element is not attached to anything by
        // this method.
        Element e = client.createElement("ns4:RequestUnivBoardItems");
        fillXML(client, e);
        return e;
    }
    @Override
    public void fillXML(WSHelper client, Element el) {
        super.fillXML(client, el);
        // String.valueOf turns page 2 into "2", and an unset PageIndex into the text null.
        client.addChild(el, "ns4:PageIndex", String.valueOf(_PageIndex), false);
        client.addChild(el, "ns4:COMPANY_ID", String.valueOf(_COMPANY_ID), false);
        client.addChild(el, "ns4:CATEGORY", String.valueOf(_CATEGORY), false);
        client.addChild(el, "ns4:CLASS", String.valueOf(_CLASS), false);
        client.addChild(el, "ns4:searchType", String.valueOf(_searchType), false);
        // searchTxt is sent as given, with no trimming or escaping done in this class beyond
        // whatever addChild applies.
        client.addChild(el, "ns4:searchTxt", String.valueOf(_searchTxt), false);
    }

}
