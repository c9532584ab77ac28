/*
 * Carries the field values for a SetCafeBoardItem call and moves them between Java properties and
 * an XML element. loadFrom builds an instance from an incoming Element: load reads the inherited
 * Request fields first, then each of the 23 fields below by element name. In the other direction,
 * toXMLElement creates an "ns4:RequestSetCafeBoardItem" element and fillXML writes the base fields
 * followed by one child per field. Getters and setters only store and return values, so callers
 * set the properties they need before serializing. Every field is a boxed type, so any of them may
 * be null.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

/**
 * SetCafeBoardItem 파라메터
 */
public class RequestSetCafeBoardItem extends Request {

    /**
     * Boxed Integer rather than int, so an unset value stays null until a setter or load assigns
     * it.
     */
    private Integer _SetType;

    public Integer getSetType(){
        return _SetType;
    }

    public void setSetType(Integer value){
        _SetType=value;
    }    
    private String _SERVICE;

    public String getSERVICE(){
        return _SERVICE;
    }

    public void setSERVICE(String value){
        _SERVICE=value;
    }    
    private String _CATEGORY;

    public String getCATEGORY(){
        return _CATEGORY;
    }

    public void setCATEGORY(String value){
        _CATEGORY=value;
    }    
    private String _COMM_ID;

    public String getCOMM_ID(){
        return _COMM_ID;
    }

    public void setCOMM_ID(String value){
        _COMM_ID=value;
    }    
    private String _CLASS;

    public String getCLASS(){
        return _CLASS;
    }

    public void setCLASS(String value){
        _CLASS=value;
    }    
    /**
     * SECRET, AUTH and USED_PHOTO are Integers while most other fields are Strings, so they are
     * read with getInteger and written out as their numeric text.
     */
    private Integer _SECRET;

    public Integer getSECRET(){
        return _SECRET;
    }

    public void setSECRET(Integer value){
        _SECRET=value;
    }    
    private Integer _AUTH;

    public Integer getAUTH(){
        return _AUTH;
    }

    public void setAUTH(Integer value){
        _AUTH=value;
    }    
    private String _UNIQ_KEY;

    public String getUNIQ_KEY(){
        return _UNIQ_KEY;
    }

    public void setUNIQ_KEY(String value){
        _UNIQ_KEY=value;
    }    
    private String _REF_KEY;

    public String getREF_KEY(){
        return _REF_KEY;
    }

    public void setREF_KEY(String value){
        _REF_KEY=value;
    }    
    private String _SCREEN;

    public String getSCREEN(){
        return _SCREEN;
    }

    public void setSCREEN(String value){
        _SCREEN=value;
    }    
    private String _USER_ID;

    public String getUSER_ID(){
        return _USER_ID;
    }

    public void setUSER_ID(String value){
        _USER_ID=value;
    }    
    private String _USER_NAME;

    public String getUSER_NAME(){
        return _USER_NAME;
    }

    public void setUSER_NAME(String value){
        _USER_NAME=value;
    }    
    /**
     * REGDATE is kept as a String; no date parsing or formatting happens in this class, so
     * whatever text the caller sets is what gets written.
     */
    private String _REGDATE;

    public String getREGDATE(){
        return _REGDATE;
    }

    public void setREGDATE(String value){
        _REGDATE=value;
    }    
    private String _TITLE;

    public String getTITLE(){
        return _TITLE;
    }

    public void setTITLE(String value){
        _TITLE=value;
    }    
    private String _CONTENTS;

    public String getCONTENTS(){
        return _CONTENTS;
    }

    public void setCONTENTS(String value){
        _CONTENTS=value;
    }    
    private Integer _USED_PHOTO;

    public Integer getUSED_PHOTO(){
        return _USED_PHOTO;
    }

    public void setUSED_PHOTO(Integer value){
        _USED_PHOTO=value;
    }    
    /**
     * Both position coordinates are Strings, not numbers, and pass through load and fillXML
     * unchanged.
     */
    private String _REGPOSITION_X;

    public String getREGPOSITION_X(){
        return _REGPOSITION_X;
    }

    public void setREGPOSITION_X(String value){
        _REGPOSITION_X=value;
    }    
    private String _REGPOSITION_Y;

    public String getREGPOSITION_Y(){
        return _REGPOSITION_Y;
    }

    public void setREGPOSITION_Y(String value){
        _REGPOSITION_Y=value;
    }    
    private String _PHOTO_FILENAME;

    public String getPHOTO_FILENAME(){
        return _PHOTO_FILENAME;
    }

    public void setPHOTO_FILENAME(String value){
        _PHOTO_FILENAME=value;
    }    
    private String _FILESERVER;

    public String getFILESERVER(){
        return _FILESERVER;
    }

    public void setFILESERVER(String value){
        _FILESERVER=value;
    }    
    private String _SERVER_FOLDER;

    public String getSERVER_FOLDER(){
        return _SERVER_FOLDER;
    }

    public void setSERVER_FOLDER(String value){
        _SERVER_FOLDER=value;
    }    
    private String _REPLY_KEY;

    public String getREPLY_KEY(){
        return _REPLY_KEY;
    }

    public void setREPLY_KEY(String value){
        _REPLY_KEY=value;
    }    
    private Integer _R_LEVEL;

    public Integer getR_LEVEL(){
        return _R_LEVEL;
    }

