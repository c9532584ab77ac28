package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

/**
 * Request carrying a UNIQ_KEY and a GroupID after the inherited requestor fields.
 */
public class RequestNotifyDeleteItem_Unv extends Request {

	private Integer _UNIQ_KEY;
	private String _GroupID;
	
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


	/**
	 * GroupID getter
	 * @return String
	 */
	public String getGroupID(){
		return _GroupID;
	}

	/**
	 * GroupID setter
	 * @param value String
	 */
	public void setGroupID(String value){
		_GroupID = value;
	}


	

	public RequestNotifyDeleteItem_Unv(){
		

	}
	
	/**
	 * Parses the RequestNotifyDeleteItem_Unv object from XML element
	 * @param self XML Element corresponding to RequestNotifyDeleteItem_Unv
	 * @return  Parsed RequestNotifyDeleteItem_Unv object
	 * @throws Exception
	 */		
	public static RequestNotifyDeleteItem_Unv loadFrom(Element self) throws Exception {
		
		if (WSHelper.isNull(self)){
			return null;
		}
		
		RequestNotifyDeleteItem_Unv result = new RequestNotifyDeleteItem_Unv();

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
		
		// Inherited fields are parsed first, then UNIQ_KEY and GroupID, in the same order fillXML
		// writes them.
		super.load(self);
		
		setUNIQ_KEY(WSHelper.getInteger(self, "UNIQ_KEY", false));
		setGroupID(WSHelper.getString(self, "GroupID", false));
		

	}
	
	/**
	 * Writes RequestNotifyDeleteItem_Unv as XML Element
	 * @param parent Parent Element
	 * @return Self Xml Element
	 */	
	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element self = helper.createElement("ns4:RequestNotifyDeleteItem_Unv");
        fillXML(helper,self);
		return self;
	}
	
	/**
	 * Internal method to fill properties to XML Element
	 * @param self Self xml element for RequestNotifyDeleteItem_Unv
	 */  
	@Override
	public void fillXML(WSHelper helper, Element self) {
		
		// Requestor fields are written before UNIQ_KEY and GroupID. Reordering these steps changes
		// the element sequence sent.
		super.fillXML(helper, self);
		
		Integer fieldUNIQ_KEY = getUNIQ_KEY();

		// Both fields are always written. An unset UNIQ_KEY or GroupID is sent as the text "null",
		// because String.valueOf renders null that way.
		helper.addChild(self, "ns4:UNIQ_KEY",  String.valueOf(fieldUNIQ_KEY),false);
		String fieldGroupID = getGroupID();

		helper.addChild(self, "ns4:GroupID",  String.valueOf(fieldGroupID),false);
	}
	               	
	
}
