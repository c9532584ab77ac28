/*
 * Holds the AlarmItem list of an ns4:ArrayOfAlarmItem element. load turns each AlarmItem child
 * into an object through AlarmItem.loadFrom, and fillXML hands the whole vector to the helper.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ArrayOfAlarmItem extends  WSObject {

	/**
	 * Starts as an empty vector so load can append without a null check. The getter returns this
	 * same vector, not a copy.
	 */
	private Vector<AlarmItem> _AlarmItem = new Vector<AlarmItem>();
	public Vector<AlarmItem> getAlarmItem() {
		return _AlarmItem;
	}
	public void setAlarmItem(Vector<AlarmItem> value) {
		this._AlarmItem = value;
	}

	public static ArrayOfAlarmItem loadFrom(Element e) throws Exception{
if(WSHelper.isNull(e))
return null;
ArrayOfAlarmItem t = new ArrayOfAlarmItem();
t.load(e);
return t;
}
protected void load(Element ex) throws Exception {
// Entries keep the order of the child nodes, so three AlarmItem children give a vector of size
// three.
NodeList cn = WSHelper.getChildren(ex,"AlarmItem");
if(cn!=null)
for(int i=0;i<cn.getLength();i++){
Element el = (Element)cn.item(i);
_AlarmItem.addElement(AlarmItem.loadFrom(el));
}
}
public Element toXMLElement(WSHelper helper, Element parent) {
Element _e = helper.createElement("ns4:ArrayOfAlarmItem");
fillXML(helper,_e);
return _e;
}

public void fillXML(WSHelper helper, Element _e) {

Vector<AlarmItem> _itemList_AlarmItem = _AlarmItem;
if (_itemList_AlarmItem!= null)
	helper.addChildArrayInline(_e, "ns4:AlarmItem", null, _itemList_AlarmItem);

}
		
}
