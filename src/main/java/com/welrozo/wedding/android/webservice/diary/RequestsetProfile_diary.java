/*
 * Request type that adds fourteen scalar fields and one nested image list to the fields handled by
 * the Request base. loadFrom creates an instance, and load reads the base fields through
 * super.load. It then reads each scalar child by name and the imgItems child through
 * ArrayOfUserImgItem_diary.loadFrom. toXMLElement creates an ns4:RequestsetProfile_diary element,
 * and fillXML appends the base children first, then this class's fields in the same order load
 * reads them.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestsetProfile_diary extends Request{

	private String _USERNAME;

	public String getUSERNAME()
	{
		return this._USERNAME;
	}
	public void setUSERNAME(String value)
	{
		this._USERNAME=value;
	}

	private String _NICKNAME;

	public String getNICKNAME()
	{
		return this._NICKNAME;
	}
	public void setNICKNAME(String value)
	{
		this._NICKNAME=value;
	}

	private String _INTRO;

	public String getINTRO()
	{
		return this._INTRO;
	}
	public void setINTRO(String value)
	{
		this._INTRO=value;
	}

	/**
	 * GENDER and AGE are the only Integer fields here. load reads them with WSHelper.getInteger,
	 * while every other scalar uses getString.
	 */
	private Integer _GENDER;

	public Integer getGENDER()
	{
		return this._GENDER;
	}
	public void setGENDER(Integer value)
	{
		this._GENDER=value;
	}

	private Integer _AGE;

	public Integer getAGE()
	{
		return this._AGE;
	}
	public void setAGE(Integer value)
	{
		this._AGE=value;
	}

	/**
	 * BIRTHDAY stays a String from end to end: nothing here parses it or checks its format, so the
	 * text is carried unchanged.
	 */
	private String _BIRTHDAY;

	public String getBIRTHDAY()
	{
		return this._BIRTHDAY;
	}
	public void setBIRTHDAY(String value)
	{
		this._BIRTHDAY=value;
	}

	private String _ADDRESS;

	public String getADDRESS()
	{
		return this._ADDRESS;
	}
	public void setADDRESS(String value)
	{
		this._ADDRESS=value;
	}

	private String _JOB;

	public String getJOB()
	{
		return this._JOB;
	}
	public void setJOB(String value)
	{
		this._JOB=value;
	}

	private String _PHONE;

	public String getPHONE()
	{
		return this._PHONE;
	}
	public void setPHONE(String value)
	{
		this._PHONE=value;
	}

	private String _EMAIL;

	public String getEMAIL()
	{
		return this._EMAIL;
	}
	public void setEMAIL(String value)
	{
		this._EMAIL=value;
	}

	private String _UNIVERSITY;

	public String getUNIVERSITY()
	{
		return this._UNIVERSITY;
	}
	public void setUNIVERSITY(String value)
	{
		this._UNIVERSITY=value;
	}

	private String _HIGHSCHOOL;

	public String getHIGHSCHOOL()
	{
		return this._HIGHSCHOOL;
	}
	public void setHIGHSCHOOL(String value)
	{
		this._HIGHSCHOOL=value;
	}

	private String _MIDDLESCHOOL;

	public String getMIDDLESCHOOL()
	{
		return this._MIDDLESCHOOL;
	}
	public void setMIDDLESCHOOL(String value)
	{
		this._MIDDLESCHOOL=value;
	}

	private String _ELEMENTARYSCHOOL;

	public String getELEMENTARYSCHOOL()
	{
		return this._ELEMENTARYSCHOOL;
	}
	public void setELEMENTARYSCHOOL(String value)
	{
		this._ELEMENTARYSCHOOL=value;
	}

	/**
	 * The image list is the one non-scalar field, written as a nested child node rather than
	 * through String.valueOf.
	 */
	private ArrayOfUserImgItem_diary _imgItems;

	public ArrayOfUserImgItem_diary getimgItems()
	{
		return this._imgItems;
	}
	public void setimgItems(ArrayOfUserImgItem_diary value)
	{
		this._imgItems=value;
	}


	/**
	 * Returns null when WSHelper.isNull rejects the element; otherwise returns a new instance
	 * populated by load.
	 */
	public static RequestsetProfile_diary loadFrom(Element e) throws Exception
	{
		if(WSHelper.isNull(e))
			return null;
		RequestsetProfile_diary n= new RequestsetProfile_diary();
		n.load(e);
		return n;
	}
	
	protected void load(Element e) throws Exception
	{
		// Base fields are read first, so the subclass setters below run after the Request base has
		// loaded its part.
		super.load(e);
		
		setUSERNAME(WSHelper.getString(e, "USERNAME", false));
		setNICKNAME(WSHelper.getString(e, "NICKNAME", false));
		setINTRO(WSHelper.getString(e, "INTRO", false));
		setGENDER(WSHelper.getInteger(e, "GENDER", false));
		setAGE(WSHelper.getInteger(e, "AGE", false));
		setBIRTHDAY(WSHelper.getString(e, "BIRTHDAY", false));
		setADDRESS(WSHelper.getString(e, "ADDRESS", false));
		setJOB(WSHelper.getString(e, "JOB", false));
		setPHONE(WSHelper.getString(e, "PHONE", false));
		setEMAIL(WSHelper.getString(e, "EMAIL", false));
		setUNIVERSITY(WSHelper.getString(e, "UNIVERSITY", false));
		setHIGHSCHOOL(WSHelper.getString(e, "HIGHSCHOOL", false));
		setMIDDLESCHOOL(WSHelper.getString(e, "MIDDLESCHOOL", false));
		setELEMENTARYSCHOOL(WSHelper.getString(e, "ELEMENTARYSCHOOL", false));
		// The imgItems child is found with WSHelper.getElement and handed whole to
		// ArrayOfUserImgItem_diary.loadFrom, which builds the nested list object.
		setimgItems(ArrayOfUserImgItem_diary.loadFrom(WSHelper.getElement(e, "imgItems")));
	}
	
		@Override
	public Element toXMLElement(WSHelper helper, Element parent)
	{
		Element ele = helper.createElement("ns4:RequestsetProfile_diary");
		fillXML(helper,ele);
		return ele;
	}
	
		@Override
	public void fillXML(WSHelper helper, Element ele)
	{
		// Base children are appended before ns4:USERNAME, so they come first in the output
		// element.
		super.fillXML(helper, ele);
		
		// Each scalar passes through String.valueOf, which renders a null reference as the text
		// null, so all fourteen children are always appended. For example, with only USERNAME set,
		// ns4:NICKNAME still appears, holding null.
		helper.addChild(ele, "ns4:USERNAME", String.valueOf(_USERNAME),false);
		helper.addChild(ele, "ns4:NICKNAME", String.valueOf(_NICKNAME),false);
		helper.addChild(ele, "ns4:INTRO", String.valueOf(_INTRO),false);
		helper.addChild(ele, "ns4:GENDER", String.valueOf(_GENDER),false);
		helper.addChild(ele, "ns4:AGE", String.valueOf(_AGE),false);
		helper.addChild(ele, "ns4:BIRTHDAY", String.valueOf(_BIRTHDAY),false);
		helper.addChild(ele, "ns4:ADDRESS", String.valueOf(_ADDRESS),false);
		helper.addChild(ele, "ns4:JOB", String.valueOf(_JOB),false);
		helper.addChild(ele, "ns4:PHONE", String.valueOf(_PHONE),false);
		helper.addChild(ele, "ns4:EMAIL", String.valueOf(_EMAIL),false);
		helper.addChild(ele, "ns4:UNIVERSITY", String.valueOf(_UNIVERSITY),false);
		helper.addChild(ele, "ns4:HIGHSCHOOL", String.valueOf(_HIGHSCHOOL),false);
		helper.addChild(ele, "ns4:MIDDLESCHOOL", String.valueOf(_MIDDLESCHOOL),false);
		helper.addChild(ele, "ns4:ELEMENTARYSCHOOL", String.valueOf(_ELEMENTARYSCHOOL),false);
		// Only the image list is guarded: when imgItems is null, no ns4:imgItems child is added at
		// all.
		if(_imgItems != null)
			helper.addChildNode(ele, "ns4:imgItems",null, _imgItems);

	}

}
