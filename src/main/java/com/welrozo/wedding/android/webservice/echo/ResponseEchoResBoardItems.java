/*
 * Holds one page of board items from the echo service: a total count, a page size and the items
 * list, read from and written to XML on top of the base Response fields. load reads the base
 * fields first, then TotalCount, PageSize and Items; fillXML writes them in that same order.
 */
package com.welrozo.wedding.android.webservice.echo;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseEchoResBoardItems extends Response {
  private Integer _TotalCount;
  /**
   * Get TotalCount
   * @return
   */
  public Integer getTotalCount() {
    return _TotalCount;
  }
  /**
   * Set TotalCount
   * @param value
   */
  public void setTotalCount(Integer value) {
	_TotalCount = value;
  }

  private Integer _PageSize;
  /**
   * Get PageSize
   * @return
   */
  public Integer getPageSize() {
    return _PageSize;
  }
  /**
   * Set PageSize
   * @param value
   */
  public void setPageSize(Integer value) {
	_PageSize = value;
  }

  private ArrayOfEchoItem _Items;
  /**
   * Get Items
   * @return
   */
  public ArrayOfEchoItem getItems() {
    return _Items;
  }
  /**
   * Set Items
   * @param value
   */
  public void setItems(ArrayOfEchoItem value) {
	_Items = value;
  }


	/**
	 * Yields null for a null element, and echo_service_getEchoResBoardItemsResponse then stores
	 * that null as its result.
	 */
	public static ResponseEchoResBoardItems loadFrom(Element e) throws Exception {
		if (WSHelper.isNull(e))
			return null;
		ResponseEchoResBoardItems obj = new ResponseEchoResBoardItems();
		obj.load(e);
		return obj;
	}

	protected void load(Element e) throws Exception{
		super.load(e);
		setTotalCount(WSHelper.getInteger(e,"TotalCount",false));
		setPageSize(WSHelper.getInteger(e,"PageSize",false));
		// Items is parsed as a nested ArrayOfEchoItem element rather than as a text value.
		setItems(ArrayOfEchoItem.loadFrom(WSHelper.getElement(e,"Items")));
	}

	public Element toXMLElement(WSHelper helper, Element parent)	{
		Element node = helper.createElement("ns4:ResponseEchoResBoardItems");
		fillXML(helper, node);
		return node;
	}

	public void fillXML(WSHelper helper, Element node){
		super.fillXML(helper,node);
		helper.addChild(node, "ns4:TotalCount", String.valueOf(_TotalCount),false);
		helper.addChild(node, "ns4:PageSize", String.valueOf(_PageSize),false);
		// Only Items is skipped when null; the two counts are passed to addChild in every case.
		if(_Items !=null) {
			helper.addChildNode(node,"ns4:Items",null,_Items);
		}
	}
}
