/*
 * Response subtype for a paged list, pairing an ArrayOfTUnivNewsItem with three Integer paging
 * values. load reads the base fields, parses the Items element through
 * ArrayOfTUnivNewsItem.loadFrom and reads the integers through WSHelper.getInteger. fillXML writes
 * them back in that same order.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ReponseUnivNewsList extends Response{

	
	
	private ArrayOfTUnivNewsItem _Items;
	/**
	 * Paging values are boxed Integers, so each can be null when not set.
	 */
	private Integer _StartIndex;
	private Integer _PageIndex;
	private Integer _TotalCount;

	public ArrayOfTUnivNewsItem getItems()
	{
		return this._Items;
	}
	public void setItems(ArrayOfTUnivNewsItem value)
	{
		this._Items=value;
	}

	public Integer getStartIndex()
	{
		return this._StartIndex;
	}
	public void setStartIndex(Integer value)
	{
		this._StartIndex=value;
	}

	public Integer getPageIndex()
	{
		return this._PageIndex;
	}
	public void setPageIndex(Integer value)
	{
		this._PageIndex=value;
	}

	public Integer getTotalCount()
	{
		return this._TotalCount;
	}
	public void setTotalCount(Integer value)
	{
		this._TotalCount=value;
	}


	public static ReponseUnivNewsList loadFrom(Element e) throws Exception
	{
		if(WSHelper.isNull(e))
			return null;
		ReponseUnivNewsList n= new ReponseUnivNewsList();
		n.load(e);
		return n;
	}
	
	protected void load(Element e) throws Exception
	{
		super.load(e);
		
		setItems(ArrayOfTUnivNewsItem.loadFrom(WSHelper.getElement(e, "Items")));
		setStartIndex(WSHelper.getInteger(e, "StartIndex", false));
		setPageIndex(WSHelper.getInteger(e, "PageIndex", false));
		setTotalCount(WSHelper.getInteger(e, "TotalCount", false));
	}
	
	public Element toXMLElement(WSHelper helper, Element parent)
	{
		Element ele = helper.createElement("ns4:ReponseUnivNewsList");
		fillXML(helper,ele);
		return ele;
	}
	
	public void fillXML(WSHelper helper, Element ele)
	{
		super.fillXML(helper, ele);
		
		// Items is omitted when null, but the three Integers are written unconditionally, and
		// String.valueOf turns a null Integer into the text null. For example, an instance with
		// only TotalCount set to 25 writes StartIndex and PageIndex as null and TotalCount as 25.
		if(_Items != null)
			helper.addChildNode(ele, "ns4:Items",null, _Items);
		helper.addChild(ele, "ns4:StartIndex", String.valueOf(_StartIndex),false);
		helper.addChild(ele, "ns4:PageIndex", String.valueOf(_PageIndex),false);
		helper.addChild(ele, "ns4:TotalCount", String.valueOf(_TotalCount),false);

	}
	


}
