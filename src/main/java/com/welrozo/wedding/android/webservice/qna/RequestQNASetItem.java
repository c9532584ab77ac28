/*
 * Pairs a nested TQNAListItem with an Integer SetType on top of the base Request, and maps them to
 * and from an ns4:RequestQNASetItem element. load reads the base part, then passes the Item child
 * to TQNAListItem.loadFrom, then reads SetType; fillXML writes in that same order.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestQNASetItem extends Request {
	
	
	private TQNAListItem _Item;
	
	public TQNAListItem getItem(){
		return _Item;
	}
	
	public void setItem(TQNAListItem value){
		_Item = value;
	}
	
	
	private Integer _SetType;
	
	public Integer getSetType(){
		return _SetType;
	}
	
	public void setSetType(Integer value){
		_SetType = value;
	}
	
	
	public static RequestQNASetItem loadFrom(Element node) throws Exception {
		if(WSHelper.isNull(node)) return null;
		
		RequestQNASetItem m_RequestQNASetItem = new RequestQNASetItem();
		m_RequestQNASetItem.load(node);
		return m_RequestQNASetItem;
	}
	
	
	protected void load(Element node) throws Exception {
		super.load(node);
		setItem(TQNAListItem.loadFrom(WSHelper.getElement(node,"Item")));
		setSetType(WSHelper.getInteger(node,"SetType",false));
	}
	
	@Override
	public Element toXMLElement(WSHelper h,Element node) {
		Element m_Element = h.createElement("ns4:RequestQNASetItem");
		fillXML(h,m_Element);
		return m_Element;
	}
	
	@Override
	public void fillXML(WSHelper h,Element node) {
		super.fillXML(h,node);
		// Item is left out when null, while SetType below is always written and is sent as "null"
		// if unset.
		if(_Item != null)
		h.addChildNode(node,"ns4:Item",null,_Item);
		h.addChild(node,"ns4:SetType",String.valueOf(_SetType),false);
	}
}
