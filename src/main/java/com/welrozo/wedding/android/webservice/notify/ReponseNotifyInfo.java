package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

/**
 * Response carrying notification contents in three variants, a new-notification flag, a login
 * count and a popup advertisement list.
 */
public class ReponseNotifyInfo extends Response {

	private TNotifyContentsItem _Item;
	private TNotifyContentsItem _IOS_Item;
	private TNotifyContentsItem _And_Item;
	private Boolean _hasNewNotify;
	private Integer _companyLoginCount;
	private ArrayOfPopupAdvItem _ad_items;
	
	/**
	 * Item getter
	 * @return TNotifyContentsItem
	 */
	public TNotifyContentsItem getItem(){
		return _Item;
	}

	/**
	 * Item setter
	 * @param value TNotifyContentsItem
	 */
	public void setItem(TNotifyContentsItem value){
		_Item = value;
	}


	/**
	 * IOS_Item getter
	 * @return TNotifyContentsItem
	 */
	public TNotifyContentsItem getIOS_Item(){
		return _IOS_Item;
	}

	/**
	 * IOS_Item setter
	 * @param value TNotifyContentsItem
	 */
	public void setIOS_Item(TNotifyContentsItem value){
		_IOS_Item = value;
	}


	/**
	 * And_Item getter
	 * @return TNotifyContentsItem
	 */
	public TNotifyContentsItem getAnd_Item(){
		return _And_Item;
	}

	/**
	 * And_Item setter
	 * @param value TNotifyContentsItem
	 */
	public void setAnd_Item(TNotifyContentsItem value){
		_And_Item = value;
	}


	/**
	 * hasNewNotify getter
	 * @return Boolean
	 */
	public Boolean gethasNewNotify(){
		return _hasNewNotify;
	}

	/**
	 * hasNewNotify setter
	 * @param value Boolean
	 */
	public void sethasNewNotify(Boolean value){
		_hasNewNotify = value;
	}


	/**
	 * companyLoginCount getter
	 * @return Integer
	 */
	public Integer getcompanyLoginCount(){
		return _companyLoginCount;
	}

	/**
	 * companyLoginCount setter
	 * @param value Integer
	 */
	public void setcompanyLoginCount(Integer value){
		_companyLoginCount = value;
	}


	/**
	 * ad_items getter
	 * @return ArrayOfPopupAdvItem
	 */
	public ArrayOfPopupAdvItem getad_items(){
		return _ad_items;
	}

	/**
	 * ad_items setter
	 * @param value ArrayOfPopupAdvItem
	 */
	public void setad_items(ArrayOfPopupAdvItem value){
		_ad_items = value;
	}

	

	public ReponseNotifyInfo(){
		
	}
	
	/**
	 * Parses the ReponseNotifyInfo object from XML element
	 * @param self XML Element corresponding to ReponseNotifyInfo
	 * @return  Parsed ReponseNotifyInfo object
	 * @throws Exception
	 */		
	public static ReponseNotifyInfo loadFrom(Element self) throws Exception {
		
		if (WSHelper.isNull(self)){
			return null;
		}
		
		ReponseNotifyInfo result = new ReponseNotifyInfo();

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
		
		// Base Response fields are parsed first. The fields below are then read from the same
		// element.
		super.load(self);
		
		// Item, IOS_Item and And_Item are parsed independently, and any one of them may come back
		// null.
		setItem(TNotifyContentsItem.loadFrom(WSHelper.getElement(self, "Item")));
		setIOS_Item(TNotifyContentsItem.loadFrom(WSHelper.getElement(self, "IOS_Item")));
		setAnd_Item(TNotifyContentsItem.loadFrom(WSHelper.getElement(self, "And_Item")));
		sethasNewNotify(WSHelper.getBoolean(self, "hasNewNotify", false));
		setcompanyLoginCount(WSHelper.getInteger(self, "companyLoginCount", false));
		// ad_items is null, not an empty wrapper, when loadFrom returns null for the element.
		setad_items(ArrayOfPopupAdvItem.loadFrom(WSHelper.getElement(self, "ad_items")));
		
	}
	
	/**
	 * Writes ReponseNotifyInfo as XML Element
	 * @param parent Parent Element
	 * @return Self Xml Element
	 */	
	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element self = helper.createElement("ns4:ReponseNotifyInfo");
        fillXML(helper,self);
		return self;
	}
	
	/**
	 * Internal method to fill properties to XML Element
	 * @param self Self xml element for ReponseNotifyInfo
	 */  
	@Override
	public void fillXML(WSHelper helper, Element self) {
		
		// Inherited children are written first, so they come before this type's own elements in
		// the output.
		super.fillXML(helper, self);
		
		TNotifyContentsItem fieldItem = getItem();
		// Null nested objects are left out entirely, unlike the scalar fields further down.
		if(fieldItem!=null){
			helper.addChildNode(self, "ns4:Item",null,fieldItem);
		}
		TNotifyContentsItem fieldIOS_Item = getIOS_Item();
		if(fieldIOS_Item!=null){
			helper.addChildNode(self, "ns4:IOS_Item",null,fieldIOS_Item);
		}
		TNotifyContentsItem fieldAnd_Item = getAnd_Item();
		if(fieldAnd_Item!=null){
			helper.addChildNode(self, "ns4:And_Item",null,fieldAnd_Item);
		}
		Boolean fieldhasNewNotify = gethasNewNotify();

		helper.addChild(self, "ns4:hasNewNotify",  String.valueOf(fieldhasNewNotify),false);
		Integer fieldcompanyLoginCount = getcompanyLoginCount();

		// An unset count is written as the text "null", because String.valueOf renders a null
		// Integer that way.
		helper.addChild(self, "ns4:companyLoginCount",  String.valueOf(fieldcompanyLoginCount),false);
		ArrayOfPopupAdvItem fieldad_items  = getad_items();
		if(fieldad_items!=null){
			helper.addChildNode(self, "ns4:ad_items",null,fieldad_items );
		}
	}
	               	
	
}
