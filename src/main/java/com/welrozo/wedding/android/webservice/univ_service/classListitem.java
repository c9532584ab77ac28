/*
 * Holds one list entry of four values (three strings and an Integer) and converts it between DOM
 * XML and Java objects. loadFrom and load read unprefixed child elements through WSHelper, while
 * toXMLElement and fillXML write the same four values as ns4-prefixed children in the same order.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class classListitem extends WSObject {
	private String _COMPANY_ID;
	public String getCOMPANY_ID() 
	{
		return _COMPANY_ID;
	}
	public void setCOMPANY_ID(String value) 
	{
		this._COMPANY_ID = value;
	}
	
	private String _COMPANY_NAME;
	public String getCOMPANY_NAME() 
	{
		return _COMPANY_NAME;
	}
	public void setCOMPANY_NAME(String value) 
	{
		this._COMPANY_NAME = value;
	}
	
	private String _CLASS_NAME;
	public String getCLASS_NAME() 
	{
		return _CLASS_NAME;
	}
	public void setCLASS_NAME(String value) 
	{
		this._CLASS_NAME = value;
	}
	
	private Integer _VIEW_CNT;
	public Integer getVIEW_CNT() 
	{
		return _VIEW_CNT;
	}
	public void setVIEW_CNT(Integer value) 
	{
		this._VIEW_CNT = value;
	}
	
	/**
	 * Returns null when WSHelper.isNull reports the node as null; otherwise it builds a fresh
	 * instance and loads it, letting any exception propagate.
	 */
	public static classListitem loadFrom(Element node) throws Exception
	{
		if(WSHelper.isNull(node))
			return null;
		classListitem tmp = new classListitem();
		tmp.load(node);
		return tmp;
		
	}
	
    protected void load(Element node) throws Exception {
		
		
		setCOMPANY_ID(WSHelper.getString(node, "COMPANY_ID",false));
		
		setCOMPANY_NAME(WSHelper.getString(node, "COMPANY_NAME",false));
		
		setCLASS_NAME(WSHelper.getString(node, "CLASS_NAME",false));
		
		// VIEW_CNT is the only number and is read with getInteger; an Integer of 12 is written
		// back by fillXML as the text 12.
		setVIEW_CNT(WSHelper.getInteger(node, "VIEW_CNT",false));
		
    }
	
	@Override
    public Element toXMLElement(WSHelper helper, Element parent) {

        Element node = helper.createElement("ns4:classListitem");
        fillXML(helper, node);
        return node;

    }
	
	@Override
    public void fillXML(WSHelper helper, Element node) {

		
		helper.addChild(node, "ns4:COMPANY_ID", String.valueOf(_COMPANY_ID), false);
		
		helper.addChild(node, "ns4:COMPANY_NAME", String.valueOf(_COMPANY_NAME), false);
		
		helper.addChild(node, "ns4:CLASS_NAME", String.valueOf(_CLASS_NAME), false);
		
		helper.addChild(node, "ns4:VIEW_CNT", String.valueOf(_VIEW_CNT), false);
		
    }
}
