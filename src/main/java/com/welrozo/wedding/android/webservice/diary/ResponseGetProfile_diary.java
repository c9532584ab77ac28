/*
 * Response type that adds fourteen scalar fields and one nested image list to the Result, Msg and
 * MsgCode status of Response. loadFrom creates an instance, and load reads the status through
 * super.load. It then reads each scalar child by name and the IMGITEMS child through
 * ArrayOfUserImgItem_diary.loadFrom. toXMLElement wraps the output in
 * ns4:ResponseGetProfile_diary, and fillXML appends the status children before this class's
 * fields, in the same order load reads them.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseGetProfile_diary extends Response {
	private String _USERNAME;
	public String getUSERNAME(){
		return _USERNAME;
	}
	public void setUSERNAME(String value){
		this._USERNAME = value;
	}
	private String _NICKNAME;
	public String getNICKNAME(){
		return _NICKNAME;
	}
	public void setNICKNAME(String value){
		this._NICKNAME = value;
	}
	private String _INTRO;
	public String getINTRO(){
		return _INTRO;
	}
	public void setINTRO(String value){
		this._INTRO = value;
	}
	/**
	 * GENDER and AGE are Integer and read with WSHelper.getInteger; every other scalar here is a
	 * String read with getString.
	 */
	private Integer _GENDER;
	public Integer getGENDER(){
		return _GENDER;
	}
	public void setGENDER(Integer value){
		this._GENDER = value;
	}
	private Integer _AGE;
	public Integer getAGE(){
		return _AGE;
	}
	public void setAGE(Integer value){
		this._AGE = value;
	}
	/**
	 * BIRTHDAY is held as plain text; nothing here parses it as a date or checks its format.
	 */
	private String _BIRTHDAY;
	public String getBIRTHDAY(){
		return _BIRTHDAY;
	}
	public void setBIRTHDAY(String value){
		this._BIRTHDAY = value;
	}
	private String _ADDRESS;
	public String getADDRESS(){
		return _ADDRESS;
	}
	public void setADDRESS(String value){
		this._ADDRESS = value;
	}
	private String _JOB;
	public String getJOB(){
		return _JOB;
	}
	public void setJOB(String value){
		this._JOB = value;
	}
	private String _PHONE;
	public String getPHONE(){
		return _PHONE;
	}
	public void setPHONE(String value){
		this._PHONE = value;
	}
	private String _EMAIL;
	public String getEMAIL(){
		return _EMAIL;
	}
	public void setEMAIL(String value){
		this._EMAIL = value;
	}
	private String _UNIVERSITY;
	public String getUNIVERSITY(){
		return _UNIVERSITY;
	}
	public void setUNIVERSITY(String value){
		this._UNIVERSITY = value;
	}
	private String _HIGHSCHOOL;
	public String getHIGHSCHOOL(){
		return _HIGHSCHOOL;
	}
	public void setHIGHSCHOOL(String value){
		this._HIGHSCHOOL = value;
	}
	private String _MIDDLESCHOOL;
	public String getMIDDLESCHOOL(){
		return _MIDDLESCHOOL;
	}
	public void setMIDDLESCHOOL(String value){
		this._MIDDLESCHOOL = value;
	}
	private String _ELEMENTARYSCHOOL;
	public String getELEMENTARYSCHOOL(){
		return _ELEMENTARYSCHOOL;
	}
	public void setELEMENTARYSCHOOL(String value){
		this._ELEMENTARYSCHOOL = value;
	}
	/**
	 * The image list is read from and written to a child named IMGITEMS in upper case, unlike the
	 * imgItems child of RequestsetProfile_diary.
	 */
	private ArrayOfUserImgItem_diary _IMGITEMS;
	public ArrayOfUserImgItem_diary getIMGITEMS(){
		return _IMGITEMS;
	}
	public void setIMGITEMS(ArrayOfUserImgItem_diary value){
		this._IMGITEMS = value;
	}



	
	/**
	 * Returns null when WSHelper.isNull rejects the element; otherwise returns a new instance
	 * filled by load.
	 */
	public static ResponseGetProfile_diary loadFrom(Element el) throws Exception{
		if(WSHelper.isNull(el)) return null;
		ResponseGetProfile_diary r = new ResponseGetProfile_diary();
		r.load(el); 
		return r;
	}
	
	@Override
	protected void load(Element el) throws Exception {
		// Status fields are loaded first, so getResult, getMsg and getMsgCode are available
		// alongside the profile fields once load returns.
		super.load(el);
		setUSERNAME(WSHelper.getString(el, "USERNAME",false));
		setNICKNAME(WSHelper.getString(el, "NICKNAME",false));
		setINTRO(WSHelper.getString(el, "INTRO",false));
		setGENDER(WSHelper.getInteger(el, "GENDER",false));
		setAGE(WSHelper.getInteger(el, "AGE",false));
		setBIRTHDAY(WSHelper.getString(el, "BIRTHDAY",false));
		setADDRESS(WSHelper.getString(el, "ADDRESS",false));
		setJOB(WSHelper.getString(el, "JOB",false));
		setPHONE(WSHelper.getString(el, "PHONE",false));
		setEMAIL(WSHelper.getString(el, "EMAIL",false));
		setUNIVERSITY(WSHelper.getString(el, "UNIVERSITY",false));
		setHIGHSCHOOL(WSHelper.getString(el, "HIGHSCHOOL",false));
		setMIDDLESCHOOL(WSHelper.getString(el, "MIDDLESCHOOL",false));
		setELEMENTARYSCHOOL(WSHelper.getString(el, "ELEMENTARYSCHOOL",false));
		// The nested list is parsed by ArrayOfUserImgItem_diary.loadFrom from the element that
		// WSHelper.getElement returns for IMGITEMS.
		setIMGITEMS(ArrayOfUserImgItem_diary.loadFrom(WSHelper.getElement(el, "IMGITEMS")));
	
	}
	
	
	@Override
	public Element toXMLElement(WSHelper helper, Element parentNode) {
		Element el = helper.createElement("ns4:ResponseGetProfile_diary");
		fillXML(helper,el);
		return el;
	}
	
	@Override
	public void fillXML(WSHelper helper, Element el) {
		// Result, Msg and MsgCode are written first, ahead of ns4:USERNAME.
		super.fillXML(helper, el);
		// String.valueOf turns a null field into the text null, so each of the fourteen scalar
		// children is always written. For example, an unset AGE becomes ns4:AGE holding null.
		helper.addChild(el, "ns4:USERNAME", String.valueOf(_USERNAME), false);
		helper.addChild(el, "ns4:NICKNAME", String.valueOf(_NICKNAME), false);
		helper.addChild(el, "ns4:INTRO", String.valueOf(_INTRO), false);
		helper.addChild(el, "ns4:GENDER", String.valueOf(_GENDER), false);
		helper.addChild(el, "ns4:AGE", String.valueOf(_AGE), false);
		helper.addChild(el, "ns4:BIRTHDAY", String.valueOf(_BIRTHDAY), false);
		helper.addChild(el, "ns4:ADDRESS", String.valueOf(_ADDRESS), false);
		helper.addChild(el, "ns4:JOB", String.valueOf(_JOB), false);
		helper.addChild(el, "ns4:PHONE", String.valueOf(_PHONE), false);
		helper.addChild(el, "ns4:EMAIL", String.valueOf(_EMAIL), false);
		helper.addChild(el, "ns4:UNIVERSITY", String.valueOf(_UNIVERSITY), false);
		helper.addChild(el, "ns4:HIGHSCHOOL", String.valueOf(_HIGHSCHOOL), false);
		helper.addChild(el, "ns4:MIDDLESCHOOL", String.valueOf(_MIDDLESCHOOL), false);
		helper.addChild(el, "ns4:ELEMENTARYSCHOOL", String.valueOf(_ELEMENTARYSCHOOL), false);
		// The image list is the only guarded field: with IMGITEMS null, no ns4:IMGITEMS child is
		// added.
		if(_IMGITEMS != null)
			helper.addChildNode(el, "ns4:IMGITEMS",null, _IMGITEMS);
	
	}
}
