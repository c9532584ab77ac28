/*
 * A Request carrying nine extra fields: an integer SetType, the string keys SERVICE, CATEGORY,
 * COMM_ID, CLASS, UNIQ_KEY and REF_KEY, a BLOCK_USERID string and an integer BLOCK_REASON. load
 * reads them after the inherited credentials and fillXML writes them after Request.fillXML, both
 * in the order they are declared, so the element's child sequence is fixed.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestRecommend_Report extends Request{
	/**
	 * SetType is one of the two Integer fields; it and BLOCK_REASON are read with getInteger, and
	 * all the other fields with getString.
	 */
	private Integer _SetType;
	public Integer getSetType(){
		return _SetType;
	}
	public void setSetType(Integer _SetType){
		this._SetType = _SetType;
	}
	private String _SERVICE;
	public String getSERVICE(){
		return _SERVICE;
	}
	public void setSERVICE(String _SERVICE){
		this._SERVICE = _SERVICE;
	}
	private String _CATEGORY;
	public String getCATEGORY(){
		return _CATEGORY;
	}
	public void setCATEGORY(String _CATEGORY){
		this._CATEGORY = _CATEGORY;
	}
	private String _COMM_ID;
	public String getCOMM_ID(){
		return _COMM_ID;
	}
	public void setCOMM_ID(String _COMM_ID){
		this._COMM_ID = _COMM_ID;
	}
	private String _CLASS;
	public String getCLASS(){
		return _CLASS;
	}
	public void setCLASS(String _CLASS){
		this._CLASS = _CLASS;
	}
	private String _UNIQ_KEY;
	public String getUNIQ_KEY(){
		return _UNIQ_KEY;
	}
	public void setUNIQ_KEY(String _UNIQ_KEY){
		this._UNIQ_KEY = _UNIQ_KEY;
	}
	private String _REF_KEY;
	public String getREF_KEY(){
		return _REF_KEY;
	}
	public void setREF_KEY(String _REF_KEY){
		this._REF_KEY = _REF_KEY;
	}
	private String _BLOCK_USERID;
	public String getBLOCK_USERID(){
		return _BLOCK_USERID;
	}
	public void setBLOCK_USERID(String _BLOCK_USERID){
		this._BLOCK_USERID = _BLOCK_USERID;
	}
	private Integer _BLOCK_REASON;
	public Integer getBLOCK_REASON(){
		return _BLOCK_REASON;
	}
	public void setBLOCK_REASON(Integer _BLOCK_REASON){
		this._BLOCK_REASON = _BLOCK_REASON;
	}
		

	/**
	 * Hides Request.loadFrom. A node rejected by WSHelper.isNull gives null; otherwise load fills
	 * all eleven fields, the two inherited and the nine declared here.
	 */
	public static RequestRecommend_Report loadFrom(Element node) throws Exception{
		if(WSHelper.isNull(node))
			return null;
		RequestRecommend_Report _requestrecommend_report = new RequestRecommend_Report();
		_requestrecommend_report.load(node);
		return _requestrecommend_report;
	}
	
	protected void load(Element node) throws Exception{
		// Reading the base fields through super.load keeps the credential handling in Request, so
		// any change there applies here too.
		super.load(node);
		setSetType(WSHelper.getInteger(node,"SetType", false));
		setSERVICE(WSHelper.getString(node,"SERVICE", false));
		setCATEGORY(WSHelper.getString(node,"CATEGORY", false));
		setCOMM_ID(WSHelper.getString(node,"COMM_ID", false));
		setCLASS(WSHelper.getString(node,"CLASS", false));
		setUNIQ_KEY(WSHelper.getString(node,"UNIQ_KEY", false));
		setREF_KEY(WSHelper.getString(node,"REF_KEY", false));
		setBLOCK_USERID(WSHelper.getString(node,"BLOCK_USERID", false));
		setBLOCK_REASON(WSHelper.getInteger(node,"BLOCK_REASON", false));
	}
	
	
	@Override
	public Element toXMLElement(WSHelper helper, Element parent){
		Element NCRequestRecommend_Report = helper.createElement("ns4:RequestRecommend_Report");
		fillXML(helper,NCRequestRecommend_Report);
		return NCRequestRecommend_Report;
	}
	@Override
	public void fillXML(WSHelper helper, Element NCRequestRecommend_Report){
		// Writing the base fields first fixes the output as RequestorID, RequestorPassword, then
		// the nine fields below. Every field is passed to addChild, and a null one is passed as
		// the text "null".
		super.fillXML(helper,NCRequestRecommend_Report);
		helper.addChild(NCRequestRecommend_Report, "ns4:SetType", String.valueOf(_SetType), false);
		helper.addChild(NCRequestRecommend_Report, "ns4:SERVICE", String.valueOf(_SERVICE), false);
		helper.addChild(NCRequestRecommend_Report, "ns4:CATEGORY", String.valueOf(_CATEGORY), false);
		helper.addChild(NCRequestRecommend_Report, "ns4:COMM_ID", String.valueOf(_COMM_ID), false);
		helper.addChild(NCRequestRecommend_Report, "ns4:CLASS", String.valueOf(_CLASS), false);
		helper.addChild(NCRequestRecommend_Report, "ns4:UNIQ_KEY", String.valueOf(_UNIQ_KEY), false);
		helper.addChild(NCRequestRecommend_Report, "ns4:REF_KEY", String.valueOf(_REF_KEY), false);
		helper.addChild(NCRequestRecommend_Report, "ns4:BLOCK_USERID", String.valueOf(_BLOCK_USERID), false);
		// BLOCK_REASON, like SetType, is an Integer, so its text is its decimal value; for
		// example, 3 is written as "3".
		helper.addChild(NCRequestRecommend_Report, "ns4:BLOCK_REASON", String.valueOf(_BLOCK_REASON), false);
	}
}
