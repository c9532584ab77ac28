/*
 * A Request that adds one UNIQ_KEY string, read and written after the inherited credentials.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestDeleteTalkBoardItem extends Request{
	private String _UNIQ_KEY;
	public String getUNIQ_KEY(){
		return _UNIQ_KEY;
	}
	public void setUNIQ_KEY(String _UNIQ_KEY){
		this._UNIQ_KEY = _UNIQ_KEY;
	}
		

	/**
	 * This static loadFrom hides Request.loadFrom, so calling it through this class yields a
	 * RequestDeleteTalkBoardItem with both credentials and UNIQ_KEY filled.
	 */
	public static RequestDeleteTalkBoardItem loadFrom(Element node) throws Exception{
		if(WSHelper.isNull(node))
			return null;
		RequestDeleteTalkBoardItem _requestdeletetalkboarditem = new RequestDeleteTalkBoardItem();
		_requestdeletetalkboarditem.load(node);
		return _requestdeletetalkboarditem;
	}
	
	protected void load(Element node) throws Exception{
		super.load(node);
		setUNIQ_KEY(WSHelper.getString(node,"UNIQ_KEY", false));
	}
	
	
	@Override
	public Element toXMLElement(WSHelper helper, Element parent){
		Element NCRequestDeleteTalkBoardItem = helper.createElement("ns4:RequestDeleteTalkBoardItem");
		fillXML(helper,NCRequestDeleteTalkBoardItem);
		return NCRequestDeleteTalkBoardItem;
	}
	@Override
	public void fillXML(WSHelper helper, Element NCRequestDeleteTalkBoardItem){
		// The superclass call comes first, so the output order is RequestorID, RequestorPassword,
		// then UNIQ_KEY.
		super.fillXML(helper,NCRequestDeleteTalkBoardItem);
		helper.addChild(NCRequestDeleteTalkBoardItem, "ns4:UNIQ_KEY", String.valueOf(_UNIQ_KEY), false);
	}
}
