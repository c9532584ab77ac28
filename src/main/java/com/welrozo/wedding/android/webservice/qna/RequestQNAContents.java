/*
 * Extends the base Request with a COMPANYID string and two Integer fields, UNIQ_KEY and setRead,
 * and maps them to and from an ns4:RequestQNAContents element. load reads the Request part through
 * super.load and then reads each child by its unprefixed name. fillXML writes the base part first
 * and then the same children under the ns4: prefix.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestQNAContents extends Request {
	
	
	private String _COMPANYID;
	
	public String getCOMPANYID(){
		return _COMPANYID;
	}
	
	public void setCOMPANYID(String value){
		_COMPANYID = value;
	}
	
	
	private Integer _UNIQ_KEY;
	
	public Integer getUNIQ_KEY(){
		return _UNIQ_KEY;
	}
	
	public void setUNIQ_KEY(Integer value){
		_UNIQ_KEY = value;
	}
	
	
	private Integer _setRead;
	
	public Integer getsetRead(){
		return _setRead;
	}
	
	public void setsetRead(Integer value){
		_setRead = value;
	}
	
	
	public static RequestQNAContents loadFrom(Element node) throws Exception {
		if(WSHelper.isNull(node)) return null;
		
		RequestQNAContents m_RequestQNAContents = new RequestQNAContents();
		m_RequestQNAContents.load(node);
		return m_RequestQNAContents;
	}
	
	
	protected void load(Element node) throws Exception {
		super.load(node);
		setCOMPANYID(WSHelper.getString(node,"COMPANYID",false));
		setUNIQ_KEY(WSHelper.getInteger(node,"UNIQ_KEY",false));
		setsetRead(WSHelper.getInteger(node,"setRead",false));
	}
	
	@Override
	public Element toXMLElement(WSHelper h,Element node) {
		Element m_Element = h.createElement("ns4:RequestQNAContents");
		fillXML(h,m_Element);
		return m_Element;
	}
	
	@Override
	public void fillXML(WSHelper h,Element node) {
		super.fillXML(h,node);
		h.addChild(node,"ns4:COMPANYID",String.valueOf(_COMPANYID),false);
		// Integers go through String.valueOf, so 5 is sent as "5" and a null value is sent as
		// "null".
		h.addChild(node,"ns4:UNIQ_KEY",String.valueOf(_UNIQ_KEY),false);
		h.addChild(node,"ns4:setRead",String.valueOf(_setRead),false);
	}
}
