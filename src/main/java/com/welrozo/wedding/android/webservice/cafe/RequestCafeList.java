/*
 * Describes a paged, searchable list of cafes: PageIndex, CAFE_TYPE, searchType and searchTxt,
 * with no cafe id. It converts these to and from a DOM Element. loadFrom fills a new instance
 * through load. toXMLElement builds an ns4:RequestCafeList element and fills it through fillXML.
 * The superclass is always handled before these four values.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestCafeList extends Request {
	private Integer _PageIndex;
	private Integer _CAFE_TYPE;
	private Integer _searchType;
	private String _searchTxt;

	public Integer getPageIndex () {
		return _PageIndex;
	}
	public void setPageIndex (Integer value) {
		this._PageIndex = value;
	}
	public Integer getCAFE_TYPE () {
		return _CAFE_TYPE;
	}
	public void setCAFE_TYPE (Integer value) {
		this._CAFE_TYPE = value;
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
	 * WSHelper.isNull decides the null case. A null element gives null rather than an instance.
	 */
	public static RequestCafeList loadFrom(Element __e) throws Exception  {
        if (WSHelper.isNull (__e))
            return null;
        RequestCafeList __item = new RequestCafeList ();
        __item.load (__e);
        return __item;
    }

    /**
     * Three integers, PageIndex, CAFE_TYPE and searchType, are read with getInteger. searchTxt is
     * the only string here. All are looked up by their unprefixed names once the base load has
     * run.
     */
    protected void load(Element e) throws Exception {
    	super.load(e);

    	this.setPageIndex (WSHelper.getInteger (e, "PageIndex",false));
    	this.setCAFE_TYPE (WSHelper.getInteger (e, "CAFE_TYPE",false));
          // The search pair uses the lower-case names searchType and searchTxt, both in XML and in
          // the accessors getsearchType and setsearchType.
          this.setsearchType(WSHelper.getInteger(e, "searchType", false));

          this.setsearchTxt(WSHelper.getString(e,"searchTxt",false));
    }

    public Element toXMLElement(WSHelper helper,Element parent){
        Element e = helper.createElement("ns4:RequestCafeList");
        fillXML(helper,e);
        return e;
    }

    /**
     * The base children are added first, then PageIndex, CAFE_TYPE, searchType and searchTxt in
     * that order. Null values are sent as the text null.
     */
    public void fillXML(WSHelper helper,Element parent){
        super.fillXML(helper,parent);
        helper.addChild(parent,"ns4:PageIndex",String.valueOf(this._PageIndex),false);
        helper.addChild(parent,"ns4:CAFE_TYPE",String.valueOf(this._CAFE_TYPE),false);
        helper.addChild(parent,"ns4:searchType",String.valueOf(this._searchType),false);
        helper.addChild(parent,"ns4:searchTxt",String.valueOf(this._searchTxt),false);
    }
}
