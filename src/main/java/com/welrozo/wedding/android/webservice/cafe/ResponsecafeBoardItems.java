/*
 * Converts one page of board items between a SOAP XML element and Java fields. loadFrom builds an
 * instance and load fills it, reading the inherited Response fields first and then TotalCount,
 * PageSize and the Items list. toXMLElement and fillXML write the same values back under
 * "ns4:"-prefixed names, in the same order.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponsecafeBoardItems extends Response {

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
     * Returns null rather than an empty object when WSHelper.isNull rejects the element, so
     * callers must null-check before reading the page.
     */
    public static ResponsecafeBoardItems loadFrom(Element element)throws Exception {
        if (WSHelper.isNull(element))
                return null;
        ResponsecafeBoardItems result = new ResponsecafeBoardItems();
        result.load(element);
        return result;
    }

    @Override
    protected void load(Element element)throws Exception {
        // The base Response fields are loaded first, and this subclass's three values are then set
        // on that instance.
        super.load(element);
        setTotalCount(WSHelper.getInteger(element, "TotalCount", false));
        setPageSize(WSHelper.getInteger(element, "PageSize", false));
        // Whatever ArrayOfCafeBoardItem.loadFrom returns for the Items child is stored unchanged.
        setItems(ArrayOfCafeBoardItem.loadFrom(WSHelper.getElement(element, "Items")));    
    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent) {
        Element element = helper.createElement("ns4:ResponsecafeBoardItems");
        fillXML(helper,element);
        return element;
    }
    

    @Override
    public void fillXML(WSHelper helper, Element element) {
        super.fillXML(helper, element);
        // String.valueOf turns a null Integer into the text "null", so both counts are always
        // written, while Items below is skipped when null.
        helper.addChild(element, "ns4:TotalCount", String.valueOf(_TotalCount), false);
        helper.addChild(element, "ns4:PageSize", String.valueOf(_PageSize), false);
        if(_Items != null){
            helper.addChildNode(element, "ns4:Items",null, _Items);
        }

    }

}
