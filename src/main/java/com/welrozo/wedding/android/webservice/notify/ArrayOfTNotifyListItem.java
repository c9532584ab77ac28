package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Wrapper for a repeated TNotifyListItem list, shared by load and fillXML.
 */
public class ArrayOfTNotifyListItem extends WSObject {

	private java.util.Vector<TNotifyListItem> _TNotifyListItem;
	
	/**
	 * TNotifyListItem getter
	 * @return Vector<TNotifyListItem>
	 */
	public java.util.Vector<TNotifyListItem> getTNotifyListItem(){
		return _TNotifyListItem;
	}

	/**
	 * TNotifyListItem setter
	 * @param value Vector<TNotifyListItem>
	 */
	public void setTNotifyListItem(java.util.Vector<TNotifyListItem> value){
		_TNotifyListItem = value;
	}

	
	public ArrayOfTNotifyListItem(){
		
		// Created empty so load can call addElement directly. Replacing it with null through the
		// setter makes a later load throw.
		_TNotifyListItem = new Vector<TNotifyListItem>();
	}
	
	
	/**
	 * Parses the ArrayOfTNotifyListItem object from XML element
	 * @param self XML Element corresponding to ArrayOfTNotifyListItem
	 * @return  Parsed ArrayOfTNotifyListItem object
	 * @throws Exception
	 */		
	public static ArrayOfTNotifyListItem loadFrom(Element self) throws Exception {
		
		// Returns null rather than an empty wrapper when WSHelper.isNull reports the element, so
		// callers must check.
		if (WSHelper.isNull(self)){
			return null;
		}
		
		ArrayOfTNotifyListItem result = new ArrayOfTNotifyListItem();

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
		
		// The child name here has no prefix, while fillXML writes the same children as
		// ns4:TNotifyListItem.
		nodes = WSHelper.getChildren(self, "TNotifyListItem");
		if(nodes!=null){
			for(int i=0;i<nodes.getLength();i++){
				Element node = (Element)nodes.item(i);
				// Entries are appended, never cleared first, so a second load adds duplicates. A
				// null from loadFrom is stored as-is.
				_TNotifyListItem.addElement(TNotifyListItem.loadFrom(node));
			}
		}
	}
	
	/**
	 * Writes ArrayOfTNotifyListItem as XML Element
	 * @param parent Parent Element
	 * @return Self Xml Element
	 */	
	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element self = helper.createElement("ns4:ArrayOfTNotifyListItem");
        fillXML(helper,self);
		return self;
	}
	
	/**
	 * Internal method to fill properties to XML Element
	 * @param self Self xml element for ArrayOfTNotifyListItem
	 */  
	@Override
	public void fillXML(WSHelper helper, Element self) {
		
		Vector<TNotifyListItem> fieldTNotifyListItem;
		
		fieldTNotifyListItem = getTNotifyListItem();
		// A null list leaves the element with no children.
		if(fieldTNotifyListItem!=null){
			helper.addChildArrayInline(self, "ns4:TNotifyListItem",null,fieldTNotifyListItem);
		}
	}
	               	
	
}
