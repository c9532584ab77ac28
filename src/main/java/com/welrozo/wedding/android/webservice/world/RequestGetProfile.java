/*
 * A Request that adds a single USERID string. Loading and writing go through Request first, so the
 * element carries the credentials followed by USERID.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestGetProfile extends Request{
	private String _USERID;
	public String getUSERID(){
		return _USERID;
	}
	public void setUSERID(String _USERID){
		this._USERID = _USERID;
	}
		

	/**
	 * Returns null when WSHelper.isNull rejects the node; otherwise it builds a new instance whose
	 * load fills both the inherited fields and USERID from the same node.
	 */
	public static RequestGetProfile loadFrom(Element node) throws Exception{
		if(WSHelper.isNull(node))
			return null;
		RequestGetProfile _requestgetprofile = new RequestGetProfile();
		_requestgetprofile.load(node);
		return _requestgetprofile;
	}
	
	protected void load(Element node) throws Exception{
		super.load(node);
		setUSERID(WSHelper.getString(node,"USERID", false));
	}
	
	
	@Override
	public Element toXMLElement(WSHelper helper, Element parent){
		Element NCRequestGetProfile = helper.createElement("ns4:RequestGetProfile");
		fillXML(helper,NCRequestGetProfile);
		return NCRequestGetProfile;
	}
	@Override
	public void fillXML(WSHelper helper, Element NCRequestGetProfile){
		super.fillXML(helper,NCRequestGetProfile);
		helper.addChild(NCRequestGetProfile, "ns4:USERID", String.valueOf(_USERID), false);
	}
}
