/*
 * A Request that adds an integer SetType and a FAVORITE_USERID string. load and fillXML extend the
 * base versions, handling the credentials first and then these two fields in the order they are
 * declared.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestFaovoriteMember extends Request{
	/**
	 * A boxed Integer, so it can hold null, which fillXML writes as the text "null".
	 */
	private Integer _SetType;
	public Integer getSetType(){
		return _SetType;
	}
	public void setSetType(Integer _SetType){
		this._SetType = _SetType;
	}
	private String _FAVORITE_USERID;
	public String getFAVORITE_USERID(){
		return _FAVORITE_USERID;
	}
	public void setFAVORITE_USERID(String _FAVORITE_USERID){
		this._FAVORITE_USERID = _FAVORITE_USERID;
	}
		

	public static RequestFaovoriteMember loadFrom(Element node) throws Exception{
		if(WSHelper.isNull(node))
			return null;
		RequestFaovoriteMember _requestfaovoritemember = new RequestFaovoriteMember();
		_requestfaovoritemember.load(node);
		return _requestfaovoritemember;
	}
	
	protected void load(Element node) throws Exception{
		super.load(node);
		// SetType is parsed with getInteger and FAVORITE_USERID with getString, matching the two
		// field types.
		setSetType(WSHelper.getInteger(node,"SetType", false));
		setFAVORITE_USERID(WSHelper.getString(node,"FAVORITE_USERID", false));
	}
	
	
	@Override
	public Element toXMLElement(WSHelper helper, Element parent){
		Element NCRequestFaovoriteMember = helper.createElement("ns4:RequestFaovoriteMember");
		fillXML(helper,NCRequestFaovoriteMember);
		return NCRequestFaovoriteMember;
	}
	@Override
	public void fillXML(WSHelper helper, Element NCRequestFaovoriteMember){
		// Output order is RequestorID, RequestorPassword, SetType, then FAVORITE_USERID.
		super.fillXML(helper,NCRequestFaovoriteMember);
		helper.addChild(NCRequestFaovoriteMember, "ns4:SetType", String.valueOf(_SetType), false);
		helper.addChild(NCRequestFaovoriteMember, "ns4:FAVORITE_USERID", String.valueOf(_FAVORITE_USERID), false);
	}
}
