/*
 * Holds a cafe id, a user id and a SetType integer for one request, and converts them to and from
 * a DOM Element. loadFrom turns a received element into an instance through load, and toXMLElement
 * builds an outgoing element through fillXML. Both directions let the Request superclass handle
 * its part first, then add this class's three values, so the base data always comes first in the
 * object and in the XML.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestAllowCafeMember extends Request {
	private String _CAFE_ID;
	private String _USER_ID;
	private Integer _SetType;
	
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
	public String getUSER_ID () {
		return _USER_ID;
	}
	public void setUSER_ID (String value) {
		this._USER_ID = value;
	}
	
	/**
	 * Returns null instead of an empty object when WSHelper.isNull flags the element, so a caller
	 * has to check the result before using it.
	 */
	public static RequestAllowCafeMember loadFrom(Element __e) throws Exception  {
        if (WSHelper.isNull (__e))
            return null;
        RequestAllowCafeMember __item = new RequestAllowCafeMember ();
        __item.load (__e);
        return __item;
    }

    /**
     * Values are looked up by their plain local names such as SetType, while fillXML writes them
     * as ns4:SetType. Every getter here gets false as its third argument, the same flag fillXML
     * passes to addChild.
     */
    protected void load(Element e) throws Exception {
    	super.load(e);
        
    	this.setSetType (WSHelper.getInteger (e, "SetType",false));
    	this.setCAFE_ID (WSHelper.getString (e, "CAFE_ID",false));
    	this.setUSER_ID (WSHelper.getString (e, "USER_ID",false));
    }
    
    public Element toXMLElement(WSHelper helper,Element parent){
        Element e = helper.createElement("ns4:RequestAllowCafeMember");
        fillXML(helper,e);
        return e;
    }
    
    public void fillXML(WSHelper helper,Element parent){
        super.fillXML(helper,parent);
        // String.valueOf turns a null field into the text null, so an unset SetType reaches
        // addChild as those four letters.
        helper.addChild(parent,"ns4:SetType",String.valueOf(this._SetType),false);
        helper.addChild(parent,"ns4:CAFE_ID",String.valueOf(this._CAFE_ID),false);
        helper.addChild(parent,"ns4:USER_ID",String.valueOf(this._USER_ID),false);
    }
}
