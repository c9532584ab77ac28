package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Base for every request type here. It carries RequestorID and RequestorPassword, which subclasses
 * read and write first through super.load and super.fillXML.
 */
public class Request extends WSObject {

	private String _RequestorID;
	private String _RequestorPassword;
	
	/**
	 * RequestorID getter
	 * @return String
	 */
	public String getRequestorID(){
		return _RequestorID;
	}

	/**
	 * RequestorID setter
	 * @param value String
	 */
	public void setRequestorID(String value){
		_RequestorID = value;
	}


	/**
	 * RequestorPassword getter
	 * @return String
	 */
	public String getRequestorPassword(){
		return _RequestorPassword;
	}

	/**
	 * RequestorPassword setter
	 * @param value String
	 */
	public void setRequestorPassword(String value){
		_RequestorPassword = value;
	}


	

	public Request(){
		

	}
	
	/**
	 * Parses the Request object from XML element
	 * @param self XML Element corresponding to Request
	 * @return  Parsed Request object
	 * @throws Exception
	 */		
	public static Request loadFrom(Element self) throws Exception {
		
		if (WSHelper.isNull(self)){
			return null;
		}
		
		Request result = new Request();

		result.load(self);
		
		return result;		
	}
	
	/**
	 * Parses internal properties from XML Element
	 * @param self XML Element corresponding to the object
	 * @throws Exception
	 */	
	protected void load(Element self) throws Exception {
		
		// Subclasses reach this through super.load, so both fields are parsed for every derived
		// request.
		setRequestorID(WSHelper.getString(self, "RequestorID", false));
		setRequestorPassword(WSHelper.getString(self, "RequestorPassword", false));
		

	}
	
	/**
	 * Writes Request as XML Element
	 * @param parent Parent Element
	 * @return Self Xml Element
	 */	
	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element self = helper.createElement("ns4:Request");
        fillXML(helper,self);
		return self;
	}
	
	/**
	 * Internal method to fill properties to XML Element
	 * @param self Self xml element for Request
	 */  
	@Override
	public void fillXML(WSHelper helper, Element self) {
		
		String fieldRequestorID = getRequestorID();

		// Both values are always written. An unset ID or password goes out as the text "null", not
		// as an empty element.
		helper.addChild(self, "ns4:RequestorID",  String.valueOf(fieldRequestorID),false);
		String fieldRequestorPassword = getRequestorPassword();

		helper.addChild(self, "ns4:RequestorPassword",  String.valueOf(fieldRequestorPassword),false);
	}
	               	
	
}
