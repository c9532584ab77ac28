/*
 * Carries one row of six strings, two Integers and eighteen Float values, and moves it between a
 * DOM Element and Java. loadFrom rejects a null node and hands any other node to load. Load reads
 * each child by its exact, case-sensitive name, such as company_ID or nomal_math1, through
 * WSHelper. toXMLElement creates an ns4:classitem element, and fillXML appends all twenty-six
 * values as ns4-prefixed children in the same order. The accessors are plain field reads and
 * writes with no validation.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Extends WSObject; toXMLElement and fillXML override its members to produce this type's XML.
 */
public class classitem extends WSObject {
	/**
	 * Field names mix lower and upper case (company_ID, YEAR_TYPE, year). Load and fillXML use the
	 * same spelling for the element name as for the field, so renaming a field here does not
	 * rename the element.
	 */
	private String _company_ID;
	public String getcompany_ID() 
	{
		return _company_ID;
	}
	public void setcompany_ID(String value) 
	{
		this._company_ID = value;
	}
	
	/**
	 * YEAR_TYPE and year are the only Integer fields, and both are read with getInteger.
	 */
	private Integer _YEAR_TYPE;
	public Integer getYEAR_TYPE() 
	{
		return _YEAR_TYPE;
	}
	public void setYEAR_TYPE(Integer value) 
	{
		this._YEAR_TYPE = value;
	}
	
	private String _region;
	public String getregion() 
	{
		return _region;
	}
	public void setregion(String value) 
	{
		this._region = value;
	}
	
	private Integer _year;
	public Integer getyear() 
	{
		return _year;
	}
	public void setyear(Integer value) 
	{
		this._year = value;
	}
	
	private String _part;
	public String getpart() 
	{
		return _part;
	}
	public void setpart(String value) 
	{
		this._part = value;
	}
	
	private String _company_name;
	public String getcompany_name() 
	{
		return _company_name;
	}
	public void setcompany_name(String value) 
	{
		this._company_name = value;
	}
	
	private String _class_name;
	public String getclass_name() 
	{
		return _class_name;
	}
	public void setclass_name(String value) 
	{
		this._class_name = value;
	}
	
	/**
	 * From here to org_research every value is a Float read with WSHelper.getFloat. A value of
	 * 87.5f is written back by fillXML as the text 87.5, because String.valueOf calls
	 * Float.toString.
	 */
	private Float _per_total;
	public Float getper_total() 
	{
		return _per_total;
	}
	public void setper_total(Float value) 
	{
		this._per_total = value;
	}
	
	private Float _per_korean;
	public Float getper_korean() 
	{
		return _per_korean;
	}
	public void setper_korean(Float value) 
	{
		this._per_korean = value;
	}
	
	private Float _per_math;
	public Float getper_math() 
	{
		return _per_math;
	}
	public void setper_math(Float value) 
	{
		this._per_math = value;
	}
	
	private Float _per_eng;
	public Float getper_eng() 
	{
		return _per_eng;
	}
	public void setper_eng(Float value) 
	{
		this._per_eng = value;
	}
	
	private Float _nomal_total;
	public Float getnomal_total() 
	{
		return _nomal_total;
	}
	public void setnomal_total(Float value) 
	{
		this._nomal_total = value;
	}
	
	private Float _per_research1;
	public Float getper_research1() 
	{
		return _per_research1;
	}
	public void setper_research1(Float value) 
	{
		this._per_research1 = value;
	}
	
	private Float _per_research2;
	public Float getper_research2() 
	{
		return _per_research2;
	}
	public void setper_research2(Float value) 
	{
		this._per_research2 = value;
	}
	
	private Float _nomal_korean;
	public Float getnomal_korean() 
	{
		return _nomal_korean;
	}
	public void setnomal_korean(Float value) 
	{
		this._nomal_korean = value;
	}
	
	private Float _nomal_eng;
	public Float getnomal_eng() 
	{
		return _nomal_eng;
	}
	public void setnomal_eng(Float value) 
	{
		this._nomal_eng = value;
	}
	
