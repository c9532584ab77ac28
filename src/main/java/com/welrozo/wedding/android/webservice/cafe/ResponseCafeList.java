/*
 * Carries one page of a cafe-list reply: a total count, the page size, the item array, and a
 * notice title and URL. loadFrom parses a DOM element into these fields after the base Response
 * part. toXMLElement and fillXML write them back out under ns4-prefixed names, in the same order.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseCafeList extends Response
{
	private Integer _TotalCount;
	public Integer getTotalCount(){ return _TotalCount; }	public void setTotalCount(Integer value) { _TotalCount = value; }
	private Integer _PageSize;
	public Integer getPageSize(){ return _PageSize; }	public void setPageSize(Integer value) { _PageSize = value; }
	private ArrayOfCafeListItem _Items;
	public ArrayOfCafeListItem getItems(){ return _Items; }	public void setItems(ArrayOfCafeListItem value) { _Items = value; }
	private String _notify_title;
	public String getnotify_title(){ return _notify_title; }	public void setnotify_title(String value) { _notify_title = value; }
	private String _notify_url;
	public String getnotify_url(){ return _notify_url; }	public void setnotify_url(String value) { _notify_url = value; }
	
	/**
	 * Returns null for an element that WSHelper.isNull accepts, so a missing reply yields no
	 * object at all rather than one with null fields.
	 */
	public static ResponseCafeList loadFrom(Element el) throws Exception
	{
		if(WSHelper.isNull(el))
		{
			return null;
		}
		ResponseCafeList _v = new ResponseCafeList();
		_v.load(el);
		return _v;
	}
	
	protected void load(Element el) throws Exception
	{
		super.load(el);
		this.setTotalCount(WSHelper.getInteger(el, "TotalCount", false));
		this.setPageSize(WSHelper.getInteger(el, "PageSize", false));
		// The item array is parsed from the Items element by the array type's own loadFrom, not
		// read as a string.
		this.setItems(ArrayOfCafeListItem.loadFrom(WSHelper.getElement(el, "Items")));
		this.setnotify_title(WSHelper.getString(el, "notify_title", false));
		this.setnotify_url(WSHelper.getString(el, "notify_url", false));
	}
	
	@Override
	public Element toXMLElement(WSHelper _h, Element _p)
	{
		Element _e = _h.createElement("ns4:ResponseCafeList");
		this.fillXML(_h,_e);
		return _e;
	}
	
	@Override
	public void fillXML(WSHelper _h, Element _e)
	{
		super.fillXML(_h, _e);
		_h.addChild(_e,"ns4:TotalCount",  this._TotalCount + "", false);
		_h.addChild(_e,"ns4:PageSize",  this._PageSize + "", false);
// Only Items is left out when null; TotalCount, PageSize and the two notice strings are always
// passed on, and a null among them becomes the text "null".
if(this._Items!=null) {
            _h.addChildNode(_e,"ns4:Items", null, this._Items);
        }
		_h.addChild(_e,"ns4:notify_title",  this._notify_title + "", false);
		_h.addChild(_e,"ns4:notify_url",  this._notify_url + "", false);
	}
	
}
