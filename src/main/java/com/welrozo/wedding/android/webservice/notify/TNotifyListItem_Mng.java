/*
 * Holds the management form of a notification entry, with twelve fields, and converts it to and
 * from a SOAP XML element. It has the nine fields of a list entry plus a company group id, a group
 * name and a send date. loadFrom reads a received element child by child into the setters.
 * toXMLElement creates an ns4:TNotifyListItem_Mng element and fillXML writes each field back out
 * as an ns4-prefixed child. Dates and names are kept as the strings found in the XML.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TNotifyListItem_Mng extends WSObject {
	/**
	 * Read from the COMPANY_GROUPID child first in load and written first in fillXML, so it leads
	 * the element's children.
	 */
	private String _COMPANY_GROUPID;
	
	public String getCOMPANY_GROUPID()
	{
		return _COMPANY_GROUPID;
	}
	
	public void setCOMPANY_GROUPID(String value)
	{
		_COMPANY_GROUPID = value;
	}
	
	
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
	
	
	private String _GROUP_NAME;
	
	public String getGROUP_NAME()
	{
		return _GROUP_NAME;
	}
	
	public void setGROUP_NAME(String value)
	{
		_GROUP_NAME = value;
	}
	
	
	/**
	 * Stored as the raw string from the SEND_DATE child; no date parsing happens in this class.
	 */
	private String _SEND_DATE;
	
	public String getSEND_DATE()
	{
		return _SEND_DATE;
	}
	
	public void setSEND_DATE(String value)
	{
		_SEND_DATE = value;
	}
	
	
	
	/**
	 * Returns null when WSHelper.isNull reports the element as missing, so callers get null
	 * instead of an object with empty fields.
	 */
	public static TNotifyListItem_Mng loadFrom(Element e) throws Exception
	{
		if(WSHelper.isNull(e)) return null;
		TNotifyListItem_Mng tNotifyListItem_Mng = new TNotifyListItem_Mng();
		tNotifyListItem_Mng.load(e);
		return tNotifyListItem_Mng;
	}

	/**
	 * Integer-valued children (UNIQ_KEY, NOTI_TYPE, VISIBLE) go through getInteger and the rest
	 * through getString. A tag name here that does not match the service's tag leaves that field
	 * unfilled, whatever WSHelper returns for it.
	 */
	protected void load(Element e) throws Exception {
		
		setCOMPANY_GROUPID(WSHelper.getString(e, "COMPANY_GROUPID", false));
		setUNIQ_KEY(WSHelper.getInteger(e, "UNIQ_KEY", false));
		setNOTI_TYPE(WSHelper.getInteger(e, "NOTI_TYPE", false));
		setTITLE(WSHelper.getString(e, "TITLE", false));
		setREG_DATE(WSHelper.getString(e, "REG_DATE", false));
		setSTART_DATE(WSHelper.getString(e, "START_DATE", false));
		setEND_DATE(WSHelper.getString(e, "END_DATE", false));
		setVISIBLE(WSHelper.getInteger(e, "VISIBLE", false));
		setLINK(WSHelper.getString(e, "LINK", false));
		setFILENAME(WSHelper.getString(e, "FILENAME", false));
		setGROUP_NAME(WSHelper.getString(e, "GROUP_NAME", false));
		setSEND_DATE(WSHelper.getString(e, "SEND_DATE", false));
		
	}

	@Override
	public Element toXMLElement(WSHelper inHelper, Element x) {
		// The element name carries the _Mng suffix, unlike the plain list entry, so the receiving
		// side can tell the two shapes apart by tag.
		Element e = inHelper.createElement("ns4:TNotifyListItem_Mng");
		fillXML(inHelper, e);
		return e;
	}
	
	/**
	 * Appends all twelve children to x in a fixed order. A null field is not skipped:
	 * String.valueOf writes the text null, so an unset GROUP_NAME still produces a GROUP_NAME
	 * child.
	 */
	public void fillXML(WSHelper inHelper, Element x)
    {
		
		inHelper.addChild(x, "ns4:COMPANY_GROUPID", String.valueOf(_COMPANY_GROUPID),false);
		inHelper.addChild(x, "ns4:UNIQ_KEY", String.valueOf(_UNIQ_KEY),false);
		inHelper.addChild(x, "ns4:NOTI_TYPE", String.valueOf(_NOTI_TYPE),false);
		inHelper.addChild(x, "ns4:TITLE", String.valueOf(_TITLE),false);
		inHelper.addChild(x, "ns4:REG_DATE", String.valueOf(_REG_DATE),false);
		inHelper.addChild(x, "ns4:START_DATE", String.valueOf(_START_DATE),false);
		inHelper.addChild(x, "ns4:END_DATE", String.valueOf(_END_DATE),false);
		inHelper.addChild(x, "ns4:VISIBLE", String.valueOf(_VISIBLE),false);
		inHelper.addChild(x, "ns4:LINK", String.valueOf(_LINK),false);
		inHelper.addChild(x, "ns4:FILENAME", String.valueOf(_FILENAME),false);
		inHelper.addChild(x, "ns4:GROUP_NAME", String.valueOf(_GROUP_NAME),false);
		inHelper.addChild(x, "ns4:SEND_DATE", String.valueOf(_SEND_DATE),false);
	
		
	}

}
