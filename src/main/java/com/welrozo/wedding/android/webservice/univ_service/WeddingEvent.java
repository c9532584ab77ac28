/*
 * Carries one event record exchanged with the web service through the WSHelper/WSObject library,
 * held as 14 fields with plain accessors. loadFrom returns null for an element that
 * WSHelper.isNull rejects, and otherwise fills a new instance through load, which reads each child
 * by its unprefixed name. toXMLElement creates an ns4:WeddingEvent element, and fillXML appends
 * ns4-prefixed children in the same order load reads them. IDX is the only Integer field; all
 * others, including the date fields, are Strings, so no date parsing happens here.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class WeddingEvent extends WSObject
{
	/**
	 * Only IDX is read with getInteger. A new instance holds null here, not 0, until it is set or
	 * loaded.
	 */
	private Integer _IDX;
	private String _TITLE;
	private String _CONTENTS;
	private String _FILENAME;
	private String _FILENAME_C;
	private String _COMPANY_ID;
	/**
	 * The dates stay as text in whatever form the service sends them, and nothing in this class
	 * compares START_DATE with END_DATE.
	 */
	private String _START_DATE;
	private String _END_DATE;
	private String _REG_DATE;
	private String _COMPANY_NAME;
	private String _FILENAME_C2;
	private String _FILENAME_C3;
	private String _FILENAME_C4;
	private String _FILENAME_C5;
	
	public Integer getIDX()
	{
		return _IDX;
	}
	
	public void setIDX(Integer value)
	{
		this._IDX = value;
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

	public String getFILENAME()
	{
		return _FILENAME;
	}
	
	public void setFILENAME(String value)
	{
		this._FILENAME = value;
	}

	public String getFILENAME_C()
	{
		return _FILENAME_C;
	}
	
	public void setFILENAME_C(String value)
	{
		this._FILENAME_C = value;
	}

	public String getCOMPANY_ID()
	{
		return _COMPANY_ID;
	}
	
	public void setCOMPANY_ID(String value)
	{
		this._COMPANY_ID = value;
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

	public String getREG_DATE()
	{
		return _REG_DATE;
	}
	
	public void setREG_DATE(String value)
	{
		this._REG_DATE = value;
	}

	public String getCOMPANY_NAME()
	{
		return _COMPANY_NAME;
	}
	
	public void setCOMPANY_NAME(String value)
	{
		this._COMPANY_NAME = value;
	}

	public String getFILENAME_C2()
	{
		return _FILENAME_C2;
	}
	
	public void setFILENAME_C2(String value)
	{
		this._FILENAME_C2 = value;
	}

	public String getFILENAME_C3()
	{
		return _FILENAME_C3;
	}
	
	public void setFILENAME_C3(String value)
	{
		this._FILENAME_C3 = value;
	}

	public String getFILENAME_C4()
	{
		return _FILENAME_C4;
	}
	
	public void setFILENAME_C4(String value)
	{
		this._FILENAME_C4 = value;
	}

	public String getFILENAME_C5()
	{
		return _FILENAME_C5;
	}
	
	public void setFILENAME_C5(String value)
	{
		this._FILENAME_C5 = value;
	}


	/**
	 * A null element gives null rather than an empty event, so a caller mapping a list must check
	 * each result. Exceptions from load pass through unchanged.
	 */
	public static WeddingEvent loadFrom(Element e) throws Exception
	{
		if(WSHelper.isNull(e))
			return null;
			
		WeddingEvent o = new WeddingEvent();
		o.load(e);
		return o;
	}
	
	
	/**
	 * Fields are set one after another with the same false flag on every lookup. If a lookup
	 * throws partway, the fields already set stay on an object that loadFrom then never returns.
	 */
	protected void load(Element e) throws Exception
	{
		this.setIDX(WSHelper.getInteger(e,"IDX", false));
		this.setTITLE(WSHelper.getString(e,"TITLE", false));
		this.setCONTENTS(WSHelper.getString(e,"CONTENTS", false));
		this.setFILENAME(WSHelper.getString(e,"FILENAME", false));
		this.setFILENAME_C(WSHelper.getString(e,"FILENAME_C", false));
		this.setCOMPANY_ID(WSHelper.getString(e,"COMPANY_ID", false));
		this.setSTART_DATE(WSHelper.getString(e,"START_DATE", false));
		this.setEND_DATE(WSHelper.getString(e,"END_DATE", false));
		this.setREG_DATE(WSHelper.getString(e,"REG_DATE", false));
		this.setCOMPANY_NAME(WSHelper.getString(e,"COMPANY_NAME", false));
		this.setFILENAME_C2(WSHelper.getString(e,"FILENAME_C2", false));
		this.setFILENAME_C3(WSHelper.getString(e,"FILENAME_C3", false));
		this.setFILENAME_C4(WSHelper.getString(e,"FILENAME_C4", false));
		this.setFILENAME_C5(WSHelper.getString(e,"FILENAME_C5", false));
		
	}
	

	/**
	 * Only the wrapper element name is added here; the children come entirely from fillXML.
	 */
	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element e = helper.createElement("ns4:WeddingEvent");
		fillXML(helper, e);
		return e;
	}
	

	/**
	 * Every value is written as text via String.valueOf, so an IDX of 12 becomes an ns4:IDX child
	 * with text "12". Adding a field needs matching lines here, in load and in the accessors.
	 */
	@Override
	public void fillXML(WSHelper helper, Element e) {
		
		helper.addChild(e, "ns4:IDX", String.valueOf(_IDX), false);
		helper.addChild(e, "ns4:TITLE", String.valueOf(_TITLE), false);
		helper.addChild(e, "ns4:CONTENTS", String.valueOf(_CONTENTS), false);
		helper.addChild(e, "ns4:FILENAME", String.valueOf(_FILENAME), false);
		helper.addChild(e, "ns4:FILENAME_C", String.valueOf(_FILENAME_C), false);
		helper.addChild(e, "ns4:COMPANY_ID", String.valueOf(_COMPANY_ID), false);
		helper.addChild(e, "ns4:START_DATE", String.valueOf(_START_DATE), false);
		helper.addChild(e, "ns4:END_DATE", String.valueOf(_END_DATE), false);
		helper.addChild(e, "ns4:REG_DATE", String.valueOf(_REG_DATE), false);
		helper.addChild(e, "ns4:COMPANY_NAME", String.valueOf(_COMPANY_NAME), false);
		helper.addChild(e, "ns4:FILENAME_C2", String.valueOf(_FILENAME_C2), false);
		helper.addChild(e, "ns4:FILENAME_C3", String.valueOf(_FILENAME_C3), false);
		helper.addChild(e, "ns4:FILENAME_C4", String.valueOf(_FILENAME_C4), false);
		helper.addChild(e, "ns4:FILENAME_C5", String.valueOf(_FILENAME_C5), false);
		
	}

}
