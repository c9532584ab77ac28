/*
 * Maps a paged list response between a DOM Element and Java fields. loadFrom builds an instance
 * and calls load, which lets the Response base read its own part first and then reads TotalCount,
 * PageSize, PageIndex and the nested Items array. toXMLElement and fillXML go the other way: they
 * write the base children first and then these fields under the ns4 prefix, so the child order
 * follows the call order in fillXML.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseUnivList  extends Response{

	private Integer _TotalCount;
	public Integer getTotalCount(){
		return this._TotalCount;
	}
	public void setTotalCount(Integer TotalCount){
		this._TotalCount = TotalCount;
		
	}

	private Integer _PageSize;
	public Integer getPageSize(){
		return this._PageSize;
	}
	public void setPageSize(Integer PageSize){
		this._PageSize = PageSize;
		
	}

	private Integer _PageIndex;
	public Integer getPageIndex(){
		return this._PageIndex;
	}
	public void setPageIndex(Integer PageIndex){
		this._PageIndex = PageIndex;
		
	}

	private ArrayOfUnivItem _Items;
	public ArrayOfUnivItem getItems(){
		return this._Items;
	}
	public void setItems(ArrayOfUnivItem Items){
		this._Items = Items;
		
	}

	public static ResponseUnivList loadFrom(Element e) throws Exception {
		// Returns null rather than an empty object when WSHelper.isNull flags the element, so
		// callers must check the result before use.
		if (WSHelper.isNull(e))
			return null;
		ResponseUnivList instance = new ResponseUnivList();
		instance.load(e);
		return instance;
	}

	@Override
	protected void load(Element e) throws Exception {
		super.load(e);
		
		setTotalCount(WSHelper.getInteger(e, "TotalCount", false));
		
		setPageSize(WSHelper.getInteger(e, "PageSize", false));
		
		setPageIndex(WSHelper.getInteger(e, "PageIndex", false));
		
		setItems(ArrayOfUnivItem.loadFrom(WSHelper.getElement(e, "Items")));
		
	}

	public Element toXMLElement(WSHelper helper, Element parent) {
				
		Element e = helper.createElement("ns4:ResponseUnivList");
		fillXML(helper, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper helper, Element e) {
		super.fillXML(helper, e);
		
		// String.valueOf on a null Integer gives the text "null", so an unset count is still
		// handed to addChild as a child value.
		helper.addChild(e, "ns4:TotalCount",  String.valueOf(_TotalCount), false);
		
		helper.addChild(e, "ns4:PageSize",  String.valueOf(_PageSize), false);
		
		helper.addChild(e, "ns4:PageIndex",  String.valueOf(_PageIndex), false);
		
		if (null != _Items) {
			helper.addChildNode(e, "ns4:Items", null, _Items);
		}
		
	}

}
