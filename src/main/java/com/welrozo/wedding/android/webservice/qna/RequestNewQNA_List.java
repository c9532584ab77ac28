/*
 * Holds three string fields and maps them to and from an ns4:RequestNewQNA_List element. It
 * extends WSObject directly, not Request, so load and fillXML make no super call, and these three
 * fields make up the whole message. loadFrom returns null for a null node; otherwise it returns a
 * new instance filled by load.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class RequestNewQNA_List extends WSObject {
	
	
	private String _STANDARD_DATE;
	
	public String getSTANDARD_DATE(){
		return _STANDARD_DATE;
	}
	
	public void setSTANDARD_DATE(String value){
		_STANDARD_DATE = value;
	}
	
	
	private String _COMPANYID;
	
	public String getCOMPANYID(){
		return _COMPANYID;
	}
	
	public void setCOMPANYID(String value){
		_COMPANYID = value;
	}
	
	
	private String _CUSTOMER_ID;
	
	public String getCUSTOMER_ID(){
		return _CUSTOMER_ID;
	}
	
	public void setCUSTOMER_ID(String value){
		_CUSTOMER_ID = value;
	}
	
	
	public static RequestNewQNA_List loadFrom(Element node) throws Exception {
		if(WSHelper.isNull(node)) return null;
		
		RequestNewQNA_List m_RequestNewQNA_List = new RequestNewQNA_List();
		m_RequestNewQNA_List.load(node);
		return m_RequestNewQNA_List;
	}
	
	
	protected void load(Element node) throws Exception {
		setSTANDARD_DATE(WSHelper.getString(node,"STANDARD_DATE",false));
		setCOMPANYID(WSHelper.getString(node,"COMPANYID",false));
		setCUSTOMER_ID(WSHelper.getString(node,"CUSTOMER_ID",false));
	}
	
	@Override
	public Element toXMLElement(WSHelper h,Element node) {
		Element m_Element = h.createElement("ns4:RequestNewQNA_List");
		fillXML(h,m_Element);
		return m_Element;
	}
	
	@Override
	public void fillXML(WSHelper h,Element node) {
		// Children are written in the same order that load reads them, and each one is always
		// present. An unset field is passed as the text "null"; for example, a missing CUSTOMER_ID
		// is sent with the value "null" rather than left out.
		h.addChild(node,"ns4:STANDARD_DATE",String.valueOf(_STANDARD_DATE),false);
		h.addChild(node,"ns4:COMPANYID",String.valueOf(_COMPANYID),false);
		h.addChild(node,"ns4:CUSTOMER_ID",String.valueOf(_CUSTOMER_ID),false);
	}
}
