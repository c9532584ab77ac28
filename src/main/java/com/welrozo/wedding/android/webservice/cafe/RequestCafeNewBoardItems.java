/*
 * Asks for a cafe's board items by cafe id, CATEGORY, CLASS, a LAST_DATE string and a PageIndex,
 * and maps them to and from an ns4:RequestCafeNewBoardItems element. loadFrom runs load on a fresh
 * instance. toXMLElement creates the element and fills it through fillXML. Each direction starts
 * with the Request superclass.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestCafeNewBoardItems extends Request {
	 private String _CAFE_ID;
	 private String _CATEGORY;
	 private String _CLASS;
	 /**
	  * LAST_DATE is kept and sent as a plain String, so no date parsing or formatting happens in
	  * this class. Whatever text is set is written out unchanged by fillXML.
	  */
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
	 public String getLAST_DATE () {
		return _LAST_DATE;
	 }
	 public void setLAST_DATE (String value) {
		this._LAST_DATE = value;
	 }
	
	 /**
	  * A null element, as tested by WSHelper.isNull, yields null. Otherwise a new object filled by
	  * load is returned.
	  */
	 public static RequestCafeNewBoardItems loadFrom(Element __e) throws Exception  {
        if (WSHelper.isNull (__e))
            return null;
        RequestCafeNewBoardItems __item = new RequestCafeNewBoardItems ();
        __item.load (__e);
        return __item;
     }

    /**
     * PageIndex is read as an integer first. The four strings follow: CAFE_ID, CATEGORY, CLASS and
     * LAST_DATE.
     */
    protected void load(Element e) throws Exception {
    	super.load(e);
    
    	this.setPageIndex (WSHelper.getInteger (e, "PageIndex",false));
    	this.setCAFE_ID (WSHelper.getString (e, "CAFE_ID",false));
    	this.setCATEGORY (WSHelper.getString (e, "CATEGORY",false));
    	this.setCLASS (WSHelper.getString (e, "CLASS",false));
    	this.setLAST_DATE (WSHelper.getString (e, "LAST_DATE",false));
    }
    
    /**
     * The wrapper is named ns4:RequestCafeNewBoardItems. fillXML adds every child to it.
     */
    public Element toXMLElement(WSHelper helper,Element parent){
        Element e = helper.createElement("ns4:RequestCafeNewBoardItems");
        fillXML(helper,e);
        return e;
    }
    
    public void fillXML(WSHelper helper,Element parent){
        super.fillXML(helper,parent);
        // The child order is PageIndex, CAFE_ID, CATEGORY, CLASS, LAST_DATE. An unset LAST_DATE or
        // PageIndex goes out as the text null.
        helper.addChild(parent,"ns4:PageIndex",String.valueOf(this._PageIndex),false);
        helper.addChild(parent,"ns4:CAFE_ID",String.valueOf(this._CAFE_ID),false);
        helper.addChild(parent,"ns4:CATEGORY",String.valueOf(this._CATEGORY),false);
        helper.addChild(parent,"ns4:CLASS",String.valueOf(this._CLASS),false);
        helper.addChild(parent,"ns4:LAST_DATE",String.valueOf(this._LAST_DATE),false);
    }
}
