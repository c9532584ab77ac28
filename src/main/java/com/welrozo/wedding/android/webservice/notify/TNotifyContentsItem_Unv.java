/*
 * Holds one notification record of twenty fields, the same field set as TNotifyContentsItem_Mng,
 * and converts it between XML and Java through WSHelper. Reading goes from loadFrom, which rejects
 * a null element, to load, which fetches each child by name and stores it with the matching
 * setter. Writing goes from toXMLElement, which creates an ns4:TNotifyContentsItem_Unv element, to
 * fillXML, which appends one ns4-prefixed child per field in declaration order. The accessors
 * apply no rules of their own, so whatever load or a caller stores is what fillXML writes.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TNotifyContentsItem_Unv extends WSObject
{
	/**
	 * Numeric values are boxed Integer, so they, like the strings, default to null until load or a
	 * setter assigns them.
	 */
	private Integer _UNIQ_KEY;
	private String _SERVICE;
	private String _CATEGORY;
	private String _COMM_ID;
	private String _CLASS;
	/**
	 * SECRET and AUTH are ordinary string fields: load stores them as read and fillXML writes them
	 * out as child text unchanged.
	 */
	private String _SECRET;
	private String _AUTH;
	private String _REF_KEY;
	private String _SCREEN;
	private Integer _NOTI_TYPE;
	private Integer _INFO_TYPE;
	private String _TITLE;
	private String _CONTENTS;
	/**
	 * The three date fields remain raw strings; nothing in this class parses them or checks their
	 * format.
	 */
	private String _REG_DATE;
	private String _START_DATE;
	private String _END_DATE;
	private Integer _VISIBLE;
	private String _LINK;
	private String _FILENAME;
	/**
	 * PUSH_STATUS comes last in the fields, in load and in fillXML, so a new field added after it
	 * should follow the same order in all three places.
	 */
	private Integer _PUSH_STATUS;

	/**
	 * The accessors below only read or assign their field; setters take null and store the given
	 * reference as is.
	 */
	public Integer getUNIQ_KEY()
	{
		return _UNIQ_KEY;
	}

	public void setUNIQ_KEY(Integer value)
	{
		this._UNIQ_KEY = value;
	}

	public String getSERVICE()
	{
		return _SERVICE;
	}

	public void setSERVICE(String value)
	{
		this._SERVICE = value;
	}

	public String getCATEGORY()
	{
		return _CATEGORY;
	}

	public void setCATEGORY(String value)
	{
		this._CATEGORY = value;
	}

	public String getCOMM_ID()
	{
		return _COMM_ID;
	}

	public void setCOMM_ID(String value)
	{
		this._COMM_ID = value;
	}

	public String getCLASS()
	{
		return _CLASS;
	}

	public void setCLASS(String value)
	{
		this._CLASS = value;
	}

	public String getSECRET()
	{
		return _SECRET;
	}

	public void setSECRET(String value)
	{
		this._SECRET = value;
	}

	public String getAUTH()
	{
		return _AUTH;
	}

	public void setAUTH(String value)
	{
		this._AUTH = value;
	}

	public String getREF_KEY()
	{
		return _REF_KEY;
	}

	public void setREF_KEY(String value)
	{
		this._REF_KEY = value;
	}

	public String getSCREEN()
	{
		return _SCREEN;
	}

	public void setSCREEN(String value)
	{
		this._SCREEN = value;
	}

	public Integer getNOTI_TYPE()
	{
		return _NOTI_TYPE;
	}

	public void setNOTI_TYPE(Integer value)
	{
		this._NOTI_TYPE = value;
	}

	public Integer getINFO_TYPE()
	{
		return _INFO_TYPE;
	}

	public void setINFO_TYPE(Integer value)
	{
		this._INFO_TYPE = value;
	}

	public String getTITLE()
	{
		return _TITLE;
	}

	public void setTITLE(String value)
	{
		this._TITLE = value;
	}

	public String getCONTENTS()
	{
		return _CONTENTS;
	}

	public void setCONTENTS(String value)
	{
		this._CONTENTS = value;
	}

	public String getREG_DATE()
	{
		return _REG_DATE;
	}

	public void setREG_DATE(String value)
	{
		this._REG_DATE = value;
	}

	public String getSTART_DATE()
	{
		return _START_DATE;
	}

	public void setSTART_DATE(String value)
	{
		this._START_DATE = value;
	}

	public String getEND_DATE()
	{
		return _END_DATE;
	}

	public void setEND_DATE(String value)
	{
		this._END_DATE = value;
	}

	public Integer getVISIBLE()
	{
		return _VISIBLE;
	}

	public void setVISIBLE(Integer value)
	{
		this._VISIBLE = value;
	}

	public String getLINK()
	{
		return _LINK;
	}

	public void setLINK(String value)
	{
		this._LINK = value;
	}

	public String getFILENAME()
	{
		return _FILENAME;
	}

	public void setFILENAME(String value)
	{
		this._FILENAME = value;
	}

	public Integer getPUSH_STATUS()
	{
		return _PUSH_STATUS;
	}

	public void setPUSH_STATUS(Integer value)
	{
		this._PUSH_STATUS = value;
	}

	/* 
	 * Load items from XML Element
	 */
	public static TNotifyContentsItem_Unv loadFrom(Element element) throws Exception
	{
		// A null element, as decided by WSHelper.isNull, makes loadFrom return null rather than a
		// record, so every caller needs a null check.
		if (WSHelper.isNull(element))
		{
			return null;
		}
		TNotifyContentsItem_Unv tnotifycontentsitem_unv = new TNotifyContentsItem_Unv();
		// Fields are filled only after construction; if any WSHelper lookup throws, the exception
		// leaves loadFrom and no partly filled object reaches the caller.
		tnotifycontentsitem_unv.load(element);
		return tnotifycontentsitem_unv;
	}

	/**
	 * Lookups use bare child names such as SERVICE, whereas fillXML writes ns4:SERVICE; each of
	 * the twenty calls passes false as the last argument.
	 */
	protected void load(Element element) throws Exception
	{
		this.setUNIQ_KEY(WSHelper.getInteger(element, "UNIQ_KEY", false));
		this.setSERVICE(WSHelper.getString(element, "SERVICE", false));
		this.setCATEGORY(WSHelper.getString(element, "CATEGORY", false));
		this.setCOMM_ID(WSHelper.getString(element, "COMM_ID", false));
		this.setCLASS(WSHelper.getString(element, "CLASS", false));
		this.setSECRET(WSHelper.getString(element, "SECRET", false));
		this.setAUTH(WSHelper.getString(element, "AUTH", false));
		this.setREF_KEY(WSHelper.getString(element, "REF_KEY", false));
		this.setSCREEN(WSHelper.getString(element, "SCREEN", false));
		this.setNOTI_TYPE(WSHelper.getInteger(element, "NOTI_TYPE", false));
		this.setINFO_TYPE(WSHelper.getInteger(element, "INFO_TYPE", false));
		this.setTITLE(WSHelper.getString(element, "TITLE", false));
		this.setCONTENTS(WSHelper.getString(element, "CONTENTS", false));
		this.setREG_DATE(WSHelper.getString(element, "REG_DATE", false));
		this.setSTART_DATE(WSHelper.getString(element, "START_DATE", false));
		this.setEND_DATE(WSHelper.getString(element, "END_DATE", false));
		this.setVISIBLE(WSHelper.getInteger(element, "VISIBLE", false));
		this.setLINK(WSHelper.getString(element, "LINK", false));
		this.setFILENAME(WSHelper.getString(element, "FILENAME", false));
		this.setPUSH_STATUS(WSHelper.getInteger(element, "PUSH_STATUS", false));

	}

	/*
	 * Serialize
	 */
	@Override
	public Element toXMLElement(WSHelper helper, Element element)
	{
		// The element is created fresh with the prefixed type name, filled by fillXML and then
		// returned to the caller.
		Element element1 = helper.createElement("ns4:TNotifyContentsItem_Unv");
		this.fillXML(helper, element1);
		return element1;
	}

	@Override
	public void fillXML(WSHelper helper, Element element)
	{

		// String.valueOf converts a null field to the text "null", so for example an unset
		// PUSH_STATUS still produces a child whose text is null; every field always yields one
		// child.
		helper.addChild(element, "ns4:UNIQ_KEY", String.valueOf(this._UNIQ_KEY), false);
		helper.addChild(element, "ns4:SERVICE", String.valueOf(this._SERVICE), false);
		helper.addChild(element, "ns4:CATEGORY", String.valueOf(this._CATEGORY), false);
		helper.addChild(element, "ns4:COMM_ID", String.valueOf(this._COMM_ID), false);
		helper.addChild(element, "ns4:CLASS", String.valueOf(this._CLASS), false);
		helper.addChild(element, "ns4:SECRET", String.valueOf(this._SECRET), false);
		helper.addChild(element, "ns4:AUTH", String.valueOf(this._AUTH), false);
		helper.addChild(element, "ns4:REF_KEY", String.valueOf(this._REF_KEY), false);
		helper.addChild(element, "ns4:SCREEN", String.valueOf(this._SCREEN), false);
		helper.addChild(element, "ns4:NOTI_TYPE", String.valueOf(this._NOTI_TYPE), false);
		helper.addChild(element, "ns4:INFO_TYPE", String.valueOf(this._INFO_TYPE), false);
		helper.addChild(element, "ns4:TITLE", String.valueOf(this._TITLE), false);
		helper.addChild(element, "ns4:CONTENTS", String.valueOf(this._CONTENTS), false);
		helper.addChild(element, "ns4:REG_DATE", String.valueOf(this._REG_DATE), false);
		helper.addChild(element, "ns4:START_DATE", String.valueOf(this._START_DATE), false);
		helper.addChild(element, "ns4:END_DATE", String.valueOf(this._END_DATE), false);
		helper.addChild(element, "ns4:VISIBLE", String.valueOf(this._VISIBLE), false);
		helper.addChild(element, "ns4:LINK", String.valueOf(this._LINK), false);
		helper.addChild(element, "ns4:FILENAME", String.valueOf(this._FILENAME), false);
		helper.addChild(element, "ns4:PUSH_STATUS", String.valueOf(this._PUSH_STATUS), false);

	}
}
