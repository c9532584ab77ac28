/*
 * Asks for reply-type board items under one referenced item: cafe id, CATEGORY, CLASS, REF_KEY, a
 * LAST_DATE string and PageIndex. It moves these six values between the object and an
 * ns4:RequestCafeNewResBoardItems element. loadFrom runs load on a new instance, and toXMLElement
 * wraps fillXML. The Request superclass is processed before these fields in both directions.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestCafeNewResBoardItems extends Request {
	  
	 private String _CAFE_ID;
	 private String _CATEGORY;
	 private String _CLASS;
	 /**
	  * REF_KEY and LAST_DATE are both plain strings. This class neither checks nor reformats them,
	  * and copies them as they are between the object and the XML.
	  */
	 private String _REF_KEY;
	 private String _LAST_DATE;
	 private Integer _PageIndex;
	  
	 public Integer getPageIndex () {
		return _PageIndex;
	 }
	 public void setPageIndex (Integer value) {
		this._PageIndex = value;
	 }
	  
	 public String getCAFE_ID () {
		return _CAFE_ID;
	 }
	 public void setCAFE_ID (String value) {
		this._CAFE_ID = value;
	 }
	  
	 public String getCATEGORY () {
		return _CATEGORY;
	 }
	 public void setCATEGORY (String value) {
		this._CATEGORY = value;
	 }
	  
	 public String getCLASS () {
		return _CLASS;
	 }
	 public void setCLASS (String value) {
		this._CLASS = value;
	 }
	  
	 public String getREF_KEY () {
		return _REF_KEY;
	 }
	 public void setREF_KEY (String value) {
		this._REF_KEY = value;
	 }
	 
	 public String getLAST_DATE () {
		return _LAST_DATE;
	 }
	 public void setLAST_DATE (String value) {
		this._LAST_DATE = value;
	 }

	 
	 /**
	  * Returns null for any element that WSHelper.isNull flags, so callers must handle a null
	  * result.
	  */
	 public static RequestCafeNewResBoardItems loadFrom(Element __e) throws Exception  {
        if (WSHelper.isNull (__e))
            return null;
        RequestCafeNewResBoardItems __item = new RequestCafeNewResBoardItems ();
        __item.load (__e);
        return __item;
     }
	
    /**
     * After the base load, PageIndex is read as an integer. The five strings CAFE_ID, CATEGORY,
     * CLASS, REF_KEY and LAST_DATE follow, each by its unprefixed name.
     */
    protected void load(Element e) throws Exception {
    	super.load(e);
    
    	this.setPageIndex (WSHelper.getInteger (e, "PageIndex",false));
    	this.setCAFE_ID (WSHelper.getString (e, "CAFE_ID",false));
    	this.setCATEGORY (WSHelper.getString (e, "CATEGORY",false));
    	this.setCLASS (WSHelper.getString (e, "CLASS",false));
    	this.setREF_KEY (WSHelper.getString (e, "REF_KEY",false));
    	this.setLAST_DATE (WSHelper.getString (e, "LAST_DATE",false));
    }
    
    /**
     * Builds the ns4:RequestCafeNewResBoardItems wrapper and delegates every child to fillXML.
     */
    public Element toXMLElement(WSHelper helper,Element parent){
        Element e = helper.createElement("ns4:RequestCafeNewResBoardItems");
        fillXML(helper,e);
        return e;
    }
    
    public void fillXML(WSHelper helper,Element parent){
        super.fillXML(helper,parent);
        // The writes run PageIndex, CAFE_ID, CATEGORY, CLASS, REF_KEY, LAST_DATE, matching load's
        // read order. A null value is written as the text null through String.valueOf.
        helper.addChild(parent,"ns4:PageIndex",String.valueOf(this._PageIndex),false);
        helper.addChild(parent,"ns4:CAFE_ID",String.valueOf(this._CAFE_ID),false);
        helper.addChild(parent,"ns4:CATEGORY",String.valueOf(this._CATEGORY),false);
        helper.addChild(parent,"ns4:CLASS",String.valueOf(this._CLASS),false);
        helper.addChild(parent,"ns4:REF_KEY",String.valueOf(this._REF_KEY),false);
        helper.addChild(parent,"ns4:LAST_DATE",String.valueOf(this._LAST_DATE),false);
    }

}
