/*
 * Names a cafe by its string id and an integer CAFE_TYPE, and maps the pair to and from an
 * ns4:RequestCafeInfo element. loadFrom and load read the values from a received element.
 * toXMLElement and fillXML write them out again. In both cases the Request superclass goes first.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestCafeInfo extends Request {
	private String _CAFE_ID;
	private Integer _CAFE_TYPE;

	public String getCAFE_ID () {
		return _CAFE_ID;
	}
	public void setCAFE_ID (String value) {
		this._CAFE_ID = value;
	}
	public Integer getCAFE_TYPE () {
		return _CAFE_TYPE;
	}
	public void setCAFE_TYPE (Integer value) {
		this._CAFE_TYPE = value;
	}

	/**
	 * Returns null for an element that WSHelper.isNull rejects. Otherwise it builds the object and
	 * fills it through load.
	 */
	public static RequestCafeInfo loadFrom(Element __e) throws Exception  {
        if (WSHelper.isNull (__e))
            return null;
        RequestCafeInfo __item = new RequestCafeInfo ();
        __item.load (__e);
        return __item;
    }

    protected void load(Element e) throws Exception {
    	super.load(e);
    
    	this.setCAFE_ID (WSHelper.getString (e, "CAFE_ID",false));
    	this.setCAFE_TYPE (WSHelper.getInteger (e, "CAFE_TYPE",false));
    }
    
    /**
     * Creates the ns4:RequestCafeInfo wrapper and lets fillXML put the base children and this
     * class's two children under it.
     */
    public Element toXMLElement(WSHelper helper,Element parent){
        Element e = helper.createElement("ns4:RequestCafeInfo");
        fillXML(helper,e);
        return e;
    }
    
    public void fillXML(WSHelper helper,Element parent){
        super.fillXML(helper,parent);
        // CAFE_ID is written before CAFE_TYPE. A null CAFE_TYPE becomes the text null through
        // String.valueOf.
        helper.addChild(parent,"ns4:CAFE_ID",String.valueOf(this._CAFE_ID),false);
        helper.addChild(parent,"ns4:CAFE_TYPE",String.valueOf(this._CAFE_TYPE),false);
    }   
}
