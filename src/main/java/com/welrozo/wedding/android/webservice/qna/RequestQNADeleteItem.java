/*
 * Adds a COMPANYID string and an Integer REF_KEY to the base Request and maps them to and from an
 * ns4:RequestQNADeleteItem element. loadFrom returns null for a null node; otherwise load fills
 * the Request part, then COMPANYID, then REF_KEY. fillXML keeps the same order, so the base
 * children are written before the two added ones.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestQNADeleteItem extends Request {
	
	
	private String _COMPANYID;
	
	public String getCOMPANYID(){
		return _COMPANYID;
	}
	
	public void setCOMPANYID(String value){
		_COMPANYID = value;
	}
	
	
	private Integer _REF_KEY;
	
	public Integer getREF_KEY(){
		return _REF_KEY;
	}
	
	public void setREF_KEY(Integer value){
		_REF_KEY = value;
	}
	
	
	public static RequestQNADeleteItem loadFrom(Element node) throws Exception {
		if(WSHelper.isNull(node)) return null;
		
		RequestQNADeleteItem m_RequestQNADeleteItem = new RequestQNADeleteItem();
		m_RequestQNADeleteItem.load(node);
		return m_RequestQNADeleteItem;
	}
	
	
	protected void load(Element node) throws Exception {
		super.load(node);
		setCOMPANYID(WSHelper.getString(node,"COMPANYID",false));
		setREF_KEY(WSHelper.getInteger(node,"REF_KEY",false));
	}
	
	@Override
	public Element toXMLElement(WSHelper h,Element node) {
		Element m_Element = h.createElement("ns4:RequestQNADeleteItem");
		fillXML(h,m_Element);
		return m_Element;
	}
	
	@Override
	public void fillXML(WSHelper h,Element node) {
		super.fillXML(h,node);
		h.addChild(node,"ns4:COMPANYID",String.valueOf(_COMPANYID),false);
		// A null REF_KEY is sent as "null"; it is not skipped.
		h.addChild(node,"ns4:REF_KEY",String.valueOf(_REF_KEY),false);
	}
}
