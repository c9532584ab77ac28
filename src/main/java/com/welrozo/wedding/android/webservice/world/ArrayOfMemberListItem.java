/*
 * Holds the list of MemberListItem records exchanged with the web service as XML. loadFrom parses
 * each MemberListItem child of a DOM element into the vector. toXMLElement and fillXML write that
 * same vector back out as ns4:MemberListItem children.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ArrayOfMemberListItem extends WSObject{
		
	/**
	 * Starts empty so load can append to it directly. The setter stores the given vector itself,
	 * and it may be null, which is why fillXML checks for null.
	 */
	private Vector<MemberListItem> _MemberListItem = new Vector<MemberListItem>();
	public Vector<MemberListItem> getMemberListItem()
	{
		return _MemberListItem;
	}
		
	public void setMemberListItem(Vector<MemberListItem> vmemberlistitem)
	{
		_MemberListItem = vmemberlistitem;
	}
		
		

	public static ArrayOfMemberListItem loadFrom(Element node) throws Exception{
		if(WSHelper.isNull(node))
			return null;
		ArrayOfMemberListItem _arrayofmemberlistitem = new ArrayOfMemberListItem();
		_arrayofmemberlistitem.load(node);
		return _arrayofmemberlistitem;
	}
	
	protected void load(Element node) throws Exception{
		NodeList NLCMemberListItem = WSHelper.getChildren(node, "MemberListItem");
		if(NLCMemberListItem!=null){
			for(int i=0;i<NLCMemberListItem.getLength();i++){
				Element NCMemberListItem = (Element)NLCMemberListItem.item(i);
				// Children are appended in document order, so three MemberListItem children give a
				// vector of size three with indexes 0 to 2.
				_MemberListItem.addElement(MemberListItem.loadFrom(NCMemberListItem));
			}
		}
	}
	
	
	@Override
	public Element toXMLElement(WSHelper helper, Element parent){
		Element NCArrayOfMemberListItem = helper.createElement("ns4:ArrayOfMemberListItem");
		fillXML(helper,NCArrayOfMemberListItem);
		return NCArrayOfMemberListItem;
	}
	@Override
	public void fillXML(WSHelper helper, Element NCArrayOfMemberListItem){
		if(_MemberListItem != null)
			helper.addChildArrayInline(NCArrayOfMemberListItem, "ns4:MemberListItem", null, _MemberListItem);
	}
}
