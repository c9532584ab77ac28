package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

/**
 * Request carrying one popupAdvIdx after the inherited requestor fields.
 */
public class RequestClickLinkItem extends Request {

	
	private Integer _popupAdvIdx;

	/**
	 * popupAdvIdx getter
	 * @return Integer
	 */
	public Integer getpopupAdvIdx() {
		return _popupAdvIdx;
	}

	/**
	 * popupAdvIdx setter
	 * @param value Integer
	 */
	public void setpopupAdvIdx(Integer value){
		_popupAdvIdx = value;
	}



	public RequestClickLinkItem(){
		

	}
	
	/**
	 * Parses the RequestClickLinkItem object from XML element
	 * @param self XML Element corresponding to RequestClickLinkItem
	 * @return  Parsed RequestClickLinkItem object
	 * @throws Exception
	 */		
	public static RequestClickLinkItem loadFrom(Element self) throws Exception {
		
		if (WSHelper.isNull(self)){
			return null;
		}
		
		RequestClickLinkItem result = new RequestClickLinkItem();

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
		
		// Inherited fields are parsed before popupAdvIdx, matching the write order in fillXML.
		super.load(self);
		
		setpopupAdvIdx(WSHelper.getInteger(self, "popupAdvIdx", false));
		

	}
	
	/**
	 * Writes RequestClickLinkItem as XML Element
	 * @param parent Parent Element
	 * @return Self Xml Element
	 */	
	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element self = helper.createElement("ns4:RequestClickLinkItem");
        fillXML(helper,self);
		return self;
	}
	
	/**
	 * Internal method to fill properties to XML Element
	 * @param self Self xml element for RequestClickLinkItem
	 */  
	@Override
	public void fillXML(WSHelper helper, Element self) {
		
		// Requestor fields are written first and popupAdvIdx after them. Reordering these calls
		// changes the element order sent.
		super.fillXML(helper, self);
		
		Integer fieldpopupAdvIdx = getpopupAdvIdx();

		// An unset popupAdvIdx is sent as the text "null".
		helper.addChild(self, "ns4:popupAdvIdx",  String.valueOf(fieldpopupAdvIdx),false);
	}
	               	
	
}
