/*
 * Response type that adds MYCOMM_ID and MYCOMM_NAME, both Strings, to the status fields of
 * Response. load reads the status through super.load before the two children. fillXML writes the
 * status children ahead of ns4:MYCOMM_ID and ns4:MYCOMM_NAME inside an ns4:ResponseMyCommunityList
 * element.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseMyCommunityList extends Response {
	private String _MYCOMM_ID;
	public String getMYCOMM_ID(){
		return _MYCOMM_ID;
	}
	public void setMYCOMM_ID(String value){
		this._MYCOMM_ID = value;
	}
	private String _MYCOMM_NAME;
	public String getMYCOMM_NAME(){
		return _MYCOMM_NAME;
	}
	public void setMYCOMM_NAME(String value){
		this._MYCOMM_NAME = value;
	}



	
	/**
	 * Returns null when WSHelper.isNull rejects the element; otherwise returns a new instance
	 * filled by load.
	 */
	public static ResponseMyCommunityList loadFrom(Element el) throws Exception{
		if(WSHelper.isNull(el)) return null;
		ResponseMyCommunityList r = new ResponseMyCommunityList();
		r.load(el); 
		return r;
	}
	
	@Override
	protected void load(Element el) throws Exception {
		super.load(el);
		setMYCOMM_ID(WSHelper.getString(el, "MYCOMM_ID",false));
		setMYCOMM_NAME(WSHelper.getString(el, "MYCOMM_NAME",false));
	
	}
	
	
	@Override
	public Element toXMLElement(WSHelper helper, Element parentNode) {
		Element el = helper.createElement("ns4:ResponseMyCommunityList");
		fillXML(helper,el);
		return el;
	}
	
	@Override
	public void fillXML(WSHelper helper, Element el) {
		super.fillXML(helper, el);
		// Either child is written even when unset, holding the text null, because of
		// String.valueOf.
		helper.addChild(el, "ns4:MYCOMM_ID", String.valueOf(_MYCOMM_ID), false);
		helper.addChild(el, "ns4:MYCOMM_NAME", String.valueOf(_MYCOMM_NAME), false);
	
	}
}
