/*
 * Reply carrying board content counts on top of the common Result, Msg and MsgCode. It reads and
 * writes eight Integer counters, a plain and an "ALL" variant for each of INFO, STUDY, WORRY and
 * EXP. These go through the same loadFrom to load and toXMLElement to fillXML flow as the other
 * types. No value is computed here; the counts come only from the XML or from the setters.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

/**
 * 게시판 카운트
 */
public class ResponseBBSContentsCount extends Response {

    /**
     * Each counter is a boxed Integer, so it holds null until a setter or load assigns it and must
     * be checked before unboxing in arithmetic.
     */
    private Integer _BBS_INFO_COUNT;

    public Integer getBBS_INFO_COUNT(){
        return _BBS_INFO_COUNT;
    }

    public void setBBS_INFO_COUNT(Integer value){
        _BBS_INFO_COUNT=value;
    }    
    private Integer _BBS_STUDY_COUNT;

    public Integer getBBS_STUDY_COUNT(){
        return _BBS_STUDY_COUNT;
    }

    public void setBBS_STUDY_COUNT(Integer value){
        _BBS_STUDY_COUNT=value;
    }    
    private Integer _BBS_WORRY_COUNT;

    public Integer getBBS_WORRY_COUNT(){
        return _BBS_WORRY_COUNT;
    }

    public void setBBS_WORRY_COUNT(Integer value){
        _BBS_WORRY_COUNT=value;
    }    
    private Integer _BBS_EXP_COUNT;

    public Integer getBBS_EXP_COUNT(){
        return _BBS_EXP_COUNT;
    }

    public void setBBS_EXP_COUNT(Integer value){
        _BBS_EXP_COUNT=value;
    }    
    /**
     * The ALL counters are separate fields with their own elements; nothing in this class derives
     * them from, or compares them with, the plain counters.
     */
    private Integer _BBS_INFO_ALL_COUNT;

    public Integer getBBS_INFO_ALL_COUNT(){
        return _BBS_INFO_ALL_COUNT;
    }

    public void setBBS_INFO_ALL_COUNT(Integer value){
        _BBS_INFO_ALL_COUNT=value;
    }    
    private Integer _BBS_STUDY_ALL_COUNT;

    public Integer getBBS_STUDY_ALL_COUNT(){
        return _BBS_STUDY_ALL_COUNT;
    }

    public void setBBS_STUDY_ALL_COUNT(Integer value){
        _BBS_STUDY_ALL_COUNT=value;
    }    
    private Integer _BBS_WORRY_ALL_COUNT;

    public Integer getBBS_WORRY_ALL_COUNT(){
        return _BBS_WORRY_ALL_COUNT;
    }

    public void setBBS_WORRY_ALL_COUNT(Integer value){
        _BBS_WORRY_ALL_COUNT=value;
    }    
    private Integer _BBS_EXP_ALL_COUNT;

    public Integer getBBS_EXP_ALL_COUNT(){
        return _BBS_EXP_ALL_COUNT;
    }

    public void setBBS_EXP_ALL_COUNT(Integer value){
        _BBS_EXP_ALL_COUNT=value;
    }    
    /**
     * A null element gives a null reply; otherwise a new instance is filled by load and returned.
     */
    public static ResponseBBSContentsCount loadFrom(Element data) throws Exception{
        if (WSHelper.isNull(data))
            return null;
        ResponseBBSContentsCount ret = new ResponseBBSContentsCount();
        ret.load(data);
        return ret;
    }

    protected void load(Element data) throws Exception{
        // Reads Result, Msg and MsgCode through Response.load before the eight counters.
        super.load(data);
        // Element names passed here must stay identical to the ones written in fillXML, minus the
        // ns4 prefix, or a written reply would not read back the same counts.
        _BBS_INFO_COUNT = WSHelper.getInteger(data, "BBS_INFO_COUNT", false);
        _BBS_STUDY_COUNT = WSHelper.getInteger(data, "BBS_STUDY_COUNT", false);
        _BBS_WORRY_COUNT = WSHelper.getInteger(data, "BBS_WORRY_COUNT", false);
        _BBS_EXP_COUNT = WSHelper.getInteger(data, "BBS_EXP_COUNT", false);
        _BBS_INFO_ALL_COUNT = WSHelper.getInteger(data, "BBS_INFO_ALL_COUNT", false);
        _BBS_STUDY_ALL_COUNT = WSHelper.getInteger(data, "BBS_STUDY_ALL_COUNT", false);
        _BBS_WORRY_ALL_COUNT = WSHelper.getInteger(data, "BBS_WORRY_ALL_COUNT", false);
        _BBS_EXP_ALL_COUNT = WSHelper.getInteger(data, "BBS_EXP_ALL_COUNT", false);
    }

    /**
     * Names the element "ns4:ResponseBBSContentsCount" instead of the base "ns4:Response".
     */
    public Element toXMLElement(WSHelper helper, Element parent){
        Element el = helper.createElement("ns4:ResponseBBSContentsCount");
        fillXML(helper, el);
        return el;
    }

    public void fillXML(WSHelper helper, Element el){

        // Common fields are written first, so the counters follow Result, Msg and MsgCode.
        super.fillXML(helper,el);

        // A count of 12 becomes the child text "12"; an unset one becomes "null".
        helper.addChild(el,"ns4:BBS_INFO_COUNT",String.valueOf(_BBS_INFO_COUNT),false);
        helper.addChild(el,"ns4:BBS_STUDY_COUNT",String.valueOf(_BBS_STUDY_COUNT),false);
        helper.addChild(el,"ns4:BBS_WORRY_COUNT",String.valueOf(_BBS_WORRY_COUNT),false);
        helper.addChild(el,"ns4:BBS_EXP_COUNT",String.valueOf(_BBS_EXP_COUNT),false);
        helper.addChild(el,"ns4:BBS_INFO_ALL_COUNT",String.valueOf(_BBS_INFO_ALL_COUNT),false);
        helper.addChild(el,"ns4:BBS_STUDY_ALL_COUNT",String.valueOf(_BBS_STUDY_ALL_COUNT),false);
        helper.addChild(el,"ns4:BBS_WORRY_ALL_COUNT",String.valueOf(_BBS_WORRY_ALL_COUNT),false);
        helper.addChild(el,"ns4:BBS_EXP_ALL_COUNT",String.valueOf(_BBS_EXP_ALL_COUNT),false);

    }
}
