/*
 * Adds a page index and a REF_KEY string to the inherited credentials. Both load and fillXML
 * delegate to Request first. As a result, the credential children come before PageIndex and
 * REF_KEY in the element that toXMLElement builds under the name ns4:RequestEchoResBoardItems.
 */
package com.welrozo.wedding.android.webservice.echo;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestEchoResBoardItems extends Request {
	private Integer _PageIndex;
	public Integer getPageIndex() {
		return _PageIndex;
	
	}

	public void setPageIndex(Integer value) {
		this._PageIndex = value;
	
	}

	
	private String _REF_KEY;
	public String getREF_KEY() {
		return _REF_KEY;
	
	}

	public void setREF_KEY(String value) {
		this._REF_KEY = value;
	
	}

	public RequestEchoResBoardItems(){
		super();
	
	}
	
	
	
	public static RequestEchoResBoardItems loadFrom(Element e) throws Exception{
		
		if(WSHelper.isNull(e))
			return null;
			
		RequestEchoResBoardItems value = new RequestEchoResBoardItems();
		value.load(e);
		return value;
		
	}
	
	@Override
	protected void load(Element item) throws Exception{
		super.load(item);
		setPageIndex(WSHelper.getInteger(item, "PageIndex", false));
		setREF_KEY(WSHelper.getString(item, "REF_KEY", false));
	
	}
	
	@Override
	public Element toXMLElement(WSHelper helper, Element element){
		Element e = helper.createElement("ns4:RequestEchoResBoardItems");
		fillXML(helper, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper helper, Element element){
		super.fillXML(helper, element);
		// String.valueOf writes a page index of 3 as "3". A null index goes out as the text
		// "null", which the element cannot tell apart from a real string "null".
		helper.addChild(element, "ns4:PageIndex", String.valueOf(_PageIndex), false);
		helper.addChild(element, "ns4:REF_KEY", String.valueOf(_REF_KEY), false);
	
	}

}
