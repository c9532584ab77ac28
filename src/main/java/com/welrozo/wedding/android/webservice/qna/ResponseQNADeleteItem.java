/*
 * Adds a COMPANYID string to the base Response and maps it to and from an
 * ns4:ResponseQNADeleteItem element. loadFrom returns null for a null node; otherwise load reads
 * the Response part through super.load and then COMPANYID. fillXML writes them back in that order
 * with the ns4: prefix.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseQNADeleteItem extends Response {
	
	
	private String _COMPANYID;
	
	public String getCOMPANYID(){
		return _COMPANYID;
	}
	
	public void setCOMPANYID(String value){
		_COMPANYID = value;
	}
	
	
	public static ResponseQNADeleteItem loadFrom(Element node) throws Exception {
		if(WSHelper.isNull(node)) return null;
		
		ResponseQNADeleteItem m_ResponseQNADeleteItem = new ResponseQNADeleteItem();
		m_ResponseQNADeleteItem.load(node);
		return m_ResponseQNADeleteItem;
	}
	
	
	protected void load(Element node) throws Exception {
		super.load(node);
		setCOMPANYID(WSHelper.getString(node,"COMPANYID",false));
	}
	
	@Override
	public Element toXMLElement(WSHelper h,Element node) {
		Element m_Element = h.createElement("ns4:ResponseQNADeleteItem");
		fillXML(h,m_Element);
		return m_Element;
	}
	
	@Override
	public void fillXML(WSHelper h,Element node) {
		super.fillXML(h,node);
		// Written even when unset, as the text "null".
		h.addChild(node,"ns4:COMPANYID",String.valueOf(_COMPANYID),false);
	}
}
