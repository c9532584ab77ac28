/*
 * Carries one tip record exchanged with the web service through WSHelper/WSObject, as 10 fields
 * with plain accessors. loadFrom returns null when WSHelper.isNull rejects the element, and
 * otherwise fills a new instance through load by unprefixed child names. toXMLElement and fillXML
 * write the record back as an ns4:WeddingTip element whose ns4-prefixed children follow load's
 * order.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class WeddingTip extends WSObject
{
	/**
	 * IDX is the one Integer field and the only one read with getInteger; it holds null, not 0,
	 * until set.
	 */
	private Integer _IDX;
	private String _TITLE;
	private String _CONTENTS;
	private String _FILENAME;
	private String _REG_DATE;
	private String _FILENAME_C;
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

	public String getREG_DATE()
	{
		return _REG_DATE;
	}
	
	public void setREG_DATE(String value)
	{
		this._REG_DATE = value;
	}

	public String getFILENAME_C()
	{
		return _FILENAME_C;
	}
	
	public void setFILENAME_C(String value)
	{
		this._FILENAME_C = value;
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
	 * Null input gives null output, so callers must check each result. An exception from load
	 * propagates and no object is returned.
	 */
	public static WeddingTip loadFrom(Element e) throws Exception
	{
		if(WSHelper.isNull(e))
			return null;
			
		WeddingTip o = new WeddingTip();
		o.load(e);
		return o;
	}
	
	
	/**
	 * REG_DATE is read before FILENAME_C, matching the field order and the order fillXML writes.
	 * Every lookup passes false as its third argument.
	 */
	protected void load(Element e) throws Exception
	{
		this.setIDX(WSHelper.getInteger(e,"IDX", false));
		this.setTITLE(WSHelper.getString(e,"TITLE", false));
		this.setCONTENTS(WSHelper.getString(e,"CONTENTS", false));
		this.setFILENAME(WSHelper.getString(e,"FILENAME", false));
		this.setREG_DATE(WSHelper.getString(e,"REG_DATE", false));
		this.setFILENAME_C(WSHelper.getString(e,"FILENAME_C", false));
		this.setFILENAME_C2(WSHelper.getString(e,"FILENAME_C2", false));
		this.setFILENAME_C3(WSHelper.getString(e,"FILENAME_C3", false));
		this.setFILENAME_C4(WSHelper.getString(e,"FILENAME_C4", false));
		this.setFILENAME_C5(WSHelper.getString(e,"FILENAME_C5", false));
		
	}
	

	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element e = helper.createElement("ns4:WeddingTip");
		fillXML(helper, e);
		return e;
	}
	

	/**
	 * Each child's text comes from String.valueOf, so an IDX of 5 is written as "5". Adding a
	 * field needs matching lines here, in load and in the accessors.
	 */
	@Override
	public void fillXML(WSHelper helper, Element e) {
		
		helper.addChild(e, "ns4:IDX", String.valueOf(_IDX), false);
		helper.addChild(e, "ns4:TITLE", String.valueOf(_TITLE), false);
		helper.addChild(e, "ns4:CONTENTS", String.valueOf(_CONTENTS), false);
		helper.addChild(e, "ns4:FILENAME", String.valueOf(_FILENAME), false);
		helper.addChild(e, "ns4:REG_DATE", String.valueOf(_REG_DATE), false);
		helper.addChild(e, "ns4:FILENAME_C", String.valueOf(_FILENAME_C), false);
		helper.addChild(e, "ns4:FILENAME_C2", String.valueOf(_FILENAME_C2), false);
		helper.addChild(e, "ns4:FILENAME_C3", String.valueOf(_FILENAME_C3), false);
		helper.addChild(e, "ns4:FILENAME_C4", String.valueOf(_FILENAME_C4), false);
		helper.addChild(e, "ns4:FILENAME_C5", String.valueOf(_FILENAME_C5), false);
		
	}

}
