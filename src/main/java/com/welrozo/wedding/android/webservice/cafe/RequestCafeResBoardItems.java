/*
 * Asks for a page of board items tied to one REF_KEY: cafe id, CATEGORY, CLASS, REF_KEY, PageIndex
 * and a ReplyType integer. It converts these to and from an ns4:RequestCafeResBoardItems element.
 * loadFrom and load read them after the Request superclass. toXMLElement and fillXML write them
 * after the superclass's own children.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestCafeResBoardItems extends Request {
	  
	 private String _CAFE_ID;
	 private String _CATEGORY;
	 private String _CLASS;
	 private String _REF_KEY;
	 private Integer _PageIndex;
	 /**
	  * ReplyType is the only value besides PageIndex that load parses with getInteger. Any
	  * integer, or null, is passed through without a range check.
	  */
	 private Integer _ReplyType;
	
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
	 
	 public Integer getReplyType () {
		return _ReplyType;
	 }
	 public void setReplyType (Integer value) {
		this._ReplyType = value;
	 }
		
	 /**
	  * WSHelper.isNull picks the null case and returns null. In every other case a new object
	  * filled by load is returned.
	  */
	 public static RequestCafeResBoardItems loadFrom(Element __e) throws Exception  {
         if (WSHelper.isNull (__e))
             return null;
         RequestCafeResBoardItems __item = new RequestCafeResBoardItems ();
         __item.load (__e);
         return __item;
    }

    /**
     * The read order is PageIndex, CAFE_ID, CATEGORY, CLASS, REF_KEY, ReplyType. All are looked up
     * by unprefixed child names.
     */
    protected void load(Element e) throws Exception {
    	super.load(e);
    
    	this.setPageIndex (WSHelper.getInteger (e, "PageIndex",false));
    	this.setCAFE_ID (WSHelper.getString (e, "CAFE_ID",false));
    	this.setCATEGORY (WSHelper.getString (e, "CATEGORY",false));
    	this.setCLASS (WSHelper.getString (e, "CLASS",false));
    	this.setREF_KEY (WSHelper.getString (e, "REF_KEY",false));
    	this.setReplyType (WSHelper.getInteger (e, "ReplyType",false));
    }
    
    public Element toXMLElement(WSHelper helper,Element parent){
        Element e = helper.createElement("ns4:RequestCafeResBoardItems");
        fillXML(helper,e);
        return e;
    }
    
    /**
     * The superclass adds its children first, so they come ahead of this class's six in the
     * element.
     */
    public void fillXML(WSHelper helper,Element parent){
        super.fillXML(helper,parent);
        // The children are appended PageIndex first and ReplyType last. An unset Integer such as
        // ReplyType is written as the text null.
        helper.addChild(parent,"ns4:PageIndex",String.valueOf(this._PageIndex),false);
        helper.addChild(parent,"ns4:CAFE_ID",String.valueOf(this._CAFE_ID),false);
        helper.addChild(parent,"ns4:CATEGORY",String.valueOf(this._CATEGORY),false);
        helper.addChild(parent,"ns4:CLASS",String.valueOf(this._CLASS),false);
        helper.addChild(parent,"ns4:REF_KEY",String.valueOf(this._REF_KEY),false);
        helper.addChild(parent,"ns4:ReplyType",String.valueOf(this._ReplyType),false);
    }
}
