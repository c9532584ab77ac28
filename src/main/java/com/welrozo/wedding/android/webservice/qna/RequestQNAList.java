/*
 * Extends the base Request with COMPANYID, USERID and an Integer PageIndex, and maps them to and
 * from an ns4:RequestQNAList element. When reading, loadFrom calls load, which defers to
 * super.load before taking each child by its unprefixed name. When writing, toXMLElement makes a
 * new ns4:RequestQNAList element and hands it to fillXML.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestQNAList extends Request {
	
	
	private String _COMPANYID;
	
	public String getCOMPANYID(){
		return _COMPANYID;
	}
	
	public void setCOMPANYID(String value){
		_COMPANYID = value;
	}
	
	
	private String _USERID;
	
	public String getUSERID(){
		return _USERID;
	}
	
	public void setUSERID(String value){
		_USERID = value;
	}
	
	
	private Integer _PageIndex;
	
	public Integer getPageIndex(){
		return _PageIndex;
	}
	
	public void setPageIndex(Integer value){
		_PageIndex = value;
	}
	
	
	public static RequestQNAList loadFrom(Element node) throws Exception {
		if(WSHelper.isNull(node)) return null;
		
		RequestQNAList m_RequestQNAList = new RequestQNAList();
		m_RequestQNAList.load(node);
		return m_RequestQNAList;
	}
	
	
	protected void load(Element node) throws Exception {
		super.load(node);
		setCOMPANYID(WSHelper.getString(node,"COMPANYID",false));
		setUSERID(WSHelper.getString(node,"USERID",false));
		setPageIndex(WSHelper.getInteger(node,"PageIndex",false));
	}
	
	@Override
	public Element toXMLElement(WSHelper h,Element node) {
		Element m_Element = h.createElement("ns4:RequestQNAList");
		fillXML(h,m_Element);
		return m_Element;
	}
	
	@Override
	public void fillXML(WSHelper h,Element node) {
		super.fillXML(h,node);
		h.addChild(node,"ns4:COMPANYID",String.valueOf(_COMPANYID),false);
		h.addChild(node,"ns4:USERID",String.valueOf(_USERID),false);
		// PageIndex is sent as its decimal text, so 2 becomes "2"; an unset index is sent as
		// "null" rather than omitted.
		h.addChild(node,"ns4:PageIndex",String.valueOf(_PageIndex),false);
	}
}
