/*
 * Extends Response with a paged member QNA list made of a COMPANYID, an ArrayOfTQNAMemberListItem
 * of entries and the Integer paging values StartIndex, PageIndex and TotalCount. The superclass
 * reads and writes its children first. This class then handles its own fields in the fixed order
 * COMPANYID, Items, StartIndex, PageIndex, TotalCount.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ReponseQNAMemberList extends Response {

    private String _COMPANYID;
    private ArrayOfTQNAMemberListItem _Items;
    private Integer _StartIndex;
    private Integer _PageIndex;
    private Integer _TotalCount;

    public String getCOMPANYID(){

        return _COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID){

        _COMPANYID = COMPANYID;
    }

    public ArrayOfTQNAMemberListItem getItems(){

        return _Items;
    }

    public void setItems(ArrayOfTQNAMemberListItem Items){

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

    public static ReponseQNAMemberList loadFrom(Element element) throws Exception
    {
        if(WSHelper.isNull(element))
        {
            return null;
        }
        ReponseQNAMemberList out = new ReponseQNAMemberList();
        out.load(element);
        return out;
    }

    protected void load(Element xmlElement) throws Exception {
        // Calling super.load first fills the inherited Response fields from the same element
        // before the list-specific ones are read.
        super.load(xmlElement);

        Element element = null;

        setCOMPANYID(WSHelper.getString(xmlElement,"COMPANYID",false));

        element = WSHelper.getElement(xmlElement,"Items");
        // The Items child holds the repeated TQNAMemberListItem entries, which
        // ArrayOfTQNAMemberListItem collects into its vector.
        setItems( ArrayOfTQNAMemberListItem.loadFrom(element));

        setStartIndex(WSHelper.getInteger(xmlElement,"StartIndex",false));

        setPageIndex(WSHelper.getInteger(xmlElement,"PageIndex",false));

        setTotalCount(WSHelper.getInteger(xmlElement,"TotalCount",false));

    }

    public Element toXMLElement(WSHelper webHelper, Element cx){

        Element element = webHelper.createElement("ns4:ReponseQNAMemberList");

        fillXML(webHelper,element);

        return element;
    }

    public void fillXML(WSHelper webHelper,Element element) {
        super.fillXML(webHelper,element);

        webHelper.addChild(element, "ns4:COMPANYID", String.valueOf(_COMPANYID), false);
        // Only Items has a null check here. The scalar children below are passed to addChild
        // unconditionally, and String.valueOf turns a null Integer into the text null, so an unset
        // TotalCount goes out as null rather than being left out.
        if(_Items != null){
            webHelper.addChildNode(element, "ns4:Items", null, _Items);
        }
        webHelper.addChild(element, "ns4:StartIndex", String.valueOf(_StartIndex), false);
        webHelper.addChild(element, "ns4:PageIndex", String.valueOf(_PageIndex), false);
        webHelper.addChild(element, "ns4:TotalCount", String.valueOf(_TotalCount), false);
    }

}
