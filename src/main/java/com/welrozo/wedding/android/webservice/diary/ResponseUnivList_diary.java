/*
 * Carries one string, itemList, on top of the base Response fields. load reads that string from
 * the itemList child after the base class has loaded its own fields, and fillXML writes it after
 * the base fields.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseUnivList_diary extends Response {
	private String _itemList;
	public String getitemList(){
		return _itemList;
	}
	public void setitemList(String value){
		this._itemList = value;
	}



	
	public static ResponseUnivList_diary loadFrom(Element el) throws Exception{
		if(WSHelper.isNull(el)) return null;
		ResponseUnivList_diary r = new ResponseUnivList_diary();
		r.load(el); 
		return r;
	}
	
	@Override
	protected void load(Element el) throws Exception {
		super.load(el);
		setitemList(WSHelper.getString(el, "itemList",false));
	
	}
	
	
	@Override
	public Element toXMLElement(WSHelper helper, Element parentNode) {
		Element el = helper.createElement("ns4:ResponseUnivList_diary");
		fillXML(helper,el);
		return el;
	}
	
	@Override
	public void fillXML(WSHelper helper, Element el) {
		super.fillXML(helper, el);
		// String.valueOf turns an unset itemList into the four-character text "null", and that
		// text is what gets passed to addChild.
		helper.addChild(el, "ns4:itemList", String.valueOf(_itemList), false);
	
	}
}
