package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

/**
 * Request carrying one UNIQ_KEY after the inherited requestor fields.
 */
public class RequestNotifyContents extends Request {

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


	

	public RequestNotifyContents(){
		

	}
	
	/**
	 * Parses the RequestNotifyContents object from XML element
	 * @param self XML Element corresponding to RequestNotifyContents
	 * @return  Parsed RequestNotifyContents object
	 * @throws Exception
	 */		
	public static RequestNotifyContents loadFrom(Element self) throws Exception {
		
		if (WSHelper.isNull(self)){
			return null;
		}
		
		RequestNotifyContents result = new RequestNotifyContents();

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
		
		// Inherited fields are parsed first, matching the write order in fillXML.
		super.load(self);
		
		setUNIQ_KEY(WSHelper.getInteger(self, "UNIQ_KEY", false));
		

	}
	
	/**
	 * Writes RequestNotifyContents as XML Element
	 * @param parent Parent Element
	 * @return Self Xml Element
	 */	
	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element self = helper.createElement("ns4:RequestNotifyContents");
        fillXML(helper,self);
		return self;
	}
	
	/**
	 * Internal method to fill properties to XML Element
	 * @param self Self xml element for RequestNotifyContents
	 */  
	@Override
	public void fillXML(WSHelper helper, Element self) {
		
		// Requestor fields are written before UNIQ_KEY. Swapping these steps changes the element
		// order sent.
		super.fillXML(helper, self);
		
		Integer fieldUNIQ_KEY = getUNIQ_KEY();

		// An unset UNIQ_KEY goes out as the text "null", because String.valueOf renders a null
		// Integer that way.
		helper.addChild(self, "ns4:UNIQ_KEY",  String.valueOf(fieldUNIQ_KEY),false);
	}
	               	
	
}
