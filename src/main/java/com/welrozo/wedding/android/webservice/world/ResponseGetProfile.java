/*
 * Holds one profile record read from a web-service XML reply and can write it back out as XML. The
 * static loadFrom builds an instance and calls load, which first lets the Response base read its
 * own part of the node and then copies each named child element into a field through the matching
 * setter. The reverse path, toXMLElement, creates an "ns4:ResponseGetProfile" element and passes
 * it to fillXML, which writes the base part first and then one child per field. Text fields are
 * kept as String and counts or codes as Integer, so any of them can be null.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

/**
 * Extends Response, so every profile reply also carries whatever shared fields that base class
 * loads and writes.
 */
public class ResponseGetProfile extends Response {
    public ResponseGetProfile(){}

    private String _USERID;
    public String getUSERID(){
		return _USERID;
	}
	public void setUSERID(String value){
		_USERID = value;
	}

    private String _NICKNAME;
    public String getNICKNAME(){
		return _NICKNAME;
	}
	public void setNICKNAME(String value){
		_NICKNAME = value;
	}

    private String _INTRO;
    public String getINTRO(){
		return _INTRO;
	}
	public void setINTRO(String value){
		_INTRO = value;
	}

    private Integer _TODAY_VISIT;
    public Integer getTODAY_VISIT(){
		return _TODAY_VISIT;
	}
	public void setTODAY_VISIT(Integer value){
		_TODAY_VISIT = value;
	}

    private Integer _TOTAL_VISIT;
    public Integer getTOTAL_VISIT(){
		return _TOTAL_VISIT;
	}
	public void setTOTAL_VISIT(Integer value){
		_TOTAL_VISIT = value;
	}

    private Integer _TOTAL_LIKE;
    public Integer getTOTAL_LIKE(){
		return _TOTAL_LIKE;
	}
	public void setTOTAL_LIKE(Integer value){
		_TOTAL_LIKE = value;
	}

    private Integer _CLEAN_POINT;
    public Integer getCLEAN_POINT(){
		return _CLEAN_POINT;
	}
	public void setCLEAN_POINT(Integer value){
		_CLEAN_POINT = value;
	}

    private Integer _GENDER;
    public Integer getGENDER(){
		return _GENDER;
	}
	public void setGENDER(Integer value){
		_GENDER = value;
	}

    private Integer _AGE;
    public Integer getAGE(){
		return _AGE;
	}
	public void setAGE(Integer value){
		_AGE = value;
	}

    private String _ADDRESS;
    public String getADDRESS(){
		return _ADDRESS;
	}
	public void setADDRESS(String value){
		_ADDRESS = value;
	}

    private String _INTEREST;
    public String getINTEREST(){
		return _INTEREST;
	}
	public void setINTEREST(String value){
		_INTEREST = value;
	}

    private String _JOB;
    public String getJOB(){
		return _JOB;
	}
	public void setJOB(String value){
		_JOB = value;
	}

    private String _UNIVERSITY;
    public String getUNIVERSITY(){
		return _UNIVERSITY;
	}
	public void setUNIVERSITY(String value){
		_UNIVERSITY = value;
	}

    private String _HIGHSCHOOL;
    public String getHIGHSCHOOL(){
		return _HIGHSCHOOL;
	}
	public void setHIGHSCHOOL(String value){
		_HIGHSCHOOL = value;
	}

    private String _MIDDLESCHOOL;
    public String getMIDDLESCHOOL(){
		return _MIDDLESCHOOL;
	}
	public void setMIDDLESCHOOL(String value){
		_MIDDLESCHOOL = value;
	}

    private String _ELEMENTATYSCHOOL;
    public String getELEMENTATYSCHOOL(){
		return _ELEMENTATYSCHOOL;
	}
	public void setELEMENTATYSCHOOL(String value){
		_ELEMENTATYSCHOOL = value;
	}

    private Integer _IS_FAVORITE;
    public Integer getIS_FAVORITE(){
		return _IS_FAVORITE;
	}
	public void setIS_FAVORITE(Integer value){
		_IS_FAVORITE = value;
	}

    /**
     * The only nested object in the profile; it is parsed by ArrayOfUserImgItem rather than read
     * as a plain value.
     */
    private ArrayOfUserImgItem _IMGITEMS;
    public ArrayOfUserImgItem getIMGITEMS(){
		return _IMGITEMS;
	}
	public void setIMGITEMS(ArrayOfUserImgItem value){
		_IMGITEMS = value;
	}

    /**
     * Returns null instead of an empty object when WSHelper.isNull reports the node as null, so
     * callers must null-check the result before calling its getters.
     */
    public static ResponseGetProfile loadFrom(Element node) throws Exception{
		  if(WSHelper.isNull(node))
				  return null;
		  ResponseGetProfile r = new ResponseGetProfile();
		  r.load(node);
		  return r;
	}

