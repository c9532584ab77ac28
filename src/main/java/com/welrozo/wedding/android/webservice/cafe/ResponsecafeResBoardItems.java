/*
 * Converts one page of board items between a SOAP XML element and Java fields, under the root name
 * ResponsecafeResBoardItems. loadFrom makes an instance and load reads the base Response fields,
 * then TotalCount, PageSize and Items. fillXML mirrors that order when writing "ns4:"-prefixed
 * children into the element that toXMLElement creates.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponsecafeResBoardItems extends Response {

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
     * A null return, not an empty object, signals that WSHelper.isNull rejected the element, so
     * the caller must test for it.
     */
    public static ResponsecafeResBoardItems loadFrom(Element element)throws Exception {
        if (WSHelper.isNull(element))
                return null;
        ResponsecafeResBoardItems result = new ResponsecafeResBoardItems();
        result.load(element);
        return result;
    }

    @Override
    protected void load(Element element)throws Exception {
        // Base response fields are loaded ahead of the page fields so the inherited state is in
        // place first.
        super.load(element);
        setTotalCount(WSHelper.getInteger(element, "TotalCount", false));
        setPageSize(WSHelper.getInteger(element, "PageSize", false));
        // The value ArrayOfCafeBoardItem.loadFrom gives for the Items child is kept without
        // further checks.
        setItems(ArrayOfCafeBoardItem.loadFrom(WSHelper.getElement(element, "Items")));    
    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent) {
        Element element = helper.createElement("ns4:ResponsecafeResBoardItems");
        fillXML(helper,element);
        return element;
    }
    

    @Override
    public void fillXML(WSHelper helper, Element element) {
        super.fillXML(helper, element);
        // String.valueOf writes a null count as the text "null", so TotalCount and PageSize always
        // appear, while Items is emitted only when not null.
        helper.addChild(element, "ns4:TotalCount", String.valueOf(_TotalCount), false);
        helper.addChild(element, "ns4:PageSize", String.valueOf(_PageSize), false);
        if(_Items != null){
            helper.addChildNode(element, "ns4:Items",null, _Items);
        }

    }

}
