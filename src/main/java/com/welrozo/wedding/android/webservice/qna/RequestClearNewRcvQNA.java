/*
 * Adds a COMPANYID string to the base Request fields and maps it to and from an
 * ns4:RequestClearNewRcvQNA element. Reading goes from loadFrom to load to super.load, then to the
 * COMPANYID child. Writing goes from toXMLElement to fillXML to super.fillXML, then COMPANYID, so
 * the base children are written first.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestClearNewRcvQNA extends Request {
	
	
	private String _COMPANYID;
	
	public String getCOMPANYID(){
		return _COMPANYID;
	}
	
	public void setCOMPANYID(String value){
		_COMPANYID = value;
	}
	
	
	public static RequestClearNewRcvQNA loadFrom(Element node) throws Exception {
		if(WSHelper.isNull(node)) return null;
		
		RequestClearNewRcvQNA m_RequestClearNewRcvQNA = new RequestClearNewRcvQNA();
		m_RequestClearNewRcvQNA.load(node);
		return m_RequestClearNewRcvQNA;
	}
	
	
	protected void load(Element node) throws Exception {
		super.load(node);
		setCOMPANYID(WSHelper.getString(node,"COMPANYID",false));
	}
	
	@Override
	public Element toXMLElement(WSHelper h,Element node) {
		Element m_Element = h.createElement("ns4:RequestClearNewRcvQNA");
		fillXML(h,m_Element);
		return m_Element;
	}
	
	@Override
	public void fillXML(WSHelper h,Element node) {
		super.fillXML(h,node);
		// COMPANYID is always written; an unset value becomes the text "null" through
		// String.valueOf.
		h.addChild(node,"ns4:COMPANYID",String.valueOf(_COMPANYID),false);
	}
}
