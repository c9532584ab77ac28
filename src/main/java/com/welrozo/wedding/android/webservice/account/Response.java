/*
 * Base reply type holding a Boolean result flag, a message string and an Integer message code. It
 * reads and writes XML the same way the request side does: loadFrom builds an instance and calls
 * load, and toXMLElement creates an ns4:Response element and calls fillXML. ResponseJoin and
 * ResponseLogin override load and fillXML and call these base versions first.
 */
package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

//기본 메시지 클래스
public class Response extends WSObject
{
	private Boolean _Result;

	public Boolean getResult ()
	{
		return _Result;
	}

	public void setResult (Boolean value)
	{
		this._Result = value;
	}
	
	private String _Msg;

	public String getMsg ()
	{
		return _Msg;
	}

	public void setMsg (String value)
	{
		this._Msg = value;
	}
	
	private Integer _MsgCode;

	public Integer getMsgCode ()
	{
		return _MsgCode;
	}

	public void setMsgCode (Integer value)
	{
		this._MsgCode = value;
	}
	
	/**
	 * If WSHelper.isNull judges the element null, null is returned, so callers must check the
	 * result before reading its fields.
	 */
	public static Response loadFrom(Element el) throws Exception
	{
		if(WSHelper.isNull(el))
			return null;
		
		Response instance = new Response();
		instance.load(el);
		return instance;
	}

	protected void load(Element el) throws Exception
	{
		
		// The getters are typed: Result uses getBoolean and MsgCode uses getInteger, while Msg
		// stays a string.
		setResult(WSHelper.getBoolean(el,"Result",false));
		
		setMsg(WSHelper.getString(el,"Msg",false));
		
		setMsgCode(WSHelper.getInteger(el,"MsgCode",false));
		
	}

	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element me = helper.createElement("ns4:Response");
		fillXML(helper,me);
		return me;
	}
	
	@Override
	public void fillXML(WSHelper helper, Element me){
		
		// An unset Result, Msg or MsgCode becomes the text "null".
		helper.addChild(me, "ns4:Result",String.valueOf(_Result), false);
		
		helper.addChild(me, "ns4:Msg",String.valueOf(_Msg), false);
		
		helper.addChild(me, "ns4:MsgCode",String.valueOf(_MsgCode), false);
		
	}
}
