/*
 * Carries a single-item board lookup request between XML and Java fields. Setters and toXMLElement
 * build an ns4:RequestUnivBoardItem element whose children come from fillXML, while loadFrom and
 * load read the same four String fields back. In both directions the inherited Request fields are
 * handled first.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

/**
 * All four fields are Strings that start as null and are stored without validation.
 */
public class RequestUnivBoardItem extends Request {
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
	// UNIQ_KEY                
	private String _UNIQ_KEY;
	public String getUNIQ_KEY() {    	
    	return _UNIQ_KEY;
    }
	public void setUNIQ_KEY(String value){
		_UNIQ_KEY = value;
    }
    /**
     * Returns null rather than an object when WSHelper.isNull reports the element as missing.
     */
    public static RequestUnivBoardItem loadFrom(Element parent) throws Exception {
        if (WSHelper.isNull(parent)) {
            return null;
        }
        RequestUnivBoardItem n = new RequestUnivBoardItem();
        n.load(parent);
        return n;
    }
    @Override
    protected void load(Element parent) throws Exception {
        // Runs super.load first, then reads each field from the child element with the same
        // unprefixed name.
        super.load(parent);
        setCOMPANY_ID(WSHelper.getString(parent,"COMPANY_ID",false));
        setCATEGORY(WSHelper.getString(parent,"CATEGORY",false));
        setCLASS(WSHelper.getString(parent,"CLASS",false));
        setUNIQ_KEY(WSHelper.getString(parent,"UNIQ_KEY",false));
    }
    @Override
    public Element toXMLElement(WSHelper client, Element parent) {
        // The parent argument is ignored here, so the caller attaches the returned element itself.
        Element e = client.createElement("ns4:RequestUnivBoardItem");
        fillXML(client, e);
        return e;
    }
    @Override
    public void fillXML(WSHelper client, Element el) {
        super.fillXML(client, el);
        // An unset field is written as the text null, because String.valueOf renders a null
        // reference that way.
        client.addChild(el, "ns4:COMPANY_ID", String.valueOf(_COMPANY_ID), false);
        client.addChild(el, "ns4:CATEGORY", String.valueOf(_CATEGORY), false);
        client.addChild(el, "ns4:CLASS", String.valueOf(_CLASS), false);
        client.addChild(el, "ns4:UNIQ_KEY", String.valueOf(_UNIQ_KEY), false);
    }

}
