/*
 * Holds one news list record of twelve fields, each copied to and from a child element of the same
 * upper-case name. loadFrom gives null for an element that WSHelper.isNull flags; otherwise it
 * builds an instance whose load fills every field. toXMLElement makes the ns4:TUnivNewsItem
 * wrapper and passes it to fillXML, which adds one ns4-prefixed child per field. Compared with
 * TUnivNewsContentsItem, it has no CONTENTS or VERSION, and it keeps INFO_TYPE right after
 * NOTI_TYPE.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TUnivNewsItem extends WSObject {
	/**
	 * Integer fields are boxed and may be null; REG_DATE, START_DATE and END_DATE are plain
	 * strings with no parsing.
	 */
	private Integer _UNIQ_KEY;
	public Integer getUNIQ_KEY(){
		return _UNIQ_KEY;
	}
	public void setUNIQ_KEY(Integer value){
		this._UNIQ_KEY = value;
	}
	private Integer _NOTI_TYPE;
	public Integer getNOTI_TYPE(){
		return _NOTI_TYPE;
	}
	public void setNOTI_TYPE(Integer value){
		this._NOTI_TYPE = value;
	}
	private Integer _INFO_TYPE;
	public Integer getINFO_TYPE(){
		return _INFO_TYPE;
	}
	public void setINFO_TYPE(Integer value){
		this._INFO_TYPE = value;
	}
	private String _COMPANY_ID;
	public String getCOMPANY_ID(){
		return _COMPANY_ID;
	}
	public void setCOMPANY_ID(String value){
		this._COMPANY_ID = value;
	}
	private String _COMPANY_NAME;
	public String getCOMPANY_NAME(){
		return _COMPANY_NAME;
	}
	public void setCOMPANY_NAME(String value){
		this._COMPANY_NAME = value;
	}
	private String _TITLE;
	public String getTITLE(){
		return _TITLE;
	}
	public void setTITLE(String value){
		this._TITLE = value;
	}
	private String _REG_DATE;
	public String getREG_DATE(){
		return _REG_DATE;
	}
	public void setREG_DATE(String value){
		this._REG_DATE = value;
	}
	private String _START_DATE;
	public String getSTART_DATE(){
		return _START_DATE;
	}
	public void setSTART_DATE(String value){
		this._START_DATE = value;
	}
	private String _END_DATE;
	public String getEND_DATE(){
		return _END_DATE;
	}
	public void setEND_DATE(String value){
		this._END_DATE = value;
	}
	private Integer _VISIBLE;
	public Integer getVISIBLE(){
		return _VISIBLE;
	}
	public void setVISIBLE(Integer value){
		this._VISIBLE = value;
	}
	private String _LINK;
	public String getLINK(){
		return _LINK;
	}
	public void setLINK(String value){
		this._LINK = value;
	}
	private String _FILENAME;
	public String getFILENAME(){
		return _FILENAME;
	}
	public void setFILENAME(String value){
		this._FILENAME = value;
	}



	
	public static TUnivNewsItem loadFrom(Element el) throws Exception{
		if(WSHelper.isNull(el)) return null;
		TUnivNewsItem r = new TUnivNewsItem();
		r.load(el); 
		return r;
	}
	
	/**
	 * No base-class load runs, since this type extends WSObject directly and no super.load is
	 * called. Each setter reads the child element whose name matches the field.
	 */
	protected void load(Element el) throws Exception {
		setUNIQ_KEY(WSHelper.getInteger(el, "UNIQ_KEY",false));
		setNOTI_TYPE(WSHelper.getInteger(el, "NOTI_TYPE",false));
		setINFO_TYPE(WSHelper.getInteger(el, "INFO_TYPE",false));
		setCOMPANY_ID(WSHelper.getString(el, "COMPANY_ID",false));
		setCOMPANY_NAME(WSHelper.getString(el, "COMPANY_NAME",false));
		setTITLE(WSHelper.getString(el, "TITLE",false));
		setREG_DATE(WSHelper.getString(el, "REG_DATE",false));
		setSTART_DATE(WSHelper.getString(el, "START_DATE",false));
		setEND_DATE(WSHelper.getString(el, "END_DATE",false));
		setVISIBLE(WSHelper.getInteger(el, "VISIBLE",false));
		setLINK(WSHelper.getString(el, "LINK",false));
		setFILENAME(WSHelper.getString(el, "FILENAME",false));
	
	}
	
	
	@Override
	public Element toXMLElement(WSHelper helper, Element parentNode) {
		// Only the wrapper is created here; a field must also appear in fillXML to reach the
		// output.
		Element el = helper.createElement("ns4:TUnivNewsItem");
		fillXML(helper,el);
		return el;
	}
	
	@Override
	public void fillXML(WSHelper helper, Element el) {
		// The order of these calls sets the child order, with INFO_TYPE third. String.valueOf
		// passes a null field to addChild as the text "null".
		helper.addChild(el, "ns4:UNIQ_KEY", String.valueOf(_UNIQ_KEY), false);
		helper.addChild(el, "ns4:NOTI_TYPE", String.valueOf(_NOTI_TYPE), false);
		helper.addChild(el, "ns4:INFO_TYPE", String.valueOf(_INFO_TYPE), false);
		helper.addChild(el, "ns4:COMPANY_ID", String.valueOf(_COMPANY_ID), false);
		helper.addChild(el, "ns4:COMPANY_NAME", String.valueOf(_COMPANY_NAME), false);
		helper.addChild(el, "ns4:TITLE", String.valueOf(_TITLE), false);
		helper.addChild(el, "ns4:REG_DATE", String.valueOf(_REG_DATE), false);
		helper.addChild(el, "ns4:START_DATE", String.valueOf(_START_DATE), false);
		helper.addChild(el, "ns4:END_DATE", String.valueOf(_END_DATE), false);
		helper.addChild(el, "ns4:VISIBLE", String.valueOf(_VISIBLE), false);
		helper.addChild(el, "ns4:LINK", String.valueOf(_LINK), false);
		helper.addChild(el, "ns4:FILENAME", String.valueOf(_FILENAME), false);
	
	}
}
