package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

/**
 * A TNotifyListItem_Mng list together with StartIndex, PageIndex and TotalCount values.
 */
public class ReponseNotifyList_Mng extends Response {

	private ArrayOfTNotifyListItem_Mng _Items;
	private Integer _StartIndex;
	private Integer _PageIndex;
	private Integer _TotalCount;
	
	/**
	 * Items getter
	 * @return ArrayOfTNotifyListItem_Mng
	 */
	public ArrayOfTNotifyListItem_Mng getItems(){
		return _Items;
	}

	/**
	 * Items setter
	 * @param value ArrayOfTNotifyListItem_Mng
	 */
	public void setItems(ArrayOfTNotifyListItem_Mng value){
		_Items = value;
	}


	/**
	 * StartIndex getter
	 * @return Integer
	 */
	public Integer getStartIndex(){
		return _StartIndex;
	}

	/**
	 * StartIndex setter
	 * @param value Integer
	 */
	public void setStartIndex(Integer value){
		_StartIndex = value;
	}


	/**
	 * PageIndex getter
	 * @return Integer
	 */
	public Integer getPageIndex(){
		return _PageIndex;
	}

	/**
	 * PageIndex setter
	 * @param value Integer
	 */
	public void setPageIndex(Integer value){
		_PageIndex = value;
	}


	/**
	 * TotalCount getter
	 * @return Integer
	 */
	public Integer getTotalCount(){
		return _TotalCount;
	}

	/**
	 * TotalCount setter
	 * @param value Integer
	 */
	public void setTotalCount(Integer value){
		_TotalCount = value;
	}


	

	public ReponseNotifyList_Mng(){
		

	}
	
	/**
	 * Parses the ReponseNotifyList_Mng object from XML element
	 * @param self XML Element corresponding to ReponseNotifyList_Mng
	 * @return  Parsed ReponseNotifyList_Mng object
	 * @throws Exception
	 */		
	public static ReponseNotifyList_Mng loadFrom(Element self) throws Exception {
		
		if (WSHelper.isNull(self)){
			return null;
		}
		
		ReponseNotifyList_Mng result = new ReponseNotifyList_Mng();

		result.load(self);
		
		return result;		
	}
	
	/**
	 * Parses internal properties from XML Element
	 * @param self XML Element corresponding to the object
	 * @throws Exception
	 */	
	@Override
	protected void load(Element self) throws Exception {
		
		// Base Response fields are parsed before the list and the counters.
		super.load(self);
		
		// Items stays null, not an empty wrapper, when loadFrom returns null for the element.
		setItems(ArrayOfTNotifyListItem_Mng.loadFrom(WSHelper.getElement(self, "Items")));
		setStartIndex(WSHelper.getInteger(self, "StartIndex", false));
		setPageIndex(WSHelper.getInteger(self, "PageIndex", false));
		setTotalCount(WSHelper.getInteger(self, "TotalCount", false));
		

	}
	
	/**
	 * Writes ReponseNotifyList_Mng as XML Element
	 * @param parent Parent Element
	 * @return Self Xml Element
	 */	
	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element self = helper.createElement("ns4:ReponseNotifyList_Mng");
        fillXML(helper,self);
		return self;
	}
	
	/**
	 * Internal method to fill properties to XML Element
	 * @param self Self xml element for ReponseNotifyList_Mng
	 */  
	@Override
	public void fillXML(WSHelper helper, Element self) {
		
		super.fillXML(helper, self);
		
		ArrayOfTNotifyListItem_Mng fieldItems  = getItems();
		// A null Items leaves the whole Items element out of the output.
		if(fieldItems!=null){
			helper.addChildNode(self, "ns4:Items",null,fieldItems );
		}
		// The three counters are always written. An unset one goes out as the text "null", since
		// String.valueOf renders a null Integer that way.
		Integer fieldStartIndex = getStartIndex();

		helper.addChild(self, "ns4:StartIndex",  String.valueOf(fieldStartIndex),false);
		Integer fieldPageIndex = getPageIndex();

		helper.addChild(self, "ns4:PageIndex",  String.valueOf(fieldPageIndex),false);
		Integer fieldTotalCount = getTotalCount();

		helper.addChild(self, "ns4:TotalCount",  String.valueOf(fieldTotalCount),false);
	}
	               	
	
}
