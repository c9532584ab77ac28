package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class univItem extends WSObject {

	/**
	 * Every field is a boxed type, so null stands for a value load did not fill, and fillXML turns
	 * that null into text rather than leaving the child out.
	 */
	private String _COMPANY_ID;
	public String getCOMPANY_ID()
	{
		return this._COMPANY_ID; 
	}
	public void setCOMPANY_ID(String value)
	{
		this._COMPANY_ID = value;
	}

	private String _COMPANY_NAME;
	public String getCOMPANY_NAME()
	{
		return this._COMPANY_NAME; 
	}
	public void setCOMPANY_NAME(String value)
	{
		this._COMPANY_NAME = value;
	}

	private String _ADDRESS;
	public String getADDRESS()
	{
		return this._ADDRESS; 
	}
	public void setADDRESS(String value)
	{
		this._ADDRESS = value;
	}

	/**
	 * Counts and type codes are read with WSHelper.getInteger and kept as Integer, so unboxing a
	 * null one into an int throws NullPointerException.
	 */
	private Integer _STAFF_COUNT;
	public Integer getSTAFF_COUNT()
	{
		return this._STAFF_COUNT; 
	}
	public void setSTAFF_COUNT(Integer value)
	{
		this._STAFF_COUNT = value;
	}

	private Integer _COUNSEL_TYPE;
	public Integer getCOUNSEL_TYPE()
	{
		return this._COUNSEL_TYPE; 
	}
	public void setCOUNSEL_TYPE(Integer value)
	{
		this._COUNSEL_TYPE = value;
	}

	private String _AUTH;
	public String getAUTH()
	{
		return this._AUTH; 
	}
	public void setAUTH(String value)
	{
		this._AUTH = value;
	}

	private String _HOMEPAGE;
	public String getHOMEPAGE()
	{
		return this._HOMEPAGE; 
	}
	public void setHOMEPAGE(String value)
	{
		this._HOMEPAGE = value;
	}

	private Integer _LINK_COUNT;
	public Integer getLINK_COUNT()
	{
		return this._LINK_COUNT; 
	}
	public void setLINK_COUNT(Integer value)
	{
		this._LINK_COUNT = value;
	}

	private String _PHONE;
	public String getPHONE()
	{
		return this._PHONE; 
	}
	public void setPHONE(String value)
	{
		this._PHONE = value;
	}

	/**
	 * Coordinates come from WSHelper.getDouble and are written back through String.valueOf in
	 * Java's Double text form. For example, 37.5 stays 37.5, while 0.0001 is written as 1.0E-4.
	 */
	private Double _LATITUDE;
	public Double getLATITUDE()
	{
		return this._LATITUDE; 
	}
	public void setLATITUDE(Double value)
	{
		this._LATITUDE = value;
	}

	private Double _LONGITUDE;
	public Double getLONGITUDE()
	{
		return this._LONGITUDE; 
	}
	public void setLONGITUDE(Double value)
	{
		this._LONGITUDE = value;
	}

	private String _INTRO;
	public String getINTRO()
	{
		return this._INTRO; 
	}
	public void setINTRO(String value)
	{
		this._INTRO = value;
	}

	private Integer _PIC_TYPE;
	public Integer getPIC_TYPE()
	{
		return this._PIC_TYPE; 
	}
	public void setPIC_TYPE(Integer value)
	{
		this._PIC_TYPE = value;
	}

	private Integer _C_TYPE;
	public Integer getC_TYPE()
	{
		return this._C_TYPE; 
	}
	public void setC_TYPE(Integer value)
	{
		this._C_TYPE = value;
	}
	
	
	
	/**
	 * Returns null rather than an empty item when WSHelper.isNull judges the element absent, so
	 * callers must handle a null result. Otherwise a fresh item is filled by load, and any
	 * exception thrown while parsing propagates to the caller.
	 */
	public static univItem loadFrom(Element e) throws Exception
    {
        if (WSHelper.isNull(e)) return null;
        univItem result = new univItem();
        result.load(e);
        return result;
    }
    
    /**
     * Reads each field from the child of the same name, without the ns4 prefix, in the same order
     * fillXML writes them. A new field has to be added here and in fillXML with matching names and
     * value types, or a round trip will drop it.
     */
    protected void load(Element __E) throws Exception
    {
    	
		setCOMPANY_ID(WSHelper.getString(__E,"COMPANY_ID",false));
		setCOMPANY_NAME(WSHelper.getString(__E,"COMPANY_NAME",false));
		setADDRESS(WSHelper.getString(__E,"ADDRESS",false));
		setSTAFF_COUNT(WSHelper.getInteger(__E,"STAFF_COUNT",false));
		setCOUNSEL_TYPE(WSHelper.getInteger(__E,"COUNSEL_TYPE",false));
		setAUTH(WSHelper.getString(__E,"AUTH",false));
		setHOMEPAGE(WSHelper.getString(__E,"HOMEPAGE",false));
		setLINK_COUNT(WSHelper.getInteger(__E,"LINK_COUNT",false));
		setPHONE(WSHelper.getString(__E,"PHONE",false));
		setLATITUDE(WSHelper.getDouble(__E,"LATITUDE",false));
		setLONGITUDE(WSHelper.getDouble(__E,"LONGITUDE",false));
		setINTRO(WSHelper.getString(__E,"INTRO",false));
		setPIC_TYPE(WSHelper.getInteger(__E,"PIC_TYPE",false));
		setC_TYPE(WSHelper.getInteger(__E,"C_TYPE",false));
	}
    
      /**
       * Creates the wrapper element on the helper's document and fills it. This method does not
       * append the element to parent, so placing the result is left to the caller.
       */
      @Override
      public Element toXMLElement(WSHelper helper, Element parent ) {
            final Element e = helper.createElement("ns4:univItem");
            fillXML(helper, e);
            return e;
     }

     boolean extend = false;

     

     public boolean isExtend() {
		return extend;
	}
	public void setExtend(boolean extend) {
		this.extend = extend;
	}
	/**
	 * Writes every field as a child whose text is String.valueOf of the field. A null String or
	 * number therefore becomes the four letters null instead of an omitted child. The children
	 * follow the same fixed order that load reads them in.
	 */
	@Override
	public void fillXML(WSHelper helper, Element e) {
           helper.addChild(e, "ns4:COMPANY_ID",String.valueOf(_COMPANY_ID),
            	 false );
           helper.addChild(e, "ns4:COMPANY_NAME",String.valueOf(_COMPANY_NAME),
              	 false );
           helper.addChild(e, "ns4:ADDRESS",String.valueOf(_ADDRESS),
              	 false );
           helper.addChild(e, "ns4:STAFF_COUNT",String.valueOf(_STAFF_COUNT),
              	 false );
           helper.addChild(e, "ns4:COUNSEL_TYPE",String.valueOf(_COUNSEL_TYPE),
              	 false );
           helper.addChild(e, "ns4:AUTH",String.valueOf(_AUTH),
              	 false );
           helper.addChild(e, "ns4:HOMEPAGE",String.valueOf(_HOMEPAGE),
              	 false );
           helper.addChild(e, "ns4:LINK_COUNT",String.valueOf(_LINK_COUNT),
              	 false );
           helper.addChild(e, "ns4:PHONE",String.valueOf(_PHONE),
              	 false );
           helper.addChild(e, "ns4:LATITUDE",String.valueOf(_LATITUDE),
              	 false );
           helper.addChild(e, "ns4:LONGITUDE",String.valueOf(_LONGITUDE),
              	 false );
           helper.addChild(e, "ns4:INTRO",String.valueOf(_INTRO),
              	 false );
           helper.addChild(e, "ns4:PIC_TYPE",String.valueOf(_PIC_TYPE),
              	 false );
           helper.addChild(e, "ns4:C_TYPE",String.valueOf(_C_TYPE),
              	 false );
     }
     
	
}
