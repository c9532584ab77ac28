/*
 * Adds one UNIQ_KEY string to the inherited requestor credentials. The overridden load and fillXML
 * run the Request versions first, so the credentials are read and written before the key.
 * toXMLElement wraps the result in a new ns4:RequestEchoBoardItem element.
 */
package com.welrozo.wedding.android.webservice.echo;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestEchoBoardItem extends Request {
	private String _UNIQ_KEY;
	public String getUNIQ_KEY() {
		return _UNIQ_KEY;
	
	}

	public void setUNIQ_KEY(String value) {
		this._UNIQ_KEY = value;
	
	}

	public RequestEchoBoardItem(){
		super();
	
	}
	
	
	
	public static RequestEchoBoardItem loadFrom(Element e) throws Exception{
		
		if(WSHelper.isNull(e))
			return null;
			
		RequestEchoBoardItem value = new RequestEchoBoardItem();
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
		Element e = helper.createElement("ns4:RequestEchoBoardItem");
		fillXML(helper, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper helper, Element element){
		super.fillXML(helper, element);
		// An unset key is written as the text "null".
		helper.addChild(element, "ns4:UNIQ_KEY", String.valueOf(_UNIQ_KEY), false);
	
	}

}
