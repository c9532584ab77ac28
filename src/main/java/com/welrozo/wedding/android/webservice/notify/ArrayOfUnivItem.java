package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Wrapper for a repeated UnivItem list, used for both reading and writing.
 */
public class ArrayOfUnivItem extends WSObject {

	private java.util.Vector<UnivItem> _UnivItem;
	
	/**
	 * UnivItem getter
	 * @return Vector<UnivItem>
	 */
	public java.util.Vector<UnivItem> getUnivItem(){
		return _UnivItem;
	}

	/**
	 * UnivItem setter
	 * @param value Vector<UnivItem>
	 */
	public void setUnivItem(java.util.Vector<UnivItem> value){
		_UnivItem = value;
	}

	
	public ArrayOfUnivItem(){
		
		// Created empty so load can append. Setting null and then loading throws
		// NullPointerException.
		_UnivItem = new Vector<UnivItem>();
	}
	
	
	/**
	 * Parses the ArrayOfUnivItem object from XML element
	 * @param self XML Element corresponding to ArrayOfUnivItem
	 * @return  Parsed ArrayOfUnivItem object
	 * @throws Exception
	 */		
	public static ArrayOfUnivItem loadFrom(Element self) throws Exception {
		
		// Null, not an empty wrapper, is returned when WSHelper.isNull reports the element.
		if (WSHelper.isNull(self)){
			return null;
		}
		
		ArrayOfUnivItem result = new ArrayOfUnivItem();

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
		
		// Bare child name on read, ns4-prefixed on write.
		nodes = WSHelper.getChildren(self, "UnivItem");
		if(nodes!=null){
			for(int i=0;i<nodes.getLength();i++){
				Element node = (Element)nodes.item(i);
				// Appends without clearing, so a second load duplicates entries. A null from
				// loadFrom is kept.
				_UnivItem.addElement(UnivItem.loadFrom(node));
			}
		}
	}
	
	/**
	 * Writes ArrayOfUnivItem as XML Element
	 * @param parent Parent Element
	 * @return Self Xml Element
	 */	
	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element self = helper.createElement("ns4:ArrayOfUnivItem");
        fillXML(helper,self);
		return self;
	}
	
	/**
	 * Internal method to fill properties to XML Element
	 * @param self Self xml element for ArrayOfUnivItem
	 */  
	@Override
	public void fillXML(WSHelper helper, Element self) {
		
		Vector<UnivItem> fieldUnivItem;
		
		fieldUnivItem = getUnivItem();
		// A null list emits no children.
		if(fieldUnivItem!=null){
			helper.addChildArrayInline(self, "ns4:UnivItem",null,fieldUnivItem);
		}
	}
	               	
	
}
