/*
 * Holds a Boolean Result, a Msg string and an Integer MsgCode, and maps them to and from an
 * ns4:Response element. ResponseNewRcvQNA, ResponseQNADeleteItem and ResponseQNASetItem each call
 * super.load and super.fillXML first, so these three values are read before, and written ahead of,
 * each subclass's own children. loadFrom returns null for a null node; otherwise it returns a new
 * instance filled by load.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class Response extends WSObject {
	
	
	private Boolean _Result;
	
	public Boolean getResult(){
		return _Result;
	}
	
	public void setResult(Boolean value){
		_Result = value;
	}
	
	
	private String _Msg;
	
	public String getMsg(){
		return _Msg;
	}
	
	public void setMsg(String value){
		_Msg = value;
	}
	
	
	private Integer _MsgCode;
	
	public Integer getMsgCode(){
		return _MsgCode;
	}
	
	public void setMsgCode(Integer value){
		_MsgCode = value;
	}
	
	
	public static Response loadFrom(Element node) throws Exception {
		if(WSHelper.isNull(node)) return null;
		
		Response m_Response = new Response();
		m_Response.load(node);
		return m_Response;
	}
	
	
	/**
	 * Children are looked up by their unprefixed names, even though fillXML writes them with the
	 * ns4: prefix.
	 */
	protected void load(Element node) throws Exception {
		setResult(WSHelper.getBoolean(node,"Result",false));
		setMsg(WSHelper.getString(node,"Msg",false));
		setMsgCode(WSHelper.getInteger(node,"MsgCode",false));
	}
	
	@Override
	public Element toXMLElement(WSHelper h,Element node) {
		Element m_Element = h.createElement("ns4:Response");
		fillXML(h,m_Element);
		return m_Element;
	}
	
	@Override
	public void fillXML(WSHelper h,Element node) {
		h.addChild(node,"ns4:Result",String.valueOf(_Result),false);
		h.addChild(node,"ns4:Msg",String.valueOf(_Msg),false);
		// Result, Msg and MsgCode are always written; a null becomes "null".
		h.addChild(node,"ns4:MsgCode",String.valueOf(_MsgCode),false);
	}
}
