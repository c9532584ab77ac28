/*
 * Represents the reply to a board-item delete. It adds the affected board item and a UNIQ_KEY
 * string to the base Response fields, and reads and writes them with the same load and fillXML
 * pattern.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseDeleteCafeBoardItem extends Response
{
	private cafeBoardItem _item;
	public cafeBoardItem getitem(){ return _item; }	public void setitem(cafeBoardItem value) { _item = value; }
	private String _UNIQ_KEY;
	public String getUNIQ_KEY(){ return _UNIQ_KEY; }	public void setUNIQ_KEY(String value) { _UNIQ_KEY = value; }
	
	public static ResponseDeleteCafeBoardItem loadFrom(Element el) throws Exception
	{
		if(WSHelper.isNull(el))
		{
			return null;
		}
		ResponseDeleteCafeBoardItem _v = new ResponseDeleteCafeBoardItem();
		_v.load(el);
		return _v;
	}
	
	protected void load(Element el) throws Exception
	{
		super.load(el);
		// The item child is parsed into an object by cafeBoardItem.loadFrom, not read as text.
		this.setitem(cafeBoardItem.loadFrom(WSHelper.getElement(el, "item")));
		this.setUNIQ_KEY(WSHelper.getString(el, "UNIQ_KEY", false));
	}
	
	@Override
	public Element toXMLElement(WSHelper _h, Element _p)
	{
		Element _e = _h.createElement("ns4:ResponseDeleteCafeBoardItem");
		this.fillXML(_h,_e);
		return _e;
	}
	
	@Override
	public void fillXML(WSHelper _h, Element _e)
	{
		super.fillXML(_h, _e);
// item is skipped when null, while UNIQ_KEY is always passed, and a null key is written as "null".
if(this._item!=null) {
            _h.addChildNode(_e,"ns4:item", null, this._item);
        }
		_h.addChild(_e,"ns4:UNIQ_KEY",  this._UNIQ_KEY + "", false);
	}
	
}