	private Float _nomal_math1;
	public Float getnomal_math1() 
	{
		return _nomal_math1;
	}
	public void setnomal_math1(Float value) 
	{
		this._nomal_math1 = value;
	}
	
	private Float _nomal_math2;
	public Float getnomal_math2() 
	{
		return _nomal_math2;
	}
	public void setnomal_math2(Float value) 
	{
		this._nomal_math2 = value;
	}
	
	private Float _nomal_research;
	public Float getnomal_research() 
	{
		return _nomal_research;
	}
	public void setnomal_research(Float value) 
	{
		this._nomal_research = value;
	}
	
	private Float _org_total;
	public Float getorg_total() 
	{
		return _org_total;
	}
	public void setorg_total(Float value) 
	{
		this._org_total = value;
	}
	
	private Float _org_korean;
	public Float getorg_korean() 
	{
		return _org_korean;
	}
	public void setorg_korean(Float value) 
	{
		this._org_korean = value;
	}
	
	private Float _org_eng;
	public Float getorg_eng() 
	{
		return _org_eng;
	}
	public void setorg_eng(Float value) 
	{
		this._org_eng = value;
	}
	
	private Float _org_math1;
	public Float getorg_math1() 
	{
		return _org_math1;
	}
	public void setorg_math1(Float value) 
	{
		this._org_math1 = value;
	}
	
	private Float _org_math2;
	public Float getorg_math2() 
	{
		return _org_math2;
	}
	public void setorg_math2(Float value) 
	{
		this._org_math2 = value;
	}
	
	private Float _org_research;
	public Float getorg_research() 
	{
		return _org_research;
	}
	public void setorg_research(Float value) 
	{
		this._org_research = value;
	}
	
	/**
	 * etc is the last field and the only String after the Float block.
	 */
	private String _etc;
	public String getetc() 
	{
		return _etc;
	}
	public void setetc(String value) 
	{
		this._etc = value;
	}
	
	/**
	 * Returns null when WSHelper.isNull reports the node as null. Otherwise it creates a new
	 * instance and fills it with load, and any exception load throws reaches the caller.
	 */
	public static classitem loadFrom(Element node) throws Exception
	{
		if(WSHelper.isNull(node))
			return null;
		classitem tmp = new classitem();
		tmp.load(node);
		return tmp;
		
	}
	
    /**
     * Reads the twenty-six children in declaration order, calling getString, getInteger or
     * getFloat to match each field's type. Changing a field's type therefore means changing its
     * getter call here, and false is passed as the third argument to every call.
     */
    protected void load(Element node) throws Exception {
		
		
		setcompany_ID(WSHelper.getString(node, "company_ID",false));
		
		setYEAR_TYPE(WSHelper.getInteger(node, "YEAR_TYPE",false));
		
		setregion(WSHelper.getString(node, "region",false));
		
		setyear(WSHelper.getInteger(node, "year",false));
		
		setpart(WSHelper.getString(node, "part",false));
		
		setcompany_name(WSHelper.getString(node, "company_name",false));
		
		setclass_name(WSHelper.getString(node, "class_name",false));
		
		// The Float block starts here; each getFloat result goes to a setter that takes Float.
		setper_total(WSHelper.getFloat(node, "per_total",false));
		
		setper_korean(WSHelper.getFloat(node, "per_korean",false));
		
		setper_math(WSHelper.getFloat(node, "per_math",false));
		
		setper_eng(WSHelper.getFloat(node, "per_eng",false));
		
		// nomal_total is read between per_eng and per_research1, not with the other nomal values,
		// and fillXML keeps the same position.
		setnomal_total(WSHelper.getFloat(node, "nomal_total",false));
		
		setper_research1(WSHelper.getFloat(node, "per_research1",false));
		
		setper_research2(WSHelper.getFloat(node, "per_research2",false));
		
		setnomal_korean(WSHelper.getFloat(node, "nomal_korean",false));
		
		setnomal_eng(WSHelper.getFloat(node, "nomal_eng",false));
		
		setnomal_math1(WSHelper.getFloat(node, "nomal_math1",false));
		
		setnomal_math2(WSHelper.getFloat(node, "nomal_math2",false));
		
		setnomal_research(WSHelper.getFloat(node, "nomal_research",false));
		
		setorg_total(WSHelper.getFloat(node, "org_total",false));
		
		setorg_korean(WSHelper.getFloat(node, "org_korean",false));
		
		setorg_eng(WSHelper.getFloat(node, "org_eng",false));
		
		setorg_math1(WSHelper.getFloat(node, "org_math1",false));
		
		setorg_math2(WSHelper.getFloat(node, "org_math2",false));
		
		setorg_research(WSHelper.getFloat(node, "org_research",false));
		
		setetc(WSHelper.getString(node, "etc",false));
		
    }
	
