/*
 * Response type that adds one integer key, UNIQ_KEY, to the base Response fields. loadFrom returns
 * null for an element that WSHelper.isNull flags; otherwise it builds an instance and fills it
 * through load.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseUnivNewsDeleteItem extends Response {
	private Integer _UNIQ_KEY;
	public Integer getUNIQ_KEY(){
		return _UNIQ_KEY;
	}
	public void setUNIQ_KEY(Integer value){
		this._UNIQ_KEY = value;
	}



	
	public static ResponseUnivNewsDeleteItem loadFrom(Element el) throws Exception{
		if(WSHelper.isNull(el)) return null;
		ResponseUnivNewsDeleteItem r = new ResponseUnivNewsDeleteItem();
		r.load(el); 
		return r;
	}
	
	@Override
	protected void load(Element el) throws Exception {
		// The base fields load first and the key second, and fillXML keeps the same base-then-key
		// order when writing.
		super.load(el);
		setUNIQ_KEY(WSHelper.getInteger(el, "UNIQ_KEY",false));
	
	}
	
	
	@Override
	public Element toXMLElement(WSHelper helper, Element parentNode) {
		Element el = helper.createElement("ns4:ResponseUnivNewsDeleteItem");
		fillXML(helper,el);
		return el;
	}
	
	@Override
	public void fillXML(WSHelper helper, Element el) {
		super.fillXML(helper, el);
		helper.addChild(el, "ns4:UNIQ_KEY", String.valueOf(_UNIQ_KEY), false);
	
	}
}
