/*
 * Holds a paged list result: TotalCount, PageSize and PageIndex integers plus an ArrayOfUnivItem
 * of entries, added to the base response fields. load reads the inherited fields, the three
 * counters and then the Items child. fillXML writes them in that same order into the
 * ns4:ResponseUnivList2 element made by toXMLElement, and loadFrom is the parsing entry point.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

 public class ResponseUnivList2 extends Response {

    private Integer _TotalCount;
    public Integer getTotalCount() {
        return _TotalCount;
    }
    public void setTotalCount( Integer value ) {
        _TotalCount = value;
    }
    private Integer _PageSize;
    public Integer getPageSize() {
        return _PageSize;
    }
    public void setPageSize( Integer value ) {
        _PageSize = value;
    }
    private Integer _PageIndex;
    public Integer getPageIndex() {
        return _PageIndex;
    }
    public void setPageIndex( Integer value ) {
        _PageIndex = value;
    }
    private ArrayOfUnivItem _Items;
    public ArrayOfUnivItem getItems() {
        return _Items;
    }
    public void setItems( ArrayOfUnivItem value ) {
        _Items = value;
    }
    /**
     * Returns null when WSHelper.isNull reports no element.
     */
    public static ResponseUnivList2 loadFrom( Element root ) throws Exception {
        if( WSHelper.isNull(root))
            return null;
        ResponseUnivList2 p = new ResponseUnivList2();
        p.load( root );
        return p;
    }
     /**
      * The paging integers are stored as received, with nothing derived from them, and they are
      * read before the Items child to match the order fillXML writes them.
      */
     protected void load( Element root ) throws Exception {
                super.load( root );
                    setTotalCount( WSHelper.getInteger( root, "TotalCount", false) );
                    setPageSize( WSHelper.getInteger( root, "PageSize", false) );
                    setPageIndex( WSHelper.getInteger( root, "PageIndex", false) );
                    setItems( ArrayOfUnivItem.loadFrom( WSHelper.getElement(root,"Items") ) );
                }

    @Override
    public Element toXMLElement(WSHelper helper, Element root) {
        Element n = helper.createElement("ns4:ResponseUnivList2");
        fillXML(helper, n);
        return n;
    }

    @Override
    public void fillXML(WSHelper helper, Element n) {
        super.fillXML(helper, n);
        // The three counters are always written, each as the text null when unset, whereas Items
        // below is optional.
        helper.addChild(n, "ns4:TotalCount",
        String.valueOf(_TotalCount), false);
        helper.addChild(n, "ns4:PageSize",
        String.valueOf(_PageSize), false);
        helper.addChild(n, "ns4:PageIndex",
        String.valueOf(_PageIndex), false);
        // Items is added as a nested node only when present, so an unset list leaves the element
        // with just the inherited children and the three counters.
        if( null != _Items )
            helper.addChildNode(n,"ns4:Items", null, _Items);
    }
}
