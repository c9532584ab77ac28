/*
 * Holds a Boolean Result, a Msg string and an Integer MsgCode, and maps them to and from XML.
 * loadFrom returns null for an element that WSHelper.isNull flags. Otherwise it builds an instance
 * and lets load read the three values by child name. toXMLElement creates a new ns4:Response
 * element, and fillXML writes the three values into it as ns4-prefixed children.
 */
package com.welrozo.wedding.android.webservice.echo;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class Response extends WSObject {
	/**
	 * Result is a boxed Boolean that starts null, so unboxing it before load or setResult has
	 * given it a value throws a NullPointerException.
	 */
	private Boolean _Result;
	public Boolean getResult() {
		return _Result;
	
	}

	public void setResult(Boolean value) {
		this._Result = value;
	
	}

	
	private String _Msg;
	public String getMsg() {
		return _Msg;
	
	}

	public void setMsg(String value) {
		this._Msg = value;
	
	}

	
	private Integer _MsgCode;
	public Integer getMsgCode() {
		return _MsgCode;
	
	}

	public void setMsgCode(Integer value) {
		this._MsgCode = value;
	
	}

	public Response(){
	
	}
	
	
	
	public static Response loadFrom(Element e) throws Exception{
		
		if(WSHelper.isNull(e))
			return null;
			
		Response value = new Response();
		value.load(e);
		return value;
		
	}
	
	protected void load(Element item) throws Exception{
		
		// Values are read by bare child names, while fillXML writes them with the ns4: prefix.
		setResult(WSHelper.getBoolean(item, "Result", false));
		setMsg(WSHelper.getString(item, "Msg", false));
		setMsgCode(WSHelper.getInteger(item, "MsgCode", false));
	
	}
	
	@Override
	public Element toXMLElement(WSHelper helper, Element element){
		Element e = helper.createElement("ns4:Response");
		fillXML(helper, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper helper, Element element){
		// An unset Result, Msg or MsgCode falls back to the text "null".
		helper.addChild(element, "ns4:Result", String.valueOf(_Result), false);
		helper.addChild(element, "ns4:Msg", String.valueOf(_Msg), false);
		helper.addChild(element, "ns4:MsgCode", String.valueOf(_MsgCode), false);
	
	}

}
