package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Wrapper for a repeated PopupAdvItem list. load reads the same list that fillXML writes.
 */
public class ArrayOfPopupAdvItem extends WSObject {

	private java.util.Vector<PopupAdvItem> _PopupAdvItem;
	
	/**
	 * PopupAdvItem getter
	 * @return Vector<PopupAdvItem>
	 */
	public java.util.Vector<PopupAdvItem> getPopupAdvItem(){
		return _PopupAdvItem;
	}

	/**
	 * PopupAdvItem setter
	 * @param value Vector<PopupAdvItem>
	 */
	public void setPopupAdvItem(java.util.Vector<PopupAdvItem> value){
		_PopupAdvItem = value;
	}

	
	public ArrayOfPopupAdvItem(){
		
		// The list starts empty rather than null so load can append without a check. After
		// setPopupAdvItem(null), load would throw.
		_PopupAdvItem = new Vector<PopupAdvItem>();
	}
	
	
	/**
	 * Parses the ArrayOfPopupAdvItem object from XML element
	 * @param self XML Element corresponding to ArrayOfPopupAdvItem
	 * @return  Parsed ArrayOfPopupAdvItem object
	 * @throws Exception
	 */		
	public static ArrayOfPopupAdvItem loadFrom(Element self) throws Exception {
		
		// Callers get null, not an empty wrapper, when WSHelper.isNull reports the element, so the
		// result needs a null check.
		if (WSHelper.isNull(self)){
			return null;
		}
		
		ArrayOfPopupAdvItem result = new ArrayOfPopupAdvItem();

		result.load(self);
		
		return result;		
	}
	
	/**
	 * Parses internal properties from XML Element
	 * @param self XML Element corresponding to the object
	 * @throws Exception
	 */	
	protected void load(Element self) throws Exception {
		
		NodeList nodes;
		
		// Children are matched without the ns4 prefix that fillXML writes.
		nodes = WSHelper.getChildren(self, "PopupAdvItem");
		if(nodes!=null){
			for(int i=0;i<nodes.getLength();i++){
				Element node = (Element)nodes.item(i);
				// Appends to whatever the list already holds, so loading twice doubles the
				// entries. A null returned by loadFrom is added as well.
				_PopupAdvItem.addElement(PopupAdvItem.loadFrom(node));
			}
		}
	}
	
	/**
	 * Writes ArrayOfPopupAdvItem as XML Element
	 * @param parent Parent Element
	 * @return Self Xml Element
	 */	
	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element self = helper.createElement("ns4:ArrayOfPopupAdvItem");
        fillXML(helper,self);
		return self;
	}
	
	/**
	 * Internal method to fill properties to XML Element
	 * @param self Self xml element for ArrayOfPopupAdvItem
	 */  
	@Override
	public void fillXML(WSHelper helper, Element self) {
		
		Vector<PopupAdvItem> fieldPopupAdvItem;
		
		fieldPopupAdvItem = getPopupAdvItem();
		// A null list writes no child elements at all.
		if(fieldPopupAdvItem!=null){
			helper.addChildArrayInline(self, "ns4:PopupAdvItem",null,fieldPopupAdvItem);
		}
	}
	               	
	
}
