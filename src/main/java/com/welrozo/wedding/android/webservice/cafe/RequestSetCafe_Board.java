/*
 * Holds the parameters of a SetCafe_Board call and converts them to and from XML in the same way
 * as the other request types. loadFrom and load read the inherited Request fields and then six
 * named children. toXMLElement and fillXML write them back as "ns4:"-prefixed children of an
 * "ns4:RequestSetCafe_Board" element.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

/**
 * SetCafe_Board 파라메터
 */
public class RequestSetCafe_Board extends Request {

    private Integer _SetType;

    public Integer getSetType(){
        return _SetType;
    }

    public void setSetType(Integer value){
        _SetType=value;
    }    
    private String _CAFE_ID;

    public String getCAFE_ID(){
        return _CAFE_ID;
    }

    public void setCAFE_ID(String value){
        _CAFE_ID=value;
    }    
    /**
     * BOARD_TYPE and BOARD_INDEX are Integers, so they stay null when the caller never sets them.
     */
    private Integer _BOARD_TYPE;

    public Integer getBOARD_TYPE(){
        return _BOARD_TYPE;
    }

    public void setBOARD_TYPE(Integer value){
        _BOARD_TYPE=value;
    }    
    private String _BOARD_ID;

    public String getBOARD_ID(){
        return _BOARD_ID;
    }

    public void setBOARD_ID(String value){
        _BOARD_ID=value;
    }    
    private String _BOARD_NAME;

    public String getBOARD_NAME(){
        return _BOARD_NAME;
    }

    public void setBOARD_NAME(String value){
        _BOARD_NAME=value;
    }    
    private Integer _BOARD_INDEX;

    public Integer getBOARD_INDEX(){
        return _BOARD_INDEX;
    }

    public void setBOARD_INDEX(Integer value){
        _BOARD_INDEX=value;
    }    
    /**
     * Gives back null for a null element; otherwise returns a new instance filled by load.
     */
    public static RequestSetCafe_Board loadFrom(Element data) throws Exception{
        if (WSHelper.isNull(data))
            return null;
        RequestSetCafe_Board ret = new RequestSetCafe_Board();
        ret.load(data);
        return ret;
    }

    protected void load(Element data) throws Exception{
        // Base fields come first, matching the order fillXML uses when writing.
        super.load(data);
        _SetType = WSHelper.getInteger(data, "SetType", false);
        _CAFE_ID = WSHelper.getString(data, "CAFE_ID", false);
        _BOARD_TYPE = WSHelper.getInteger(data, "BOARD_TYPE", false);
        _BOARD_ID = WSHelper.getString(data, "BOARD_ID", false);
        _BOARD_NAME = WSHelper.getString(data, "BOARD_NAME", false);
        _BOARD_INDEX = WSHelper.getInteger(data, "BOARD_INDEX", false);
    }

    /**
     * Creates the wrapper element and hands the writing of its children to fillXML.
     */
    public Element toXMLElement(WSHelper helper, Element parent){
        Element el = helper.createElement("ns4:RequestSetCafe_Board");
        fillXML(helper, el);
        return el;
    }

    public void fillXML(WSHelper helper, Element el){

        super.fillXML(helper,el);

        // Each value is written with String.valueOf, so a BOARD_INDEX of 5 becomes "5" and a null
        // field becomes the text "null".
        helper.addChild(el,"ns4:SetType",String.valueOf(_SetType),false);
        helper.addChild(el,"ns4:CAFE_ID",String.valueOf(_CAFE_ID),false);
        helper.addChild(el,"ns4:BOARD_TYPE",String.valueOf(_BOARD_TYPE),false);
        helper.addChild(el,"ns4:BOARD_ID",String.valueOf(_BOARD_ID),false);
        helper.addChild(el,"ns4:BOARD_NAME",String.valueOf(_BOARD_NAME),false);
        helper.addChild(el,"ns4:BOARD_INDEX",String.valueOf(_BOARD_INDEX),false);

    }
}
