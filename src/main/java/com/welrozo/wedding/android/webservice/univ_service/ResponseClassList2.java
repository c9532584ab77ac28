/*
 * Paged reply: on top of the base status fields it holds a total count, a page size, the page
 * index and one page of items as an ArrayOfClassListitem. load reads the Response part first, then
 * the three integers, then the list. fillXML writes in the same order. The integers are handed to
 * addChild whether or not they are set, while the list is added only when present.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseClassList2 extends Response {

    public ResponseClassList2()
    {
    }

    /**
     * Set only from the TotalCount child in load or by a caller; the class never derives it from
     * the size of Items.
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

    private Integer _PageIndex;

    public Integer getPageIndex(){
        return _PageIndex;
    }

    public void setPageIndex
    (Integer value){
        _PageIndex=value;
    }

    private ArrayOfClassListitem _Items;

    public ArrayOfClassListitem getItems(){
        return _Items;
    }

    public void setItems
    (ArrayOfClassListitem value){
        _Items=value;
    }


    public static ResponseClassList2 loadFrom(Element parent)throws Exception{
        if(WSHelper.isNull(parent))
            return null;
        ResponseClassList2 newChild=new ResponseClassList2();
        newChild.load(parent);
        return newChild;
    }

    @Override
    protected void load(Element parent)throws Exception{
        super.load(parent);
        // The three paging integers are read before the list, in the same order fillXML writes
        // them.
        setTotalCount(WSHelper.getInteger(parent,"TotalCount",false));
        setPageSize(WSHelper.getInteger(parent,"PageSize",false));
        setPageIndex(WSHelper.getInteger(parent,"PageIndex",false));
        // The Items element is passed to ArrayOfClassListitem.loadFrom, which builds the list
        // entries.
        setItems(ArrayOfClassListitem.loadFrom(WSHelper.getElement(parent,"Items")));
    }

    @Override
    public Element toXMLElement(WSHelper helper,Element parent){
        Element e=helper.createElement("ns4:ResponseClassList2");
        fillXML(helper,e);
        return e;
    }

    @Override
    public void fillXML(WSHelper helper,Element e){
        super.fillXML(helper,e);
        // The paging values come after the status fields and before the list; this order fixes the
        // element sequence in the output.
        helper.addChild(e,"ns4:TotalCount",String.valueOf(_TotalCount),false);
        helper.addChild(e,"ns4:PageSize",String.valueOf(_PageSize),false);
        helper.addChild(e,"ns4:PageIndex",String.valueOf(_PageIndex),false);
        // Only the list is guarded by a null check, so a page with no list serializes without an
        // Items element.
        if(_Items!=null){
            helper.addChildNode(e,"ns4:Items",null,_Items);
        }
    }

}