	/**
	 * Creates an ns4:classitem element through the helper, lets fillXML add the children, and
	 * returns it.
	 */
	@Override
    public Element toXMLElement(WSHelper helper, Element parent) {

        Element node = helper.createElement("ns4:classitem");
        fillXML(helper, node);
        return node;

    }
	
	/**
	 * Writes each field as an ns4-prefixed child whose text comes from String.valueOf, in the same
	 * order load reads them. This includes the Integer year and YEAR_TYPE and every Float score.
	 */
	@Override
    public void fillXML(WSHelper helper, Element node) {

		
		helper.addChild(node, "ns4:company_ID", String.valueOf(_company_ID), false);
		
		helper.addChild(node, "ns4:YEAR_TYPE", String.valueOf(_YEAR_TYPE), false);
		
		helper.addChild(node, "ns4:region", String.valueOf(_region), false);
		
		helper.addChild(node, "ns4:year", String.valueOf(_year), false);
		
		helper.addChild(node, "ns4:part", String.valueOf(_part), false);
		
		helper.addChild(node, "ns4:company_name", String.valueOf(_company_name), false);
		
		helper.addChild(node, "ns4:class_name", String.valueOf(_class_name), false);
		
		// The Float children start here, each converted with the same String.valueOf call as the
		// strings above.
		helper.addChild(node, "ns4:per_total", String.valueOf(_per_total), false);
		
		helper.addChild(node, "ns4:per_korean", String.valueOf(_per_korean), false);
		
		helper.addChild(node, "ns4:per_math", String.valueOf(_per_math), false);
		
		helper.addChild(node, "ns4:per_eng", String.valueOf(_per_eng), false);
		
		helper.addChild(node, "ns4:nomal_total", String.valueOf(_nomal_total), false);
		
		helper.addChild(node, "ns4:per_research1", String.valueOf(_per_research1), false);
		
		helper.addChild(node, "ns4:per_research2", String.valueOf(_per_research2), false);
		
		helper.addChild(node, "ns4:nomal_korean", String.valueOf(_nomal_korean), false);
		
		helper.addChild(node, "ns4:nomal_eng", String.valueOf(_nomal_eng), false);
		
		helper.addChild(node, "ns4:nomal_math1", String.valueOf(_nomal_math1), false);
		
		helper.addChild(node, "ns4:nomal_math2", String.valueOf(_nomal_math2), false);
		
		helper.addChild(node, "ns4:nomal_research", String.valueOf(_nomal_research), false);
		
		helper.addChild(node, "ns4:org_total", String.valueOf(_org_total), false);
		
		helper.addChild(node, "ns4:org_korean", String.valueOf(_org_korean), false);
		
		helper.addChild(node, "ns4:org_eng", String.valueOf(_org_eng), false);
		
		helper.addChild(node, "ns4:org_math1", String.valueOf(_org_math1), false);
		
		helper.addChild(node, "ns4:org_math2", String.valueOf(_org_math2), false);
		
		helper.addChild(node, "ns4:org_research", String.valueOf(_org_research), false);
		
		helper.addChild(node, "ns4:etc", String.valueOf(_etc), false);
		
    }
}
