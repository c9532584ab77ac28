/*
 * Status-only response model. load reads Result as a Boolean, Msg as a String and MsgCode as an
 * Integer, and fillXML writes them back in that order. loadFrom and toXMLElement let the base be
 * used on its own, under the element name ns4:Response.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Base of the response types: Result, Msg and MsgCode. Subclasses read and write these through
 * super.load and super.fillXML before their own fields.
 */
public class Response extends WSObject{

	private Boolean _Result;

	public Boolean getResult()
	{
		return this._Result;
	}
	public void setResult(Boolean value)
	{
		this._Result=value;
	}

	private String _Msg;

	public String getMsg()
	{
		return this._Msg;
	}
	public void setMsg(String value)
	{
		this._Msg=value;
	}

	private Integer _MsgCode;

	public Integer getMsgCode()
	{
		return this._MsgCode;
	}
	public void setMsgCode(Integer value)
	{
		this._MsgCode=value;
	}


	/**
	 * Returns null when WSHelper.isNull rejects the element; otherwise returns a plain Response
	 * filled by load.
	 */
	public static Response loadFrom(Element e) throws Exception
	{
		if(WSHelper.isNull(e))
			return null;
		Response n= new Response();
		n.load(e);
		return n;
	}
	
	protected void load(Element e) throws Exception
	{
		setResult(WSHelper.getBoolean(e, "Result", false));
		setMsg(WSHelper.getString(e, "Msg", false));
		setMsgCode(WSHelper.getInteger(e, "MsgCode", false));
	}
	
		@Override
	public Element toXMLElement(WSHelper helper, Element parent)
	{
		Element ele = helper.createElement("ns4:Response");
		fillXML(helper,ele);
		return ele;
	}
	
		@Override
	public void fillXML(WSHelper helper, Element ele)
	{
		// A null field is still written, as the text null, because String.valueOf renders a null
		// reference that way. For example, an unset MsgCode yields ns4:MsgCode holding null.
		helper.addChild(ele, "ns4:Result", String.valueOf(_Result),false);
		helper.addChild(ele, "ns4:Msg", String.valueOf(_Msg),false);
		helper.addChild(ele, "ns4:MsgCode", String.valueOf(_MsgCode),false);
	}

}
