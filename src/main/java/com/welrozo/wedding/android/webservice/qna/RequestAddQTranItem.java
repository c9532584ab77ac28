/*
 * Carries one TQTranListItem to and from an ns4:RequestAddQTranItem XML element. loadFrom creates
 * an instance, and load fills the inherited Request part before reading the nested item element;
 * toXMLElement creates the element, and fillXML writes the base part and then the item.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestAddQTranItem extends Request {
	
	
	private TQTranListItem _item;
	
	public TQTranListItem getitem(){
		return _item;
	}
	
	public void setitem(TQTranListItem value){
		_item = value;
	}
	
	
	public static RequestAddQTranItem loadFrom(Element node) throws Exception {
		if(WSHelper.isNull(node)) return null;
		
		RequestAddQTranItem m_RequestAddQTranItem = new RequestAddQTranItem();
		m_RequestAddQTranItem.load(node);
		return m_RequestAddQTranItem;
	}
	
	
	protected void load(Element node) throws Exception {
		super.load(node);
		setitem(TQTranListItem.loadFrom(WSHelper.getElement(node,"item")));
	}
	
	@Override
	public Element toXMLElement(WSHelper h,Element node) {
		Element m_Element = h.createElement("ns4:RequestAddQTranItem");
		fillXML(h,m_Element);
		return m_Element;
	}
	
	@Override
	public void fillXML(WSHelper h,Element node) {
		super.fillXML(h,node);
		// When the item is unset, no item child is written, so a null never turns into text here.
		if(_item != null)
		h.addChildNode(node,"ns4:item",null,_item);
	}
}
