/*
 * Carries the parameters of a paged board-items request: a page index, four string fields and a
 * reply type, on top of whatever the Request base class holds. The static loadFrom builds an
 * instance from a DOM element through load, which reads the base part first and then each own
 * field by its unprefixed child name. In the other direction, fillXML writes the base children
 * first and then one ns4-prefixed child per field, and toXMLElement puts that output inside a new
 * ns4:RequestUnivResBoardItems element.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestUnivResBoardItems extends Request {

    public RequestUnivResBoardItems()
    {
    }

    private Integer _PageIndex;

    public Integer getPageIndex(){
        return _PageIndex;
    }

    public void setPageIndex
    (Integer value){
        _PageIndex=value;
    }

    private String _COMPANY_ID;

    public String getCOMPANY_ID(){
        return _COMPANY_ID;
    }

    public void setCOMPANY_ID
    (String value){
        _COMPANY_ID=value;
    }

    private String _CATEGORY;

    public String getCATEGORY(){
        return _CATEGORY;
    }

    public void setCATEGORY
    (String value){
        _CATEGORY=value;
    }

    private String _CLASS;

    public String getCLASS(){
        return _CLASS;
    }

    public void setCLASS
    (String value){
        _CLASS=value;
    }

    private String _REF_KEY;

    public String getREF_KEY(){
        return _REF_KEY;
    }

    public void setREF_KEY
    (String value){
        _REF_KEY=value;
    }

    private Integer _ReplyType;

    public Integer getReplyType(){
        return _ReplyType;
    }

    public void setReplyType
    (Integer value){
        _ReplyType=value;
    }


    public static RequestUnivResBoardItems loadFrom(Element parent)throws Exception{
        // A parent that WSHelper.isNull rejects yields null instead of an empty request, so
        // callers must check the result before using it.
        if(WSHelper.isNull(parent))
            return null;
        RequestUnivResBoardItems newChild=new RequestUnivResBoardItems();
        newChild.load(parent);
        return newChild;
    }

    @Override
    protected void load(Element parent)throws Exception{
        // Base fields are read before this class's own, which is the same order fillXML writes
        // them in.
        super.load(parent);
        setPageIndex(WSHelper.getInteger(parent,"PageIndex",false));
        setCOMPANY_ID(WSHelper.getString(parent,"COMPANY_ID",false));
        setCATEGORY(WSHelper.getString(parent,"CATEGORY",false));
        setCLASS(WSHelper.getString(parent,"CLASS",false));
        setREF_KEY(WSHelper.getString(parent,"REF_KEY",false));
        setReplyType(WSHelper.getInteger(parent,"ReplyType",false));
    }

    @Override
    public Element toXMLElement(WSHelper helper,Element parent){
        // fillXML is called by dynamic dispatch, so the children a subclass adds in its own
        // override also end up inside this element.
        Element e=helper.createElement("ns4:RequestUnivResBoardItems");
        fillXML(helper,e);
        return e;
    }

    @Override
    public void fillXML(WSHelper helper,Element e){
        super.fillXML(helper,e);
        // Children are appended in this fixed order after the base class's children; reordering
        // these calls changes the serialized element sequence.
        helper.addChild(e,"ns4:PageIndex",String.valueOf(_PageIndex),false);
        helper.addChild(e,"ns4:COMPANY_ID",String.valueOf(_COMPANY_ID),false);
        helper.addChild(e,"ns4:CATEGORY",String.valueOf(_CATEGORY),false);
        helper.addChild(e,"ns4:CLASS",String.valueOf(_CLASS),false);
        helper.addChild(e,"ns4:REF_KEY",String.valueOf(_REF_KEY),false);
        helper.addChild(e,"ns4:ReplyType",String.valueOf(_ReplyType),false);
    }

}
