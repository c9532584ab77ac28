package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

/**
 * Request carrying one UNIQ_KEY after the inherited requestor fields.
 */
public class RequestNotifyDeleteItem extends Request {

	private Integer _UNIQ_KEY;
	
	/**
	 * UNIQ_KEY getter
	 * @return Integer
	 */
	public Integer getUNIQ_KEY(){
		return _UNIQ_KEY;
	}

	/**
	 * UNIQ_KEY setter
	 * @param value Integer
	 */
	public void setUNIQ_KEY(Integer value){
		_UNIQ_KEY = value;
	}


	

	public RequestNotifyDeleteItem(){
		

	}
	
	/**
	 * Parses the RequestNotifyDeleteItem object from XML element
	 * @param self XML Element corresponding to RequestNotifyDeleteItem
	 * @return  Parsed RequestNotifyDeleteItem object
	 * @throws Exception
	 */		
	public static RequestNotifyDeleteItem loadFrom(Element self) throws Exception {
		
		if (WSHelper.isNull(self)){
			return null;
		}
		
		RequestNotifyDeleteItem result = new RequestNotifyDeleteItem();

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
		
		// Inherited fields are parsed first, in the same order that fillXML writes them.
		super.load(self);
		
		setUNIQ_KEY(WSHelper.getInteger(self, "UNIQ_KEY", false));
		

	}
	
	/**
	 * Writes RequestNotifyDeleteItem as XML Element
	 * @param parent Parent Element
	 * @return Self Xml Element
	 */	
	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element self = helper.createElement("ns4:RequestNotifyDeleteItem");
        fillXML(helper,self);
		return self;
	}
	
	/**
	 * Internal method to fill properties to XML Element
	 * @param self Self xml element for RequestNotifyDeleteItem
	 */  
	@Override
	public void fillXML(WSHelper helper, Element self) {
		
		// Requestor fields are emitted before UNIQ_KEY. Moving this call changes the element order
		// sent.
		super.fillXML(helper, self);
		
		Integer fieldUNIQ_KEY = getUNIQ_KEY();

		// An unset UNIQ_KEY is written as the text "null", not left out.
		helper.addChild(self, "ns4:UNIQ_KEY",  String.valueOf(fieldUNIQ_KEY),false);
	}
	               	
	
}
