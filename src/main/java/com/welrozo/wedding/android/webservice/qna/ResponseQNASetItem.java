/*
 * Adds an Integer UNIQ_KEY and a COMPANYID string to the base Response and maps them to and from
 * an ns4:ResponseQNASetItem element. load reads the Response part through super.load, then
 * UNIQ_KEY, then COMPANYID; fillXML writes them in the same order after the base children.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseQNASetItem extends Response {
	
	
	private Integer _UNIQ_KEY;
	
	public Integer getUNIQ_KEY(){
		return _UNIQ_KEY;
	}
	
	public void setUNIQ_KEY(Integer value){
		_UNIQ_KEY = value;
	}
	
	
	private String _COMPANYID;
	
	public String getCOMPANYID(){
		return _COMPANYID;
	}
	
	public void setCOMPANYID(String value){
		_COMPANYID = value;
	}
	
	
	/**
	 * A null node gives a null result, so the returned value must be checked before UNIQ_KEY is
	 * read from it.
	 */
	public static ResponseQNASetItem loadFrom(Element node) throws Exception {
		if(WSHelper.isNull(node)) return null;
		
		ResponseQNASetItem m_ResponseQNASetItem = new ResponseQNASetItem();
		m_ResponseQNASetItem.load(node);
		return m_ResponseQNASetItem;
	}
	
	
	protected void load(Element node) throws Exception {
		super.load(node);
		setUNIQ_KEY(WSHelper.getInteger(node,"UNIQ_KEY",false));
		setCOMPANYID(WSHelper.getString(node,"COMPANYID",false));
	}
	
	@Override
	public Element toXMLElement(WSHelper h,Element node) {
		Element m_Element = h.createElement("ns4:ResponseQNASetItem");
		fillXML(h,m_Element);
		return m_Element;
	}
	
	@Override
	public void fillXML(WSHelper h,Element node) {
		super.fillXML(h,node);
		// A missing key is sent as "null", and 42 is sent as "42".
		h.addChild(node,"ns4:UNIQ_KEY",String.valueOf(_UNIQ_KEY),false);
		h.addChild(node,"ns4:COMPANYID",String.valueOf(_COMPANYID),false);
	}
}
