/*
 * Represents one member record with seven fields: user id, name, latitude, longitude, member type,
 * homepage and company id, each mapped to and from an XML child element of the same name. loadFrom
 * creates an instance and load fills each field from its child element. toXMLElement wraps
 * fillXML, which writes the fields back as ns4: children in the same order.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class MemberListItem extends WSObject{
	private String _userId;
	public String getuserId(){
		return _userId;
	}
	public void setuserId(String _userId){
		this._userId = _userId;
	}
	private String _userName;
	public String getuserName(){
		return _userName;
	}
	public void setuserName(String _userName){
		this._userName = _userName;
	}
	/**
	 * Latitude and longitude are kept as text exactly as read, with no numeric parsing.
	 */
	private String _latitude;
	public String getlatitude(){
		return _latitude;
	}
	public void setlatitude(String _latitude){
		this._latitude = _latitude;
	}
	private String _longitude;
	public String getlongitude(){
		return _longitude;
	}
	public void setlongitude(String _longitude){
		this._longitude = _longitude;
	}
	/**
	 * The only non-String field here, so load reads it with WSHelper.getInteger rather than
	 * getString.
	 */
	private Integer _member_type;
	public Integer getmember_type(){
		return _member_type;
	}
	public void setmember_type(Integer _member_type){
		this._member_type = _member_type;
	}
	private String _homepage;
	public String gethomepage(){
		return _homepage;
	}
	public void sethomepage(String _homepage){
		this._homepage = _homepage;
	}
	private String _company_id;
	public String getcompany_id(){
		return _company_id;
	}
	public void setcompany_id(String _company_id){
		this._company_id = _company_id;
	}
		

	/**
	 * Returns null for a node that WSHelper.isNull rejects; otherwise load fills every field on a
	 * new instance.
	 */
	public static MemberListItem loadFrom(Element node) throws Exception{
		if(WSHelper.isNull(node))
			return null;
		MemberListItem _memberlistitem = new MemberListItem();
		_memberlistitem.load(node);
		return _memberlistitem;
	}
	
	protected void load(Element node) throws Exception{
		setuserId(WSHelper.getString(node,"userId", false));
		setuserName(WSHelper.getString(node,"userName", false));
		setlatitude(WSHelper.getString(node,"latitude", false));
		setlongitude(WSHelper.getString(node,"longitude", false));
		setmember_type(WSHelper.getInteger(node,"member_type", false));
		sethomepage(WSHelper.getString(node,"homepage", false));
		setcompany_id(WSHelper.getString(node,"company_id", false));
	}
	
	
	@Override
	public Element toXMLElement(WSHelper helper, Element parent){
		Element NCMemberListItem = helper.createElement("ns4:MemberListItem");
		fillXML(helper,NCMemberListItem);
		return NCMemberListItem;
	}
	@Override
	public void fillXML(WSHelper helper, Element NCMemberListItem){
		// String.valueOf returns the text "null" for a null field, so a field that was never set
		// is written as that text rather than left out; this includes member_type.
		helper.addChild(NCMemberListItem, "ns4:userId", String.valueOf(_userId), false);
		helper.addChild(NCMemberListItem, "ns4:userName", String.valueOf(_userName), false);
		helper.addChild(NCMemberListItem, "ns4:latitude", String.valueOf(_latitude), false);
		helper.addChild(NCMemberListItem, "ns4:longitude", String.valueOf(_longitude), false);
		helper.addChild(NCMemberListItem, "ns4:member_type", String.valueOf(_member_type), false);
		helper.addChild(NCMemberListItem, "ns4:homepage", String.valueOf(_homepage), false);
		helper.addChild(NCMemberListItem, "ns4:company_id", String.valueOf(_company_id), false);
	}
}
