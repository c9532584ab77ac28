/*
 * Names one board by cafe id and BOARD_ID, and maps both strings to and from an
 * ns4:RequestDeleteBoard element. loadFrom uses load to read them after the superclass.
 * toXMLElement builds the element and has fillXML write the base children first, then these two.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestDeleteBoard extends Request {
	private String _CAFE_ID;
	private String _BOARD_ID;

	public String getCAFE_ID () {
		return _CAFE_ID;
	}
	public void setCAFE_ID (String value) {
		this._CAFE_ID = value;
	}
	public String getBOARD_ID () {
		return _BOARD_ID;
	}
	public void setBOARD_ID (String value) {
		this._BOARD_ID = value;
	}
	
	/**
	 * A null element, as WSHelper.isNull judges it, returns null. Otherwise the new instance is
	 * filled through load.
	 */
	public static RequestDeleteBoard loadFrom(Element __e) throws Exception  {
        if (WSHelper.isNull (__e))
            return null;
        RequestDeleteBoard __item = new RequestDeleteBoard ();
        __item.load (__e);
        return __item;
    }

    /**
     * Both fields are read as strings under their unprefixed names, CAFE_ID and then BOARD_ID,
     * once Request's load has run.
     */
    protected void load(Element e) throws Exception {
    	super.load(e);
    
    	this.setCAFE_ID (WSHelper.getString (e, "CAFE_ID",false));
    	this.setBOARD_ID (WSHelper.getString (e, "BOARD_ID",false));
    }
    
    /**
     * Creates the ns4:RequestDeleteBoard element that fillXML then fills with the base children
     * and both ids.
     */
    public Element toXMLElement(WSHelper helper,Element parent){
        Element e = helper.createElement("ns4:RequestDeleteBoard");
        fillXML(helper,e);
        return e;
    }
    
    public void fillXML(WSHelper helper,Element parent){
        super.fillXML(helper,parent);
        // CAFE_ID is written before BOARD_ID. A null id is sent as the text null because of
        // String.valueOf.
        helper.addChild(parent,"ns4:CAFE_ID",String.valueOf(this._CAFE_ID),false);
        helper.addChild(parent,"ns4:BOARD_ID",String.valueOf(this._BOARD_ID),false);
    }
}
