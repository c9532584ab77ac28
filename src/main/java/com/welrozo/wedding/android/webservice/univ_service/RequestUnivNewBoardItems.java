/*
 * Carries a paged request for newer board items between XML and Java fields. toXMLElement builds
 * an ns4:RequestUnivNewBoardItems element whose children come from fillXML, after the inherited
 * Request children. loadFrom and load read the same five fields back by their unprefixed names.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestUnivNewBoardItems extends Request {
	// PageIndex                
	private Integer _PageIndex;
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
	// LAST_DATE                
	private String _LAST_DATE;
	/**
	 * LAST_DATE is held as an unparsed String, so its format is whatever the caller supplies and
	 * no date validation happens here.
	 */
	public String getLAST_DATE() {    	
    	return _LAST_DATE;
    }
	public void setLAST_DATE(String value){
		_LAST_DATE = value;
    }
    /**
     * Gives null for an element that WSHelper.isNull reports as missing, otherwise a new instance
     * populated by load.
     */
    public static RequestUnivNewBoardItems loadFrom(Element parent) throws Exception {
        if (WSHelper.isNull(parent)) {
            return null;
        }
        RequestUnivNewBoardItems n = new RequestUnivNewBoardItems();
        n.load(parent);
        return n;
    }
    @Override
    protected void load(Element parent) throws Exception {
        // The base Request fields load first, then PageIndex as an integer and the other four
        // fields as strings.
        super.load(parent);
        setPageIndex(WSHelper.getInteger(parent,"PageIndex",false));
        setCOMPANY_ID(WSHelper.getString(parent,"COMPANY_ID",false));
        setCATEGORY(WSHelper.getString(parent,"CATEGORY",false));
        setCLASS(WSHelper.getString(parent,"CLASS",false));
        setLAST_DATE(WSHelper.getString(parent,"LAST_DATE",false));
    }
    @Override
    public Element toXMLElement(WSHelper client, Element parent) {
        // The parent argument is ignored, so the caller attaches the new element.
        Element e = client.createElement("ns4:RequestUnivNewBoardItems");
        fillXML(client, e);
        return e;
    }
    @Override
    public void fillXML(WSHelper client, Element el) {
        super.fillXML(client, el);
        // String.valueOf writes page 1 as "1", and a null field as the text null.
        client.addChild(el, "ns4:PageIndex", String.valueOf(_PageIndex), false);
        client.addChild(el, "ns4:COMPANY_ID", String.valueOf(_COMPANY_ID), false);
        client.addChild(el, "ns4:CATEGORY", String.valueOf(_CATEGORY), false);
        client.addChild(el, "ns4:CLASS", String.valueOf(_CLASS), false);
        client.addChild(el, "ns4:LAST_DATE", String.valueOf(_LAST_DATE), false);
    }

}
