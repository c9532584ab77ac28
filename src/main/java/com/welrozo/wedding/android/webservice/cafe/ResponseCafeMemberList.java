/*
 * Holds a paged cafe member listing: a member array plus a start index, page index and total
 * count. Parsing and writing follow the same pattern as the other responses, with the base
 * Response fields first and then this class's fields. Items comes first among them both when
 * reading and when writing.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseCafeMemberList extends Response
{
	private ArrayOfRequestJoinCafeMember _Items;
	public ArrayOfRequestJoinCafeMember getItems(){ return _Items; }	public void setItems(ArrayOfRequestJoinCafeMember value) { _Items = value; }
	private Integer _StartIndex;
	public Integer getStartIndex(){ return _StartIndex; }	public void setStartIndex(Integer value) { _StartIndex = value; }
	private Integer _PageIndex;
	public Integer getPageIndex(){ return _PageIndex; }	public void setPageIndex(Integer value) { _PageIndex = value; }
	private Integer _TotalCount;
	public Integer getTotalCount(){ return _TotalCount; }	public void setTotalCount(Integer value) { _TotalCount = value; }
	
	/**
	 * Gives null for an element that WSHelper.isNull accepts; otherwise returns the instance that
	 * load has filled.
	 */
	public static ResponseCafeMemberList loadFrom(Element el) throws Exception
	{
		if(WSHelper.isNull(el))
		{
			return null;
		}
		ResponseCafeMemberList _v = new ResponseCafeMemberList();
		_v.load(el);
		return _v;
	}
	
	protected void load(Element el) throws Exception
	{
		super.load(el);
		// Members are parsed from the Items element by the array type's loadFrom, before the three
		// paging integers are read.
		this.setItems(ArrayOfRequestJoinCafeMember.loadFrom(WSHelper.getElement(el, "Items")));
		this.setStartIndex(WSHelper.getInteger(el, "StartIndex", false));
		this.setPageIndex(WSHelper.getInteger(el, "PageIndex", false));
		this.setTotalCount(WSHelper.getInteger(el, "TotalCount", false));
	}
	
	@Override
	public Element toXMLElement(WSHelper _h, Element _p)
	{
		Element _e = _h.createElement("ns4:ResponseCafeMemberList");
		this.fillXML(_h,_e);
		return _e;
	}
	
	@Override
	public void fillXML(WSHelper _h, Element _e)
	{
		super.fillXML(_h, _e);
// Items is added as a nested node only when set; the three Integer fields follow unconditionally,
// with a null written as "null".
if(this._Items!=null) {
            _h.addChildNode(_e,"ns4:Items", null, this._Items);
        }
		_h.addChild(_e,"ns4:StartIndex",  this._StartIndex + "", false);
		_h.addChild(_e,"ns4:PageIndex",  this._PageIndex + "", false);
		_h.addChild(_e,"ns4:TotalCount",  this._TotalCount + "", false);
	}
	
}
