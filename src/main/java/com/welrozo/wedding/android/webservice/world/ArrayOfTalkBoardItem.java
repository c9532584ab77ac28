/*
 * Holds a list of talkBoardItem records in the web service's XML form. loadFrom reads every
 * talkBoardItem child of a DOM element into the vector, and toXMLElement with fillXML writes that
 * vector out as ns4:talkBoardItem children, so reading and writing share this one field.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ArrayOfTalkBoardItem extends WSObject{
		
	private Vector<talkBoardItem> _talkBoardItem = new Vector<talkBoardItem>();
	public Vector<talkBoardItem> gettalkBoardItem()
	{
		return _talkBoardItem;
	}
		
	public void settalkBoardItem(Vector<talkBoardItem> vtalkboarditem)
	{
		_talkBoardItem = vtalkboarditem;
	}
		
		

	public static ArrayOfTalkBoardItem loadFrom(Element node) throws Exception{
		if(WSHelper.isNull(node))
			return null;
		ArrayOfTalkBoardItem _arrayoftalkboarditem = new ArrayOfTalkBoardItem();
		_arrayoftalkboarditem.load(node);
		return _arrayoftalkboarditem;
	}
	
	protected void load(Element node) throws Exception{
		// Children are looked up by the unprefixed name talkBoardItem, while fillXML writes them
		// with the ns4: prefix.
		NodeList NLCtalkBoardItem = WSHelper.getChildren(node, "talkBoardItem");
		if(NLCtalkBoardItem!=null){
			for(int i=0;i<NLCtalkBoardItem.getLength();i++){
				Element NCtalkBoardItem = (Element)NLCtalkBoardItem.item(i);
				_talkBoardItem.addElement(talkBoardItem.loadFrom(NCtalkBoardItem));
			}
		}
	}
	
	
	@Override
	public Element toXMLElement(WSHelper helper, Element parent){
		Element NCArrayOfTalkBoardItem = helper.createElement("ns4:ArrayOfTalkBoardItem");
		fillXML(helper,NCArrayOfTalkBoardItem);
		return NCArrayOfTalkBoardItem;
	}
	@Override
	public void fillXML(WSHelper helper, Element NCArrayOfTalkBoardItem){
		// A null vector, which only settalkBoardItem can set, gives an element with no item
		// children.
		if(_talkBoardItem != null)
			helper.addChildArrayInline(NCArrayOfTalkBoardItem, "ns4:talkBoardItem", null, _talkBoardItem);
	}
}
