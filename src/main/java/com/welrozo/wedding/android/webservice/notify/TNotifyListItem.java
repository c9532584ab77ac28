/*
 * Maps one notification list entry between a SOAP XML element and plain Java fields. loadFrom
 * builds an instance from a received element by reading each named child through WSHelper, and
 * toXMLElement goes the other way: it creates an ns4:TNotifyListItem element and lets fillXML
 * append one ns4-prefixed child per field. Numbers are held as Integer, and every date stays the
 * raw string taken from the XML, with no parsing.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TNotifyListItem extends WSObject {
	/**
	 * Boxed Integer, so the value stays null until load or the setter assigns it.
	 */
	private Integer _UNIQ_KEY;
	
	public Integer getUNIQ_KEY()
	{
		return _UNIQ_KEY;
	}
	
	public void setUNIQ_KEY(Integer value)
	{
		_UNIQ_KEY = value;
	}
	
	
	private Integer _NOTI_TYPE;
	
	public Integer getNOTI_TYPE()
	{
		return _NOTI_TYPE;
	}
	
	public void setNOTI_TYPE(Integer value)
	{
		_NOTI_TYPE = value;
	}
	
	
	private String _TITLE;
	
	public String getTITLE()
	{
		return _TITLE;
	}
	
	public void setTITLE(String value)
	{
		_TITLE = value;
	}
	
	
	private String _REG_DATE;
	
	public String getREG_DATE()
	{
		return _REG_DATE;
	}
	
	public void setREG_DATE(String value)
	{
		_REG_DATE = value;
	}
	
	
	private String _START_DATE;
	
	public String getSTART_DATE()
	{
		return _START_DATE;
	}
	
	public void setSTART_DATE(String value)
	{
		_START_DATE = value;
	}
	
	
	private String _END_DATE;
	
	public String getEND_DATE()
	{
		return _END_DATE;
	}
	
	public void setEND_DATE(String value)
	{
		_END_DATE = value;
	}
	
	
	private Integer _VISIBLE;
	
	public Integer getVISIBLE()
	{
		return _VISIBLE;
	}
	
	public void setVISIBLE(Integer value)
	{
		_VISIBLE = value;
	}
	
	
	private String _LINK;
	
	public String getLINK()
	{
		return _LINK;
	}
	
	public void setLINK(String value)
	{
		_LINK = value;
	}
	
	
	private String _FILENAME;
	
	public String getFILENAME()
	{
		return _FILENAME;
	}
	
	public void setFILENAME(String value)
	{
		_FILENAME = value;
	}
	
	
	
	/**
	 * Returns null rather than an empty object when WSHelper.isNull reports the element as absent,
	 * so a caller must check the result before reading fields.
	 */
	public static TNotifyListItem loadFrom(Element e) throws Exception
	{
		if(WSHelper.isNull(e)) return null;
		TNotifyListItem tNotifyListItem = new TNotifyListItem();
		tNotifyListItem.load(e);
		return tNotifyListItem;
	}

	/**
	 * Each child name here must match the tag the service sends. The same false flag is passed for
	 * all nine fields, and the read order matches the write order in fillXML.
	 */
	protected void load(Element e) throws Exception {
		
		setUNIQ_KEY(WSHelper.getInteger(e, "UNIQ_KEY", false));
		setNOTI_TYPE(WSHelper.getInteger(e, "NOTI_TYPE", false));
		setTITLE(WSHelper.getString(e, "TITLE", false));
		setREG_DATE(WSHelper.getString(e, "REG_DATE", false));
		setSTART_DATE(WSHelper.getString(e, "START_DATE", false));
		setEND_DATE(WSHelper.getString(e, "END_DATE", false));
		setVISIBLE(WSHelper.getInteger(e, "VISIBLE", false));
		setLINK(WSHelper.getString(e, "LINK", false));
		setFILENAME(WSHelper.getString(e, "FILENAME", false));
		
	}

	@Override
	public Element toXMLElement(WSHelper inHelper, Element x) {
		// The new element is named after this type. fillXML puts the field children inside it, and
		// the caller attaches it to a document.
		Element e = inHelper.createElement("ns4:TNotifyListItem");
		fillXML(inHelper, e);
		return e;
	}
	
	/**
	 * The order of the addChild calls is the order of the children under x. String.valueOf turns a
	 * null field into the text null instead of leaving the child out; for example, an unset _LINK
	 * yields a LINK child whose content is null.
	 */
	public void fillXML(WSHelper inHelper, Element x)
    {
		
		inHelper.addChild(x, "ns4:UNIQ_KEY", String.valueOf(_UNIQ_KEY),false);
		inHelper.addChild(x, "ns4:NOTI_TYPE", String.valueOf(_NOTI_TYPE),false);
		inHelper.addChild(x, "ns4:TITLE", String.valueOf(_TITLE),false);
		inHelper.addChild(x, "ns4:REG_DATE", String.valueOf(_REG_DATE),false);
		inHelper.addChild(x, "ns4:START_DATE", String.valueOf(_START_DATE),false);
		inHelper.addChild(x, "ns4:END_DATE", String.valueOf(_END_DATE),false);
		inHelper.addChild(x, "ns4:VISIBLE", String.valueOf(_VISIBLE),false);
		inHelper.addChild(x, "ns4:LINK", String.valueOf(_LINK),false);
		inHelper.addChild(x, "ns4:FILENAME", String.valueOf(_FILENAME),false);
	
		
	}

}
