/*
 * Identifies one board item by four strings: cafe id, CATEGORY, CLASS and UNIQ_KEY. It converts
 * them to and from a DOM Element. loadFrom makes an instance and fills it through load.
 * toXMLElement creates an ns4:RequestCafeBoardItem element and fills it through fillXML. All four
 * values are plain strings, so no number parsing takes place in either direction, and the Request
 * superclass always runs before these fields are handled.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestCafeBoardItem extends Request {
	private String _CAFE_ID;
	private String _CATEGORY;
	private String _CLASS;
	private String _UNIQ_KEY;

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
	public String getUNIQ_KEY () {
		return _UNIQ_KEY;
	}
	public void setUNIQ_KEY (String value) {
		this._UNIQ_KEY = value;
	}

	/**
	 * Null input, as checked by WSHelper.isNull, short-circuits to a null result. Otherwise the
	 * new object is filled by load before it is returned.
	 */
	public static RequestCafeBoardItem loadFrom(Element __e) throws Exception  {
        if (WSHelper.isNull (__e))
            return null;
        RequestCafeBoardItem __item = new RequestCafeBoardItem ();
        __item.load (__e);
        return __item;
    }

    /**
     * Each of the four children is read with WSHelper.getString under its bare name, after
     * Request's own load has finished.
     */
    protected void load(Element e) throws Exception {
    	super.load(e);
    
    	this.setCAFE_ID (WSHelper.getString (e, "CAFE_ID",false));
    	this.setCATEGORY (WSHelper.getString (e, "CATEGORY",false));
    	this.setCLASS (WSHelper.getString (e, "CLASS",false));
    	this.setUNIQ_KEY (WSHelper.getString (e, "UNIQ_KEY",false));
    }
    
    /**
     * The wrapper element is named ns4:RequestCafeBoardItem. Its children come from fillXML, which
     * writes the base fields first and then this class's four.
     */
    public Element toXMLElement(WSHelper helper,Element parent){
        Element e = helper.createElement("ns4:RequestCafeBoardItem");
        fillXML(helper,e);
        return e;
    }
    
    public void fillXML(WSHelper helper,Element parent){
        super.fillXML(helper,parent);
        // The order of these addChild calls sets the child order in the output: CAFE_ID, CATEGORY,
        // CLASS, UNIQ_KEY. Any field that is null is sent as the text null.
        helper.addChild(parent,"ns4:CAFE_ID",String.valueOf(this._CAFE_ID),false);
        helper.addChild(parent,"ns4:CATEGORY",String.valueOf(this._CATEGORY),false);
        helper.addChild(parent,"ns4:CLASS",String.valueOf(this._CLASS),false);
        helper.addChild(parent,"ns4:UNIQ_KEY",String.valueOf(this._UNIQ_KEY),false);
    }
}
