/*
 * Carries a list of UserImgItem records in the web service's XML form. The static loadFrom creates
 * an instance, and its load appends one parsed UserImgItem per child element. fillXML emits the
 * same vector as ns4:UserImgItem children inside the element that toXMLElement creates.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ArrayOfUserImgItem extends WSObject{
		
	private Vector<UserImgItem> _UserImgItem = new Vector<UserImgItem>();
	public Vector<UserImgItem> getUserImgItem()
	{
		return _UserImgItem;
	}
		
	public void setUserImgItem(Vector<UserImgItem> vuserimgitem)
	{
		_UserImgItem = vuserimgitem;
	}
		
		

	public static ArrayOfUserImgItem loadFrom(Element node) throws Exception{
		// A node that WSHelper.isNull rejects yields a null result rather than an empty list.
		if(WSHelper.isNull(node))
			return null;
		ArrayOfUserImgItem _arrayofuserimgitem = new ArrayOfUserImgItem();
		_arrayofuserimgitem.load(node);
		return _arrayofuserimgitem;
	}
	
	protected void load(Element node) throws Exception{
		NodeList NLCUserImgItem = WSHelper.getChildren(node, "UserImgItem");
		if(NLCUserImgItem!=null){
			for(int i=0;i<NLCUserImgItem.getLength();i++){
				// The cast assumes every node returned by getChildren is an Element.
				Element NCUserImgItem = (Element)NLCUserImgItem.item(i);
				_UserImgItem.addElement(UserImgItem.loadFrom(NCUserImgItem));
			}
		}
	}
	
	
	@Override
	public Element toXMLElement(WSHelper helper, Element parent){
		Element NCArrayOfUserImgItem = helper.createElement("ns4:ArrayOfUserImgItem");
		fillXML(helper,NCArrayOfUserImgItem);
		return NCArrayOfUserImgItem;
	}
	@Override
	public void fillXML(WSHelper helper, Element NCArrayOfUserImgItem){
		if(_UserImgItem != null)
			helper.addChildArrayInline(NCArrayOfUserImgItem, "ns4:UserImgItem", null, _UserImgItem);
	}
}
