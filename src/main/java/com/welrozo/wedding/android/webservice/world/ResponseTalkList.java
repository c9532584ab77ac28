/*
 * Carries one page of talk board items from a web-service XML reply, with total count, page size
 * and page index. loadFrom creates an instance and calls load, which reads the Response base part
 * and then each field by element name. toXMLElement builds an "ns4:ResponseTalkList" element and
 * fillXML writes the base part first and then each field under the same names.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseTalkList extends Response {
    public ResponseTalkList(){}

    private Integer _TotalCount;
    public Integer getTotalCount(){
		return _TotalCount;
	}
	public void setTotalCount(Integer value){
		_TotalCount = value;
	}

    private Integer _PageSize;
    public Integer getPageSize(){
		return _PageSize;
	}
	public void setPageSize(Integer value){
		_PageSize = value;
	}

    private Integer _PageIndex;
    public Integer getPageIndex(){
		return _PageIndex;
	}
	public void setPageIndex(Integer value){
		_PageIndex = value;
	}

    private ArrayOfTalkBoardItem _Items;
    public ArrayOfTalkBoardItem getItems(){
		return _Items;
	}
	public void setItems(ArrayOfTalkBoardItem value){
		_Items = value;
	}

    /**
     * Gives null when WSHelper.isNull rejects the node, otherwise the result of load on a new
     * instance.
     */
    public static ResponseTalkList loadFrom(Element node) throws Exception{
		  if(WSHelper.isNull(node))
				  return null;
		  ResponseTalkList r = new ResponseTalkList();
		  r.load(node);
		  return r;
	}

    @Override
	protected void load(Element node) throws Exception{
		  // Base Response fields are read first, before the paging fields.
		  super.load(node);
			setTotalCount( WSHelper.getInteger(node,"TotalCount", false));
			setPageSize( WSHelper.getInteger(node,"PageSize", false));
			setPageIndex( WSHelper.getInteger(node,"PageIndex", false));
			// The "Items" child element is passed to ArrayOfTalkBoardItem.loadFrom, the same list
			// type used by ResponseTALKResBoardItems.
			setItems( ArrayOfTalkBoardItem.loadFrom(WSHelper.getElement(node,"Items")));
	}

    @Override
    public Element toXMLElement(WSHelper helper,Element parent){
    	  Element element = helper.createElement("ns4:ResponseTalkList");
    	  fillXML(helper,element);
    	  return element;
	  }

   @Override
    public void fillXML(WSHelper helper,Element element){
        super.fillXML(helper,element);
        // String.valueOf writes any null count as the text "null" rather than dropping the
        // element.
        helper.addChild(element,"ns4:TotalCount",String.valueOf(_TotalCount),false);
        helper.addChild(element,"ns4:PageSize",String.valueOf(_PageSize),false);
        helper.addChild(element,"ns4:PageIndex",String.valueOf(_PageIndex),false);
        // Only the item list is left out when null; the three counts are always written.
        if(_Items!=null)
            helper.addChildNode(element,"ns4:Items",null,_Items);
    }


}
