package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Wrapper for a repeated TNotifyListItem_Mng list. The same vector is filled by load and emitted
 * by fillXML.
 */
public class ArrayOfTNotifyListItem_Mng extends WSObject {

	private java.util.Vector<TNotifyListItem_Mng> _TNotifyListItem_Mng;
	
	/**
	 * TNotifyListItem_Mng getter
	 * @return Vector<TNotifyListItem_Mng>
	 */
	public java.util.Vector<TNotifyListItem_Mng> getTNotifyListItem_Mng(){
		return _TNotifyListItem_Mng;
	}

	/**
	 * TNotifyListItem_Mng setter
	 * @param value Vector<TNotifyListItem_Mng>
	 */
	public void setTNotifyListItem_Mng(java.util.Vector<TNotifyListItem_Mng> value){
		_TNotifyListItem_Mng = value;
	}

	
	public ArrayOfTNotifyListItem_Mng(){
		
		// Starts as an empty vector so load can append right away. If the setter stores null, a
		// later load throws NullPointerException.
		_TNotifyListItem_Mng = new Vector<TNotifyListItem_Mng>();
	}
	
	
	/**
	 * Parses the ArrayOfTNotifyListItem_Mng object from XML element
	 * @param self XML Element corresponding to ArrayOfTNotifyListItem_Mng
	 * @return  Parsed ArrayOfTNotifyListItem_Mng object
	 * @throws Exception
	 */		
	public static ArrayOfTNotifyListItem_Mng loadFrom(Element self) throws Exception {
		
		// Null comes back instead of an empty wrapper when WSHelper.isNull reports the element, so
		// the caller must test it.
		if (WSHelper.isNull(self)){
			return null;
		}
		
		ArrayOfTNotifyListItem_Mng result = new ArrayOfTNotifyListItem_Mng();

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
		
		// Matched by the bare name, while output uses the ns4:TNotifyListItem_Mng prefix.
		nodes = WSHelper.getChildren(self, "TNotifyListItem_Mng");
		if(nodes!=null){
			for(int i=0;i<nodes.getLength();i++){
				Element node = (Element)nodes.item(i);
				// Adds to the existing contents, so repeated loads accumulate entries. A null from
				// loadFrom is kept in the vector.
				_TNotifyListItem_Mng.addElement(TNotifyListItem_Mng.loadFrom(node));
			}
		}
	}
	
	/**
	 * Writes ArrayOfTNotifyListItem_Mng as XML Element
	 * @param parent Parent Element
	 * @return Self Xml Element
	 */	
	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element self = helper.createElement("ns4:ArrayOfTNotifyListItem_Mng");
        fillXML(helper,self);
		return self;
	}
	
	/**
	 * Internal method to fill properties to XML Element
	 * @param self Self xml element for ArrayOfTNotifyListItem_Mng
	 */  
	@Override
	public void fillXML(WSHelper helper, Element self) {
		
		Vector<TNotifyListItem_Mng> fieldTNotifyListItem_Mng;
		
		fieldTNotifyListItem_Mng = getTNotifyListItem_Mng();
		// With a null list, no children are written.
		if(fieldTNotifyListItem_Mng!=null){
			helper.addChildArrayInline(self, "ns4:TNotifyListItem_Mng",null,fieldTNotifyListItem_Mng);
		}
	}
	               	
	
}
