/*
 * Adds one UNIQ_KEY string to the inherited credentials and serializes it inside a new
 * ns4:RequestSkipEchoReply element. The overridden load and fillXML call the Request versions
 * first, so the credentials precede the key in both reading and writing.
 */
package com.welrozo.wedding.android.webservice.echo;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestSkipEchoReply extends Request {
	private String _UNIQ_KEY;
	public String getUNIQ_KEY() {
		return _UNIQ_KEY;
	
	}

	public void setUNIQ_KEY(String value) {
		this._UNIQ_KEY = value;
	
	}

	public RequestSkipEchoReply(){
		super();
	
	}
	
	
	
	/**
	 * Yields null, not an empty request, when WSHelper.isNull flags the given element.
	 */
	public static RequestSkipEchoReply loadFrom(Element e) throws Exception{
		
		if(WSHelper.isNull(e))
			return null;
			
		RequestSkipEchoReply value = new RequestSkipEchoReply();
		value.load(e);
		return value;
		
	}
	
	@Override
	protected void load(Element item) throws Exception{
		super.load(item);
		setUNIQ_KEY(WSHelper.getString(item, "UNIQ_KEY", false));
	
	}
	
	@Override
	public Element toXMLElement(WSHelper helper, Element element){
		Element e = helper.createElement("ns4:RequestSkipEchoReply");
		fillXML(helper, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper helper, Element element){
		super.fillXML(helper, element);
		helper.addChild(element, "ns4:UNIQ_KEY", String.valueOf(_UNIQ_KEY), false);
	
	}

}
