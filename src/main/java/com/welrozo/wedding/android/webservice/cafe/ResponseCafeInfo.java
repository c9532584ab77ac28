/*
 * Maps one cafe-information reply between a DOM element and typed fields, in both directions. The
 * static loadFrom creates an instance and passes the element to load. load lets the base Response
 * read its own children first, then copies each named child into a String, Integer or nested
 * board-item array. For output, toXMLElement creates an ns4-prefixed element and hands it to
 * fillXML, which writes the base fields and then one child per field in a fixed order. Reading
 * looks up unprefixed child names, while writing emits ns4-prefixed ones.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseCafeInfo extends Response
{
	/**
	 * Each field is a plain holder with no validation: the setters accept null, and a field stays
	 * null until load or a setter assigns it.
	 */
	private String _CAFE_ID;
	public String getCAFE_ID(){ return _CAFE_ID; }	public void setCAFE_ID(String value) { _CAFE_ID = value; }
	private Integer _CAFE_TYPE;
	public Integer getCAFE_TYPE(){ return _CAFE_TYPE; }	public void setCAFE_TYPE(Integer value) { _CAFE_TYPE = value; }
	private Integer _CAFE_JOINTYPE;
	public Integer getCAFE_JOINTYPE(){ return _CAFE_JOINTYPE; }	public void setCAFE_JOINTYPE(Integer value) { _CAFE_JOINTYPE = value; }
	private String _CAFE_NAME;
	public String getCAFE_NAME(){ return _CAFE_NAME; }	public void setCAFE_NAME(String value) { _CAFE_NAME = value; }
	private String _CAFE_INTRO;
	public String getCAFE_INTRO(){ return _CAFE_INTRO; }	public void setCAFE_INTRO(String value) { _CAFE_INTRO = value; }
	private String _CAFE_OWNERID;
	public String getCAFE_OWNERID(){ return _CAFE_OWNERID; }	public void setCAFE_OWNERID(String value) { _CAFE_OWNERID = value; }
	private String _CAFE_OWNERNAME;
	public String getCAFE_OWNERNAME(){ return _CAFE_OWNERNAME; }	public void setCAFE_OWNERNAME(String value) { _CAFE_OWNERNAME = value; }
	private String _CAFE_TAG;
	public String getCAFE_TAG(){ return _CAFE_TAG; }	public void setCAFE_TAG(String value) { _CAFE_TAG = value; }
	private Integer _MEMBER_COUNT;
	public Integer getMEMBER_COUNT(){ return _MEMBER_COUNT; }	public void setMEMBER_COUNT(Integer value) { _MEMBER_COUNT = value; }
	private Integer _CONNECTION_COUNT;
	public Integer getCONNECTION_COUNT(){ return _CONNECTION_COUNT; }	public void setCONNECTION_COUNT(Integer value) { _CONNECTION_COUNT = value; }
	private String _IMGFILE;
	public String getIMGFILE(){ return _IMGFILE; }	public void setIMGFILE(String value) { _IMGFILE = value; }
	private Integer _SORT_ID;
	public Integer getSORT_ID(){ return _SORT_ID; }	public void setSORT_ID(Integer value) { _SORT_ID = value; }
	private Integer _CONTENTS_COUNT;
	public Integer getCONTENTS_COUNT(){ return _CONTENTS_COUNT; }	public void setCONTENTS_COUNT(Integer value) { _CONTENTS_COUNT = value; }
	/**
	 * Nested list of board items; unlike the scalar fields, it is parsed by its own loadFrom and
	 * left out of the output when null.
	 */
	private ArrayOfCafeInfoBoadItem _Items;
	public ArrayOfCafeInfoBoadItem getItems(){ return _Items; }	public void setItems(ArrayOfCafeInfoBoadItem value) { _Items = value; }
	/**
	 * The four numbered counters are read and written like the other Integer fields, just placed
	 * after Items in both orders.
	 */
	private Integer _c_b_content1;
	public Integer getc_b_content1(){ return _c_b_content1; }	public void setc_b_content1(Integer value) { _c_b_content1 = value; }
	private Integer _c_b_content2;
	public Integer getc_b_content2(){ return _c_b_content2; }	public void setc_b_content2(Integer value) { _c_b_content2 = value; }
	private Integer _c_b_content3;
	public Integer getc_b_content3(){ return _c_b_content3; }	public void setc_b_content3(Integer value) { _c_b_content3 = value; }
	private Integer _c_b_content4;
	public Integer getc_b_content4(){ return _c_b_content4; }	public void setc_b_content4(Integer value) { _c_b_content4 = value; }
	private String _MENTOR_MOTIVE;
	public String getMENTOR_MOTIVE(){ return _MENTOR_MOTIVE; }	public void setMENTOR_MOTIVE(String value) { _MENTOR_MOTIVE = value; }
	
	/**
	 * Parsing entry point: returns null instead of an empty object when WSHelper.isNull accepts
	 * the element, so callers must null-check the result before reading any field.
	 */
	public static ResponseCafeInfo loadFrom(Element el) throws Exception
	{
		if(WSHelper.isNull(el))
		{
			return null;
		}
		ResponseCafeInfo _v = new ResponseCafeInfo();
		_v.load(el);
		return _v;
	}
	
	/**
	 * Reads the base fields first through super.load, then sets every field of this class from the
	 * child with the matching name. An exception from any WSHelper call propagates as the declared
	 * Exception and stops the remaining assignments.
	 */
	protected void load(Element el) throws Exception
	{
		super.load(el);
		this.setCAFE_ID(WSHelper.getString(el, "CAFE_ID", false));
		this.setCAFE_TYPE(WSHelper.getInteger(el, "CAFE_TYPE", false));
		this.setCAFE_JOINTYPE(WSHelper.getInteger(el, "CAFE_JOINTYPE", false));
		this.setCAFE_NAME(WSHelper.getString(el, "CAFE_NAME", false));
		this.setCAFE_INTRO(WSHelper.getString(el, "CAFE_INTRO", false));
		this.setCAFE_OWNERID(WSHelper.getString(el, "CAFE_OWNERID", false));
		this.setCAFE_OWNERNAME(WSHelper.getString(el, "CAFE_OWNERNAME", false));
		this.setCAFE_TAG(WSHelper.getString(el, "CAFE_TAG", false));
		this.setMEMBER_COUNT(WSHelper.getInteger(el, "MEMBER_COUNT", false));
		this.setCONNECTION_COUNT(WSHelper.getInteger(el, "CONNECTION_COUNT", false));
		this.setIMGFILE(WSHelper.getString(el, "IMGFILE", false));
		this.setSORT_ID(WSHelper.getInteger(el, "SORT_ID", false));
		this.setCONTENTS_COUNT(WSHelper.getInteger(el, "CONTENTS_COUNT", false));
		// Items is found as an element and parsed by the array type's own loadFrom, rather than
		// read as text like the other fields.
		this.setItems(ArrayOfCafeInfoBoadItem.loadFrom(WSHelper.getElement(el, "Items")));
		this.setc_b_content1(WSHelper.getInteger(el, "c_b_content1", false));
		this.setc_b_content2(WSHelper.getInteger(el, "c_b_content2", false));
		this.setc_b_content3(WSHelper.getInteger(el, "c_b_content3", false));
		this.setc_b_content4(WSHelper.getInteger(el, "c_b_content4", false));
		this.setMENTOR_MOTIVE(WSHelper.getString(el, "MENTOR_MOTIVE", false));
	}
	
	/**
	 * Builds a standalone element named ns4:ResponseCafeInfo and fills it; the caller attaches the
	 * returned element wherever it belongs.
	 */
	@Override
	public Element toXMLElement(WSHelper _h, Element _p)
	{
		Element _e = _h.createElement("ns4:ResponseCafeInfo");
		this.fillXML(_h,_e);
		return _e;
	}
	
	/**
	 * Child order in the output follows the call order: base Response children first, then these
	 * fields as listed. Reordering the calls reorders the produced XML.
	 */
	@Override
	public void fillXML(WSHelper _h, Element _e)
	{
		super.fillXML(_h, _e);
		// Concatenating with "" turns a null field into the text "null" instead of skipping it, so
		// every scalar field is always passed to addChild. For example, an unset CAFE_TYPE is sent
		// as the text "null".
		_h.addChild(_e,"ns4:CAFE_ID",  this._CAFE_ID + "", false);
		_h.addChild(_e,"ns4:CAFE_TYPE",  this._CAFE_TYPE + "", false);
		_h.addChild(_e,"ns4:CAFE_JOINTYPE",  this._CAFE_JOINTYPE + "", false);
		_h.addChild(_e,"ns4:CAFE_NAME",  this._CAFE_NAME + "", false);
		_h.addChild(_e,"ns4:CAFE_INTRO",  this._CAFE_INTRO + "", false);
		_h.addChild(_e,"ns4:CAFE_OWNERID",  this._CAFE_OWNERID + "", false);
		_h.addChild(_e,"ns4:CAFE_OWNERNAME",  this._CAFE_OWNERNAME + "", false);
		_h.addChild(_e,"ns4:CAFE_TAG",  this._CAFE_TAG + "", false);
		_h.addChild(_e,"ns4:MEMBER_COUNT",  this._MEMBER_COUNT + "", false);
		_h.addChild(_e,"ns4:CONNECTION_COUNT",  this._CONNECTION_COUNT + "", false);
		_h.addChild(_e,"ns4:IMGFILE",  this._IMGFILE + "", false);
		_h.addChild(_e,"ns4:SORT_ID",  this._SORT_ID + "", false);
		_h.addChild(_e,"ns4:CONTENTS_COUNT",  this._CONTENTS_COUNT + "", false);
// Items is the only child this method skips when null; when present, it is passed as an object to
// addChildNode instead of being turned into text.
if(this._Items!=null) {
            _h.addChildNode(_e,"ns4:Items", null, this._Items);
        }
		_h.addChild(_e,"ns4:c_b_content1",  this._c_b_content1 + "", false);
		_h.addChild(_e,"ns4:c_b_content2",  this._c_b_content2 + "", false);
		_h.addChild(_e,"ns4:c_b_content3",  this._c_b_content3 + "", false);
		_h.addChild(_e,"ns4:c_b_content4",  this._c_b_content4 + "", false);
		_h.addChild(_e,"ns4:MENTOR_MOTIVE",  this._MENTOR_MOTIVE + "", false);
	}
	
}
