/*
 * Carries the same COMPANYID, USERID and PageIndex values as RequestQNAList plus an Integer type,
 * and maps them to and from an ns4:RequestQNAList_2 element. It extends Request, not
 * RequestQNAList, so the shared fields are declared again here. load calls super.load before
 * reading the four children, and fillXML calls super.fillXML before writing them in the same order
 * under the ns4: prefix.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestQNAList_2 extends Request {
	
	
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
	
	
	private Integer _type;
	
	public Integer gettype(){
		return _type;
	}
	
	public void settype(Integer value){
		_type = value;
	}
	
	
	public static RequestQNAList_2 loadFrom(Element node) throws Exception {
		if(WSHelper.isNull(node)) return null;
		
		// The object built here is a RequestQNAList_2, even though the local variable's name
		// matches the other list request.
		RequestQNAList_2 m_RequestQNAList = new RequestQNAList_2();
		m_RequestQNAList.load(node);
		return m_RequestQNAList;
	}
	
	
	protected void load(Element node) throws Exception {
		super.load(node);
		setCOMPANYID(WSHelper.getString(node,"COMPANYID",false));
		setUSERID(WSHelper.getString(node,"USERID",false));
		setPageIndex(WSHelper.getInteger(node,"PageIndex",false));
		settype(WSHelper.getInteger(node,"type",false));
	}
	
	@Override
	public Element toXMLElement(WSHelper h,Element node) {
		Element m_Element = h.createElement("ns4:RequestQNAList_2");
		fillXML(h,m_Element);
		return m_Element;
	}
	
	@Override
	public void fillXML(WSHelper h,Element node) {
		super.fillXML(h,node);
		h.addChild(node,"ns4:COMPANYID",String.valueOf(_COMPANYID),false);
		h.addChild(node,"ns4:USERID",String.valueOf(_USERID),false);
		h.addChild(node,"ns4:PageIndex",String.valueOf(_PageIndex),false);
		// type is written last and, like the other fields, is sent as "null" when unset.
		h.addChild(node,"ns4:type",String.valueOf(_type),false);
	}
}
