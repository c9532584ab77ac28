/*
 * Adds a Boolean haNewData flag to the base Response and maps it to and from an
 * ns4:ResponseNewRcvQNA element. load reads Result, Msg and MsgCode through super.load before the
 * flag, and fillXML writes them in the same order.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseNewRcvQNA extends Response {
	
	
	private Boolean _haNewData;
	
	public Boolean gethaNewData(){
		return _haNewData;
	}
	
	public void sethaNewData(Boolean value){
		_haNewData = value;
	}
	
	
	public static ResponseNewRcvQNA loadFrom(Element node) throws Exception {
		if(WSHelper.isNull(node)) return null;
		
		ResponseNewRcvQNA m_ResponseNewRcvQNA = new ResponseNewRcvQNA();
		m_ResponseNewRcvQNA.load(node);
		return m_ResponseNewRcvQNA;
	}
	
	
	protected void load(Element node) throws Exception {
		super.load(node);
		sethaNewData(WSHelper.getBoolean(node,"haNewData",false));
	}
	
	@Override
	public Element toXMLElement(WSHelper h,Element node) {
		Element m_Element = h.createElement("ns4:ResponseNewRcvQNA");
		fillXML(h,m_Element);
		return m_Element;
	}
	
	@Override
	public void fillXML(WSHelper h,Element node) {
		super.fillXML(h,node);
		// An unset flag is written as "null", not as "false".
		h.addChild(node,"ns4:haNewData",String.valueOf(_haNewData),false);
	}
}
