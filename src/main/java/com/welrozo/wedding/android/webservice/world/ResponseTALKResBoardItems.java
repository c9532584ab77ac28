/*
 * Carries a page of talk board items from a web-service XML reply, with a total count and page
 * size but no page index. loadFrom makes an instance and calls load, which reads the Response base
 * part and then each field by its element name. toXMLElement creates an
 * "ns4:ResponseTALKResBoardItems" element and fillXML writes the base part and then the fields
 * under the same names.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseTALKResBoardItems extends Response {
    public ResponseTALKResBoardItems(){}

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

    private ArrayOfTalkBoardItem _Items;
    public ArrayOfTalkBoardItem getItems(){
		return _Items;
	}
	public void setItems(ArrayOfTalkBoardItem value){
		_Items = value;
	}

    /**
     * Returns null when WSHelper.isNull flags the node, so callers get no object instead of one
     * with empty fields.
     */
    public static ResponseTALKResBoardItems loadFrom(Element node) throws Exception{
		  if(WSHelper.isNull(node))
				  return null;
		  ResponseTALKResBoardItems r = new ResponseTALKResBoardItems();
		  r.load(node);
		  return r;
	}

    @Override
	protected void load(Element node) throws Exception{
		  // Loading the base part first keeps the shared Response fields filled before the board
		  // fields.
		  super.load(node);
			setTotalCount( WSHelper.getInteger(node,"TotalCount", false));
			setPageSize( WSHelper.getInteger(node,"PageSize", false));
			// Reuses ArrayOfTalkBoardItem, the same list type that ResponseTalkList uses, so both
			// replies give the same item objects.
			setItems( ArrayOfTalkBoardItem.loadFrom(WSHelper.getElement(node,"Items")));
	}

    @Override
    public Element toXMLElement(WSHelper helper,Element parent){
    	  Element element = helper.createElement("ns4:ResponseTALKResBoardItems");
    	  fillXML(helper,element);
    	  return element;
	  }

   @Override
    public void fillXML(WSHelper helper,Element element){
        super.fillXML(helper,element);
        // String.valueOf writes a null count as the text "null".
        helper.addChild(element,"ns4:TotalCount",String.valueOf(_TotalCount),false);
        helper.addChild(element,"ns4:PageSize",String.valueOf(_PageSize),false);
        // Items are written only when present; a null list yields no Items element.
        if(_Items!=null)
            helper.addChildNode(element,"ns4:Items",null,_Items);
    }


}