    public void setR_LEVEL(Integer value){
        _R_LEVEL=value;
    }    
    /**
     * Returns null instead of an instance when WSHelper.isNull reports the element as null, so
     * callers must check the result before using it.
     */
    public static RequestSetCafeBoardItem loadFrom(Element data) throws Exception{
        if (WSHelper.isNull(data))
            return null;
        RequestSetCafeBoardItem ret = new RequestSetCafeBoardItem();
        // load does all the field reading; if it throws, the exception propagates and no partly
        // filled instance is returned.
        ret.load(data);
        return ret;
    }

    /**
     * Reads each property from data by its element name, without the ns4 prefix used when writing.
     */
    protected void load(Element data) throws Exception{
        // Loads the fields inherited from Request before this class's own ones.
        super.load(data);
        // Integer fields go through getInteger and text fields through getString; the names here
        // must match the ones written in fillXML for a round trip to restore the same values.
        _SetType = WSHelper.getInteger(data, "SetType", false);
        _SERVICE = WSHelper.getString(data, "SERVICE", false);
        _CATEGORY = WSHelper.getString(data, "CATEGORY", false);
        _COMM_ID = WSHelper.getString(data, "COMM_ID", false);
        _CLASS = WSHelper.getString(data, "CLASS", false);
        _SECRET = WSHelper.getInteger(data, "SECRET", false);
        _AUTH = WSHelper.getInteger(data, "AUTH", false);
        _UNIQ_KEY = WSHelper.getString(data, "UNIQ_KEY", false);
        _REF_KEY = WSHelper.getString(data, "REF_KEY", false);
        _SCREEN = WSHelper.getString(data, "SCREEN", false);
        _USER_ID = WSHelper.getString(data, "USER_ID", false);
        _USER_NAME = WSHelper.getString(data, "USER_NAME", false);
        _REGDATE = WSHelper.getString(data, "REGDATE", false);
        _TITLE = WSHelper.getString(data, "TITLE", false);
        _CONTENTS = WSHelper.getString(data, "CONTENTS", false);
        _USED_PHOTO = WSHelper.getInteger(data, "USED_PHOTO", false);
        _REGPOSITION_X = WSHelper.getString(data, "REGPOSITION_X", false);
        _REGPOSITION_Y = WSHelper.getString(data, "REGPOSITION_Y", false);
        _PHOTO_FILENAME = WSHelper.getString(data, "PHOTO_FILENAME", false);
        _FILESERVER = WSHelper.getString(data, "FILESERVER", false);
        _SERVER_FOLDER = WSHelper.getString(data, "SERVER_FOLDER", false);
        _REPLY_KEY = WSHelper.getString(data, "REPLY_KEY", false);
        _R_LEVEL = WSHelper.getInteger(data, "R_LEVEL", false);
    }

    /**
     * Builds a new element named after this type and fills it; the element is returned to the
     * caller, which decides where to attach it.
     */
    public Element toXMLElement(WSHelper helper, Element parent){
        Element el = helper.createElement("ns4:RequestSetCafeBoardItem");
        fillXML(helper, el);
        return el;
    }

    public void fillXML(WSHelper helper, Element el){

        // Writes the inherited Request fields first, so they come before this class's children.
        super.fillXML(helper,el);

        // String.valueOf turns each boxed value into text: a SetType of 2 becomes "2", and an
        // unset one becomes the four-letter text "null" rather than an omitted element.
        helper.addChild(el,"ns4:SetType",String.valueOf(_SetType),false);
        helper.addChild(el,"ns4:SERVICE",String.valueOf(_SERVICE),false);
        helper.addChild(el,"ns4:CATEGORY",String.valueOf(_CATEGORY),false);
        helper.addChild(el,"ns4:COMM_ID",String.valueOf(_COMM_ID),false);
        helper.addChild(el,"ns4:CLASS",String.valueOf(_CLASS),false);
        helper.addChild(el,"ns4:SECRET",String.valueOf(_SECRET),false);
        helper.addChild(el,"ns4:AUTH",String.valueOf(_AUTH),false);
        helper.addChild(el,"ns4:UNIQ_KEY",String.valueOf(_UNIQ_KEY),false);
        helper.addChild(el,"ns4:REF_KEY",String.valueOf(_REF_KEY),false);
        helper.addChild(el,"ns4:SCREEN",String.valueOf(_SCREEN),false);
        helper.addChild(el,"ns4:USER_ID",String.valueOf(_USER_ID),false);
        helper.addChild(el,"ns4:USER_NAME",String.valueOf(_USER_NAME),false);
        helper.addChild(el,"ns4:REGDATE",String.valueOf(_REGDATE),false);
        helper.addChild(el,"ns4:TITLE",String.valueOf(_TITLE),false);
        helper.addChild(el,"ns4:CONTENTS",String.valueOf(_CONTENTS),false);
        helper.addChild(el,"ns4:USED_PHOTO",String.valueOf(_USED_PHOTO),false);
        helper.addChild(el,"ns4:REGPOSITION_X",String.valueOf(_REGPOSITION_X),false);
        helper.addChild(el,"ns4:REGPOSITION_Y",String.valueOf(_REGPOSITION_Y),false);
        helper.addChild(el,"ns4:PHOTO_FILENAME",String.valueOf(_PHOTO_FILENAME),false);
        helper.addChild(el,"ns4:FILESERVER",String.valueOf(_FILESERVER),false);
        helper.addChild(el,"ns4:SERVER_FOLDER",String.valueOf(_SERVER_FOLDER),false);
        helper.addChild(el,"ns4:REPLY_KEY",String.valueOf(_REPLY_KEY),false);
        // R_LEVEL is the last child written; a new field needs a matching line here and in load to
        // travel both ways.
        helper.addChild(el,"ns4:R_LEVEL",String.valueOf(_R_LEVEL),false);

    }
}
