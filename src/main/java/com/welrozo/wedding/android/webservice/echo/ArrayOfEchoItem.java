/*
 * Wraps a list of EchoItem records, so a repeated XML child can be read into one Vector and
 * written back out from it.
 */
package com.welrozo.wedding.android.webservice.echo;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ArrayOfEchoItem extends WSObject {
	
	private java.util.Vector<EchoItem> _EchoItem ;

	/**
	 * Starts with an empty Vector, so load can append to it without a null check.
	 */
	public ArrayOfEchoItem(){
		_EchoItem = new java.util.Vector<EchoItem>();
	}
	
	public java.util.Vector<EchoItem> getEchoItem(){
		return _EchoItem;
	}
	
	public void setEchoItem(java.util.Vector<EchoItem> value){
		_EchoItem = value;
	}
	
	/**
	 *	Loads ArrayOfEchoItem object from XML Node
	 *  @param element XML Element to be loaded
	 *  @return loaded object
	**/
	public static ArrayOfEchoItem loadFrom(Element element) throws Exception {
		if (WSHelper.isNull(element))
		{
			return null;
		}
		ArrayOfEchoItem obj = new ArrayOfEchoItem();
		obj.load(element);
		return obj;
	}
	
	/**
	 *	Loads ArrayOfEchoItem object from XML Node
	 *  @param __Node XML Element to be loaded
	**/
	protected void load(Element __Node) throws Exception {
		
		// Each child named EchoItem becomes one entry, in document order. Whatever
		// EchoItem.loadFrom returns, null included, is appended to the current list.
		NodeList _EchoItemNodes = WSHelper.getChildren(__Node,"EchoItem");
		if(_EchoItemNodes != null){
			for(int __x=0;__x<_EchoItemNodes.getLength();__x++){
				Element __EchoItemNode = (Element)_EchoItemNodes.item(__x);
				_EchoItem.addElement(EchoItem.loadFrom(__EchoItemNode));
			}
		}
	}
	
	public Element toXMLElement(WSHelper helper, Element element){
		Element n = helper.createElement("ns4:ArrayOfEchoItem");
		fillXML(helper,n);
		return n;
	}
	
	public void fillXML(WSHelper helper,Element rootNode){
		// setEchoItem can replace the Vector with null, so the list is written only when it is
		// present.
		if(_EchoItem != null)
			helper.addChildArrayInline(rootNode,"ns4:EchoItem",null,_EchoItem);
	}
	
}
