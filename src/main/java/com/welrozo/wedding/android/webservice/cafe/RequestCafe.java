/*
 * Carries a cafe id, a SetType integer and a PageIndex integer, and maps them between this object
 * and an ns4:RequestCafe XML element. The static loadFrom reads an element into a new instance
 * through load. toXMLElement creates the wrapper element and hands it to fillXML. Each direction
 * calls the matching Request method before touching this class's own fields.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestCafe extends Request {
	private String _CAFE_ID;
	private Integer _SetType;
	private Integer _PageIndex;
	
	public Integer getSetType () {
		return _SetType;
	}
	public void setSetType (Integer value) {
		this._SetType = value;
	}
	public String getCAFE_ID () {
		return _CAFE_ID;
	}
	public void setCAFE_ID (String value) {
		this._CAFE_ID = value;
	}
	public Integer getPageIndex () {
		return _PageIndex;
	}
	public void setPageIndex (Integer value) {
		this._PageIndex = value;
	}
	
	/**
	 * A null element, as judged by WSHelper.isNull, gives back null and no object is built.
	 */
	public static RequestCafe loadFrom(Element __e) throws Exception  {
        if (WSHelper.isNull (__e))
            return null;
        RequestCafe __item = new RequestCafe ();
        __item.load (__e);
        return __item;
    }

    /**
     * The superclass is read first. After that come SetType, CAFE_ID and PageIndex, each read by
     * its unprefixed child name.
     */
    protected void load(Element e) throws Exception {
    	super.load(e);
    	
    	this.setSetType (WSHelper.getInteger (e, "SetType",false));
    	this.setCAFE_ID (WSHelper.getString (e, "CAFE_ID",false));
    	this.setPageIndex (WSHelper.getInteger (e, "PageIndex",false));
    }
    
    public Element toXMLElement(WSHelper helper,Element parent){
        Element e = helper.createElement("ns4:RequestCafe");
        fillXML(helper,e);
        return e;
    }
    
    public void fillXML(WSHelper helper,Element parent){
        // Children are appended in the order SetType, CAFE_ID, PageIndex. A null Integer is
        // written as the text null because String.valueOf is used.
        super.fillXML(helper,parent);
        helper.addChild(parent,"ns4:SetType",String.valueOf(this._SetType),false);
        helper.addChild(parent,"ns4:CAFE_ID",String.valueOf(this._CAFE_ID),false);
        helper.addChild(parent,"ns4:PageIndex",String.valueOf(this._PageIndex),false);
    }
}
