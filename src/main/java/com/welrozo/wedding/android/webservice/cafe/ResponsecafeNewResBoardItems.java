/*
 * Converts one page of board items between a SOAP XML element and Java fields, under the root name
 * ResponsecafeNewResBoardItems. loadFrom creates an instance and load reads the inherited Response
 * fields, then TotalCount, PageSize and the Items list. toXMLElement and fillXML emit those values
 * again as "ns4:"-prefixed children, base fields first.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponsecafeNewResBoardItems extends Response {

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
     * Returns null when WSHelper.isNull rejects the element, so callers must check the result
     * before reading any field.
     */
    public static ResponsecafeNewResBoardItems loadFrom(Element element)throws Exception {
        if (WSHelper.isNull(element))
                return null;
        ResponsecafeNewResBoardItems result = new ResponsecafeNewResBoardItems();
        result.load(element);
        return result;
    }

    @Override
    protected void load(Element element)throws Exception {
        // The inherited Response values are read before this class's own three fields.
        super.load(element);
        setTotalCount(WSHelper.getInteger(element, "TotalCount", false));
        setPageSize(WSHelper.getInteger(element, "PageSize", false));
        // Items holds exactly what ArrayOfCafeBoardItem.loadFrom returns for the Items child.
        setItems(ArrayOfCafeBoardItem.loadFrom(WSHelper.getElement(element, "Items")));    
    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent) {
        Element element = helper.createElement("ns4:ResponsecafeNewResBoardItems");
        fillXML(helper,element);
        return element;
    }
    

    @Override
    public void fillXML(WSHelper helper, Element element) {
        super.fillXML(helper, element);
        // Both counts are written even when null, because String.valueOf gives "null" for a null
        // Integer. Items is only added when it is set.
        helper.addChild(element, "ns4:TotalCount", String.valueOf(_TotalCount), false);
        helper.addChild(element, "ns4:PageSize", String.valueOf(_PageSize), false);
        if(_Items != null){
            helper.addChildNode(element, "ns4:Items",null, _Items);
        }

    }

}
