package com.welrozo.wedding.android.webservice.account;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

/**
 * Adds an Integer push type to the requestor credentials and carries it as the PushType child.
 */
public class RequestSetPushType extends Request
{
	/**
	 * The value is numeric, read through getInteger and written back as decimal text.
	 */
	private Integer _PushType;

	public Integer getPushType ()
	{
		return _PushType;
	}

	public void setPushType (Integer value)
	{
		this._PushType = value;
	}
	
	public static RequestSetPushType loadFrom(Element el) throws Exception
	{
		if(WSHelper.isNull(el))
			return null;
		
		RequestSetPushType instance = new RequestSetPushType();
		instance.load(el);
		return instance;
	}

	@Override
	protected void load(Element el) throws Exception
	{
		super.load(el);
		
		setPushType(WSHelper.getInteger(el,"PushType",false));
		
	}

	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element me = helper.createElement("ns4:RequestSetPushType");
		fillXML(helper,me);
		return me;
	}
	
	@Override
	public void fillXML(WSHelper helper, Element me){
		super.fillXML(helper,me);
		
		// If the push type is unset, the text "null" is written after the base children.
		helper.addChild(me, "ns4:PushType",String.valueOf(_PushType), false);
		
	}
}
