/*
 * Holds a paged event-list request made of a page index and a search text, plus the Request base
 * fields. loadFrom builds it from a DOM element through load, base fields first. fillXML writes
 * the base children first and then ns4:PageIndex and ns4:searchTxt in that order, and toXMLElement
 * wraps the result in an ns4:RequestWeddingEventList element.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestWeddingEventList extends Request {

    public RequestWeddingEventList()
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

    private String _searchTxt;

    public String getsearchTxt(){
        return _searchTxt;
    }

    public void setsearchTxt
    (String value){
        _searchTxt=value;
    }


    public static RequestWeddingEventList loadFrom(Element parent)throws Exception{
        // Returns null rather than an empty object when WSHelper.isNull accepts the parent.
        if(WSHelper.isNull(parent))
            return null;
        RequestWeddingEventList newChild=new RequestWeddingEventList();
        newChild.load(parent);
        return newChild;
    }

    @Override
    protected void load(Element parent)throws Exception{
        super.load(parent);
        setPageIndex(WSHelper.getInteger(parent,"PageIndex",false));
        setsearchTxt(WSHelper.getString(parent,"searchTxt",false));
    }

    @Override
    public Element toXMLElement(WSHelper helper,Element parent){
        Element e=helper.createElement("ns4:RequestWeddingEventList");
        fillXML(helper,e);
        return e;
    }

    @Override
    public void fillXML(WSHelper helper,Element e){
        super.fillXML(helper,e);
        // The page index precedes the search text; this matches the order in which load reads
        // them.
        helper.addChild(e,"ns4:PageIndex",String.valueOf(_PageIndex),false);
        helper.addChild(e,"ns4:searchTxt",String.valueOf(_searchTxt),false);
    }

}
