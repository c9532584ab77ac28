/*
 * Holds a Vector of TimeLineItem objects that are parsed from, and written as, an
 * ns4:ArrayOfTimeLineItem element. Each child is read through TimeLineItem.loadFrom, and the whole
 * vector is passed to the helper for output.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ArrayOfTimeLineItem extends  WSObject {

	/**
	 * Initialised to an empty vector, so a freshly built object has an empty list. getTimeLineItem
	 * returns null only if setTimeLineItem was given null.
	 */
	private Vector<TimeLineItem> _TimeLineItem = new Vector<TimeLineItem>();
	public Vector<TimeLineItem> getTimeLineItem() {
		return _TimeLineItem;
	}
	public void setTimeLineItem(Vector<TimeLineItem> value) {
		this._TimeLineItem = value;
	}

	public static ArrayOfTimeLineItem loadFrom(Element e) throws Exception{
if(WSHelper.isNull(e))
return null;
ArrayOfTimeLineItem t = new ArrayOfTimeLineItem();
t.load(e);
return t;
}
protected void load(Element ex) throws Exception {
NodeList cn = WSHelper.getChildren(ex,"TimeLineItem");
if(cn!=null)
for(int i=0;i<cn.getLength();i++){
Element el = (Element)cn.item(i);
_TimeLineItem.addElement(TimeLineItem.loadFrom(el));
}
}
public Element toXMLElement(WSHelper helper, Element parent) {
Element _e = helper.createElement("ns4:ArrayOfTimeLineItem");
fillXML(helper,_e);
return _e;
}

public void fillXML(WSHelper helper, Element _e) {

Vector<TimeLineItem> _itemList_TimeLineItem = _TimeLineItem;
// A vector set to null through setTimeLineItem is skipped, which leaves the element without item
// children.
if (_itemList_TimeLineItem!= null)
	helper.addChildArrayInline(_e, "ns4:TimeLineItem", null, _itemList_TimeLineItem);

}
		
}
