/*
 * Adds a single Integer ListType to the inherited credentials and serializes it inside a new
 * ns4:RequestMyEchoList element. load and fillXML handle the credentials through Request before
 * the list type.
 */
package com.welrozo.wedding.android.webservice.echo;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestMyEchoList extends Request {
	private Integer _ListType;
	public Integer getListType() {
		return _ListType;
	
	}

	public void setListType(Integer value) {
		this._ListType = value;
	
	}

	public RequestMyEchoList(){
		super();
	
	}
	
	
	
	public static RequestMyEchoList loadFrom(Element e) throws Exception{
		
		if(WSHelper.isNull(e))
			return null;
			
		RequestMyEchoList value = new RequestMyEchoList();
		value.load(e);
		return value;
		
	}
	
	@Override
	protected void load(Element item) throws Exception{
		super.load(item);
		setListType(WSHelper.getInteger(item, "ListType", false));
	
	}
	
	@Override
	public Element toXMLElement(WSHelper helper, Element element){
		Element e = helper.createElement("ns4:RequestMyEchoList");
		fillXML(helper, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper helper, Element element){
		super.fillXML(helper, element);
		// ListType goes out as its decimal text, for example 1 as "1", or as "null" when it was
		// never set.
		helper.addChild(element, "ns4:ListType", String.valueOf(_ListType), false);
	
	}

}
