/*
 * Holds the common outcome of a service call, a Boolean flag, a message text and an integer code,
 * and converts it between objects and XML elements. loadFrom builds a plain Response when only
 * these three values are needed, and the subclasses reuse load and fillXML to handle them.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Base of the response types: Result, Msg and MsgCode. Subclasses call super.load and
 * super.fillXML first.
 */
public class Response extends  WSObject {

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

	public static Response loadFrom(Element e) throws Exception{
if(WSHelper.isNull(e))
return null;
Response t = new Response();
t.load(e);
return t;
}
/**
 * Looks up each value by its unprefixed child name; a subclass that overrides this method relies
 * on calling it to set these three fields.
 */
protected void load(Element ex) throws Exception {
setResult(WSHelper.getBoolean(ex, "Result", false));
setMsg(WSHelper.getString(ex, "Msg", false));
setMsgCode(WSHelper.getInteger(ex, "MsgCode", false));
}
public Element toXMLElement(WSHelper helper, Element parent) {
Element _e = helper.createElement("ns4:Response");
fillXML(helper,_e);
return _e;
}

/**
 * Writes the three children in a fixed order; an unset value becomes the text "null", e.g. only
 * Result true gives "true", "null", "null".
 */
public void fillXML(WSHelper helper, Element _e) {

helper.addChild(_e, "ns4:Result", String.valueOf(_Result), false);
helper.addChild(_e, "ns4:Msg", String.valueOf(_Msg), false);
helper.addChild(_e, "ns4:MsgCode", String.valueOf(_MsgCode), false);

}
		
}