    /**
     * Reads fields in the same order that fillXML writes them, matching element names case for
     * case, so a name changed here must also change in fillXML to round-trip.
     */
    @Override
	protected void load(Element node) throws Exception{
		  // The base Response fields are loaded before the profile fields, so a subclass
		  // overriding load must keep this super call or lose the shared fields.
		  super.load(node);
			setUSERID( WSHelper.getString(node,"USERID", false));
			setNICKNAME( WSHelper.getString(node,"NICKNAME", false));
			setINTRO( WSHelper.getString(node,"INTRO", false));
			// Numeric fields go through getInteger rather than getString, which is why their
			// getters return Integer and not String.
			setTODAY_VISIT( WSHelper.getInteger(node,"TODAY_VISIT", false));
			setTOTAL_VISIT( WSHelper.getInteger(node,"TOTAL_VISIT", false));
			setTOTAL_LIKE( WSHelper.getInteger(node,"TOTAL_LIKE", false));
			setCLEAN_POINT( WSHelper.getInteger(node,"CLEAN_POINT", false));
			setGENDER( WSHelper.getInteger(node,"GENDER", false));
			setAGE( WSHelper.getInteger(node,"AGE", false));
			setADDRESS( WSHelper.getString(node,"ADDRESS", false));
			setINTEREST( WSHelper.getString(node,"INTEREST", false));
			setJOB( WSHelper.getString(node,"JOB", false));
			setUNIVERSITY( WSHelper.getString(node,"UNIVERSITY", false));
			setHIGHSCHOOL( WSHelper.getString(node,"HIGHSCHOOL", false));
			setMIDDLESCHOOL( WSHelper.getString(node,"MIDDLESCHOOL", false));
			setELEMENTATYSCHOOL( WSHelper.getString(node,"ELEMENTATYSCHOOL", false));
			setIS_FAVORITE( WSHelper.getInteger(node,"IS_FAVORITE", false));
			// The "IMGITEMS" child element is located first and then handed whole to
			// ArrayOfUserImgItem.loadFrom, which builds the list from it.
			setIMGITEMS( ArrayOfUserImgItem.loadFrom(WSHelper.getElement(node,"IMGITEMS")));
	}

    /**
     * Returns a new element built through the helper and filled by fillXML; the parent argument is
     * not used in building it.
     */
    @Override
    public Element toXMLElement(WSHelper helper,Element parent){
    	  Element element = helper.createElement("ns4:ResponseGetProfile");
    	  fillXML(helper,element);
    	  return element;
	  }

   @Override
    public void fillXML(WSHelper helper,Element element){
        // Writing the base part first puts the shared Response elements ahead of the profile
        // elements in the output.
        super.fillXML(helper,element);
        // String.valueOf turns a null field into the four-letter text "null", so an unset USERID
        // is written as that text rather than being left out.
        helper.addChild(element,"ns4:USERID",String.valueOf(_USERID),false);
        helper.addChild(element,"ns4:NICKNAME",String.valueOf(_NICKNAME),false);
        helper.addChild(element,"ns4:INTRO",String.valueOf(_INTRO),false);
        helper.addChild(element,"ns4:TODAY_VISIT",String.valueOf(_TODAY_VISIT),false);
        helper.addChild(element,"ns4:TOTAL_VISIT",String.valueOf(_TOTAL_VISIT),false);
        helper.addChild(element,"ns4:TOTAL_LIKE",String.valueOf(_TOTAL_LIKE),false);
        helper.addChild(element,"ns4:CLEAN_POINT",String.valueOf(_CLEAN_POINT),false);
        helper.addChild(element,"ns4:GENDER",String.valueOf(_GENDER),false);
        helper.addChild(element,"ns4:AGE",String.valueOf(_AGE),false);
        helper.addChild(element,"ns4:ADDRESS",String.valueOf(_ADDRESS),false);
        helper.addChild(element,"ns4:INTEREST",String.valueOf(_INTEREST),false);
        helper.addChild(element,"ns4:JOB",String.valueOf(_JOB),false);
        helper.addChild(element,"ns4:UNIVERSITY",String.valueOf(_UNIVERSITY),false);
        helper.addChild(element,"ns4:HIGHSCHOOL",String.valueOf(_HIGHSCHOOL),false);
        helper.addChild(element,"ns4:MIDDLESCHOOL",String.valueOf(_MIDDLESCHOOL),false);
        helper.addChild(element,"ns4:ELEMENTATYSCHOOL",String.valueOf(_ELEMENTATYSCHOOL),false);
        helper.addChild(element,"ns4:IS_FAVORITE",String.valueOf(_IS_FAVORITE),false);
        // Unlike the scalar fields, the image list is added only when set, so a null list produces
        // no IMGITEMS element at all.
        if(_IMGITEMS!=null)
            helper.addChildNode(element,"ns4:IMGITEMS",null,_IMGITEMS);
    }


}
