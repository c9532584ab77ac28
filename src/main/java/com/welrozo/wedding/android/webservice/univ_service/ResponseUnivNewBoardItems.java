/*
 * Carries a paged board-item response between XML and Java. loadFrom creates an instance and runs
 * load, which reads the base Response part first and then TotalCount, PageSize and the Items
 * array. fillXML writes in the same order: base children, then the two counts, then Items if
 * present. Unlike the list responses, no page index is read or written here.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseUnivNewBoardItems  extends Response{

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

	private ArrayOfUnivBoardItem _Items;
	public ArrayOfUnivBoardItem getItems(){
		return this._Items;
	}
	public void setItems(ArrayOfUnivBoardItem Items){
		this._Items = Items;
		
	}

	public static ResponseUnivNewBoardItems loadFrom(Element e) throws Exception {
		if (WSHelper.isNull(e))
			return null;
		ResponseUnivNewBoardItems instance = new ResponseUnivNewBoardItems();
		instance.load(e);
		return instance;
	}

	@Override
	protected void load(Element e) throws Exception {
		super.load(e);
		
		setTotalCount(WSHelper.getInteger(e, "TotalCount", false));
		
		setPageSize(WSHelper.getInteger(e, "PageSize", false));
		
		// Parsing of the items is delegated to ArrayOfUnivBoardItem.loadFrom, which receives
		// whatever WSHelper.getElement returns for the "Items" child.
		setItems(ArrayOfUnivBoardItem.loadFrom(WSHelper.getElement(e, "Items")));
		
	}

	public Element toXMLElement(WSHelper helper, Element parent) {
				
		Element e = helper.createElement("ns4:ResponseUnivNewBoardItems");
		fillXML(helper, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper helper, Element e) {
		super.fillXML(helper, e);
		
		helper.addChild(e, "ns4:TotalCount",  String.valueOf(_TotalCount), false);
		
		helper.addChild(e, "ns4:PageSize",  String.valueOf(_PageSize), false);
		
		// Items is left out of the output entirely when unset, whereas both counts above are
		// always passed to addChild, as "null" text if unset.
		if (null != _Items) {
			helper.addChildNode(e, "ns4:Items", null, _Items);
		}
		
	}

}
