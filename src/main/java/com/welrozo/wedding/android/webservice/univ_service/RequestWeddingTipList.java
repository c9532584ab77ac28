/*
 * Holds a paged tip-list request made of a page index and a search text, plus the Request base
 * fields. Apart from the outer element name ns4:RequestWeddingTipList, its fields and its read and
 * write order are the same as the event-list request's. load reads base fields first, and fillXML
 * writes base children first.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestWeddingTipList extends Request {

    public RequestWeddingTipList()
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


    public static RequestWeddingTipList loadFrom(Element parent)throws Exception{
        // Returns null rather than an empty object when WSHelper.isNull accepts the parent.
        if(WSHelper.isNull(parent))
            return null;
        RequestWeddingTipList newChild=new RequestWeddingTipList();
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
        Element e=helper.createElement("ns4:RequestWeddingTipList");
        fillXML(helper,e);
        return e;
    }

    @Override
    public void fillXML(WSHelper helper,Element e){
        super.fillXML(helper,e);
        // Written after the base children and in the same order that load reads them.
        helper.addChild(e,"ns4:PageIndex",String.valueOf(_PageIndex),false);
        helper.addChild(e,"ns4:searchTxt",String.valueOf(_searchTxt),false);
    }

}
