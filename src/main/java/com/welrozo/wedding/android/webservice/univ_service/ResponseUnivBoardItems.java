/*
 * Paged reply listing board items: on top of the base status fields it holds a total count, a page
 * size and the items as an ArrayOfUnivBoardItem. load reads the Response part, then the two
 * integers, then hands the Items element to ArrayOfUnivBoardItem.loadFrom. fillXML writes the same
 * order, adding Items only when set. Unlike the class-list paged reply, it carries no page index.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseUnivBoardItems extends Response {

    public ResponseUnivBoardItems()
    {
    }

    /**
     * Taken only from the TotalCount child or from a caller; nothing here computes it from Items.
     */
    private Integer _TotalCount;

    public Integer getTotalCount(){
        return _TotalCount;
    }

    public void setTotalCount
    (Integer value){
        _TotalCount=value;
    }

    private Integer _PageSize;

    public Integer getPageSize(){
        return _PageSize;
    }

    public void setPageSize
    (Integer value){
        _PageSize=value;
    }

    private ArrayOfUnivBoardItem _Items;

    public ArrayOfUnivBoardItem getItems(){
        return _Items;
    }

    public void setItems
    (ArrayOfUnivBoardItem value){
        _Items=value;
    }


    public static ResponseUnivBoardItems loadFrom(Element parent)throws Exception{
        if(WSHelper.isNull(parent))
            return null;
        ResponseUnivBoardItems newChild=new ResponseUnivBoardItems();
        newChild.load(parent);
        return newChild;
    }

    @Override
    protected void load(Element parent)throws Exception{
        super.load(parent);
        // The paging integers are read before the list, in the same order fillXML emits them.
        setTotalCount(WSHelper.getInteger(parent,"TotalCount",false));
        setPageSize(WSHelper.getInteger(parent,"PageSize",false));
        setItems(ArrayOfUnivBoardItem.loadFrom(WSHelper.getElement(parent,"Items")));
    }

    @Override
    public Element toXMLElement(WSHelper helper,Element parent){
        Element e=helper.createElement("ns4:ResponseUnivBoardItems");
        fillXML(helper,e);
        return e;
    }

    @Override
    public void fillXML(WSHelper helper,Element e){
        super.fillXML(helper,e);
        // The count and page size are always passed to addChild after the status children, whether
        // or not they are set.
        helper.addChild(e,"ns4:TotalCount",String.valueOf(_TotalCount),false);
        helper.addChild(e,"ns4:PageSize",String.valueOf(_PageSize),false);
        // A null list produces no Items element, so readers must treat an absent Items the same as
        // a missing list.
        if(_Items!=null){
            helper.addChildNode(e,"ns4:Items",null,_Items);
        }
    }

}
