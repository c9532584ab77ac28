/*
 * Holds a single integer, idx, read from and written to a child element of that name. loadFrom
 * fills a new instance through load, and toXMLElement wraps fillXML's output in an
 * ns4:UserImgItem_diary element.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class UserImgItem_diary extends WSObject {
	private Integer _idx;
	public Integer getidx(){
		return _idx;
	}
	public void setidx(Integer value){
		this._idx = value;
	}



	
	public static UserImgItem_diary loadFrom(Element el) throws Exception{
		if(WSHelper.isNull(el)) return null;
		UserImgItem_diary r = new UserImgItem_diary();
		r.load(el); 
		return r;
	}
	
	protected void load(Element el) throws Exception {
		setidx(WSHelper.getInteger(el, "idx",false));
	
	}
	
	
	@Override
	public Element toXMLElement(WSHelper helper, Element parentNode) {
		Element el = helper.createElement("ns4:UserImgItem_diary");
		fillXML(helper,el);
		return el;
	}
	
	@Override
	public void fillXML(WSHelper helper, Element el) {
		// String.valueOf makes an unset idx reach addChild as the text "null" rather than as a
		// number.
		helper.addChild(el, "ns4:idx", String.valueOf(_idx), false);
	
	}
}
