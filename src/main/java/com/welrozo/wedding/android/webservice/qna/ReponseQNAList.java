/*
 * Extends Response with a paged QNA list made of a COMPANYID string, an ArrayOfTQNAListItem of
 * entries and three Integer paging values: StartIndex, PageIndex and TotalCount. load first lets
 * Response read its own children, then reads these fields by name from the same element. fillXML
 * likewise writes the inherited children first and then these fields in a fixed order.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ReponseQNAList extends Response {

    private String _COMPANYID;
    private ArrayOfTQNAListItem _Items;
    /**
     * These are boxed Integers, so each paging value can hold null, which fillXML writes as the
     * text null via String.valueOf.
     */
    private Integer _StartIndex;
    private Integer _PageIndex;
    private Integer _TotalCount;

    public String getCOMPANYID(){

        return _COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID){

        _COMPANYID = COMPANYID;
    }

    public ArrayOfTQNAListItem getItems(){

        return _Items;
    }

    public void setItems(ArrayOfTQNAListItem Items){

        _Items = Items;
    }

    public Integer getStartIndex(){

        return _StartIndex;
    }

    public void setStartIndex(Integer StartIndex){

        _StartIndex = StartIndex;
    }

    public Integer getPageIndex(){

        return _PageIndex;
    }

    public void setPageIndex(Integer PageIndex){

        _PageIndex = PageIndex;
    }

    public Integer getTotalCount(){

        return _TotalCount;
    }

    public void setTotalCount(Integer TotalCount){

        _TotalCount = TotalCount;
    }

    public static ReponseQNAList loadFrom(Element element) throws Exception
    {
        if(WSHelper.isNull(element))
        {
            return null;
        }
        ReponseQNAList out = new ReponseQNAList();
        out.load(element);
        return out;
    }

    protected void load(Element xmlElement) throws Exception {
        super.load(xmlElement);

        Element element = null;

        setCOMPANYID(WSHelper.getString(xmlElement,"COMPANYID",false));

        element = WSHelper.getElement(xmlElement,"Items");
        // Items are read through ArrayOfTQNAListItem.loadFrom, so the entries sit in that
        // wrapper's vector rather than directly on this object.
        setItems( ArrayOfTQNAListItem.loadFrom(element));

        setStartIndex(WSHelper.getInteger(xmlElement,"StartIndex",false));

        setPageIndex(WSHelper.getInteger(xmlElement,"PageIndex",false));

        setTotalCount(WSHelper.getInteger(xmlElement,"TotalCount",false));

    }

    public Element toXMLElement(WSHelper webHelper, Element cx){

        Element element = webHelper.createElement("ns4:ReponseQNAList");

        fillXML(webHelper,element);

        return element;
    }

    public void fillXML(WSHelper webHelper,Element element) {
        super.fillXML(webHelper,element);

        // String.valueOf turns a null COMPANYID into the text null, so this child is passed to
        // addChild whether or not the field is set, unlike Items.
        webHelper.addChild(element, "ns4:COMPANYID", String.valueOf(_COMPANYID), false);
        if(_Items != null){
            webHelper.addChildNode(element, "ns4:Items", null, _Items);
        }
        webHelper.addChild(element, "ns4:StartIndex", String.valueOf(_StartIndex), false);
        webHelper.addChild(element, "ns4:PageIndex", String.valueOf(_PageIndex), false);
        webHelper.addChild(element, "ns4:TotalCount", String.valueOf(_TotalCount), false);
    }

}
