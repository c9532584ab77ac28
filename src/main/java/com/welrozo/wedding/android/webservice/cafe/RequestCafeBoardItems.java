/*
 * Describes a paged, searchable listing of a cafe's board items: cafe id, CATEGORY, CLASS,
 * PageIndex, a searchType integer and a searchTxt string. The class moves these six values between
 * the object and a DOM Element. loadFrom runs load on a new instance, and toXMLElement wraps the
 * output of fillXML in an ns4:RequestCafeBoardItems element. The base Request part is always
 * processed before these fields, in both directions.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestCafeBoardItems extends Request {
	private String _CAFE_ID;
	private String _CATEGORY;
	private String _CLASS;
	private Integer _PageIndex;
	private Integer _searchType;
    /**
     * The two search fields use lower-case accessor names, getsearchType and setsearchType,
     * getsearchTxt and setsearchTxt, which match the XML child names searchType and searchTxt.
     */
    private String _searchTxt;

	public Integer getPageIndex() {
		return _PageIndex;
	}
	public void setPageIndex(Integer value) {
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

    public Integer getsearchType() {
        return _searchType;
    }

    public void setsearchType(Integer searchType) {
        this._searchType = searchType;
    }

    public String getsearchTxt() {
        return _searchTxt;
    }

    public void setsearchTxt(String searchTxt) {
        this._searchTxt = searchTxt;
    }


	/**
	 * When WSHelper.isNull says the element is null, no instance is created and null is returned.
	 */
	public static RequestCafeBoardItems loadFrom(Element __e) throws Exception  {
        if (WSHelper.isNull (__e))
            return null;
        RequestCafeBoardItems __item = new RequestCafeBoardItems();
        __item.load (__e);
        return __item;
    }

    /**
     * PageIndex is read first, then the cafe id, CATEGORY and CLASS. The integer searchType and
     * the string searchTxt come last. Every read uses the unprefixed child name and false as its
     * third argument.
     */
    protected void load(Element e) throws Exception {
    	super.load(e);

    	this.setPageIndex (WSHelper.getInteger (e, "PageIndex",false));
    	this.setCAFE_ID (WSHelper.getString (e, "CAFE_ID",false));
    	this.setCATEGORY (WSHelper.getString (e, "CATEGORY",false));
    	this.setCLASS (WSHelper.getString (e, "CLASS",false));

        this.setsearchType(WSHelper.getInteger(e, "searchType", false));
          
        this.setsearchTxt(WSHelper.getString(e,"searchTxt",false));

    }

    /**
     * The element created here becomes the parent of all children that fillXML adds, including
     * those of the base class.
     */
    public Element toXMLElement(WSHelper helper,Element parent){
        Element e = helper.createElement("ns4:RequestCafeBoardItems");
        fillXML(helper,e);
        return e;
    }

    public void fillXML(WSHelper helper,Element parent){
        super.fillXML(helper,parent);
        // The written order is PageIndex, CAFE_ID, CATEGORY, CLASS, searchType, searchTxt. It
        // follows load's read order, not the field declaration order. Changing these lines changes
        // the child order of the output. A null searchTxt or searchType is written as the text
        // null.
        helper.addChild(parent,"ns4:PageIndex",String.valueOf(this._PageIndex),false);
        helper.addChild(parent,"ns4:CAFE_ID",String.valueOf(this._CAFE_ID),false);
        helper.addChild(parent,"ns4:CATEGORY",String.valueOf(this._CATEGORY),false);
        helper.addChild(parent,"ns4:CLASS",String.valueOf(this._CLASS),false);
        helper.addChild(parent,"ns4:searchType",String.valueOf(this._searchType),false);
        helper.addChild(parent,"ns4:searchTxt",String.valueOf(this._searchTxt),false);
    }
}
