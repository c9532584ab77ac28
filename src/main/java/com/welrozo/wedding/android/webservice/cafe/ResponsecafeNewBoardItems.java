/*
 * Converts one page of new board items between a SOAP XML element and Java fields. loadFrom
 * creates the instance and load reads the inherited Response fields before TotalCount, PageSize
 * and the Items list. fillXML writes them back under "ns4:"-prefixed names in that same order,
 * inside the root element made by toXMLElement.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponsecafeNewBoardItems extends Response {

    private Integer _TotalCount;

    public Integer getTotalCount() {
        return _TotalCount;
    }

    public void setTotalCount(Integer value) {
        _TotalCount = value;
    }

    private Integer _PageSize;

    public Integer getPageSize() {
        return _PageSize;
    }

    public void setPageSize(Integer value) {
        _PageSize = value;
    }

    private ArrayOfCafeBoardItem _Items;

    public ArrayOfCafeBoardItem getItems() {
        return _Items;
    }

    public void setItems(ArrayOfCafeBoardItem value) {
        _Items = value;
    }

    /**
     * Yields null instead of an instance when WSHelper.isNull rejects the element, so the caller
     * has to check for null before using the page.
     */
    public static ResponsecafeNewBoardItems loadFrom(Element element)throws Exception {
        if (WSHelper.isNull(element))
                return null;
        ResponsecafeNewBoardItems result = new ResponsecafeNewBoardItems();
        result.load(element);
        return result;
    }

    @Override
    protected void load(Element element)throws Exception {
        // Base fields are read before the subclass fields so the inherited part of the response is
        // filled in first.
        super.load(element);
        setTotalCount(WSHelper.getInteger(element, "TotalCount", false));
        setPageSize(WSHelper.getInteger(element, "PageSize", false));
        // The result of ArrayOfCafeBoardItem.loadFrom for the Items child is stored as returned.
        setItems(ArrayOfCafeBoardItem.loadFrom(WSHelper.getElement(element, "Items")));    
    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent) {
        Element element = helper.createElement("ns4:ResponsecafeNewBoardItems");
        fillXML(helper,element);
        return element;
    }
    

    @Override
    public void fillXML(WSHelper helper, Element element) {
        super.fillXML(helper, element);
        // A null count is still written, as the text "null" produced by String.valueOf, whereas a
        // null Items list is left out entirely.
        helper.addChild(element, "ns4:TotalCount", String.valueOf(_TotalCount), false);
        helper.addChild(element, "ns4:PageSize", String.valueOf(_PageSize), false);
        if(_Items != null){
            helper.addChildNode(element, "ns4:Items",null, _Items);
        }

    }

}
