/*
 * Holds a paged, text-filtered alarm list request on top of the base Request fields. loadFrom
 * parses an element into an instance, and toXMLElement creates an ns4:RequestNotifyList_Alarm
 * element for fillXML to fill with the inherited children, then PageIndex and SearchText.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

 public class RequestNotifyList_Alarm extends Request {

    private Integer _PageIndex;
    public Integer getPageIndex() {
        return _PageIndex;
    }
    public void setPageIndex( Integer value ) {
        _PageIndex = value;
    }
    private String _SearchText;
    public String getSearchText() {
        return _SearchText;
    }
    public void setSearchText( String value ) {
        _SearchText = value;
    }
    /**
     * Returns null when WSHelper.isNull reports no element; otherwise a fresh instance is filled
     * through load.
     */
    public static RequestNotifyList_Alarm loadFrom( Element root ) throws Exception {
        if( WSHelper.isNull(root))
            return null;
        RequestNotifyList_Alarm p = new RequestNotifyList_Alarm();
        p.load( root );
        return p;
    }
     /**
      * The base fields are read first, then the two own fields, each found by its child element
      * name.
      */
     protected void load( Element root ) throws Exception {
                super.load( root );
                    setPageIndex( WSHelper.getInteger( root, "PageIndex", false) );
                    setSearchText( WSHelper.getString( root, "SearchText", false) );
                }

    @Override
    public Element toXMLElement(WSHelper helper, Element root) {
        Element n = helper.createElement("ns4:RequestNotifyList_Alarm");
        fillXML(helper, n);
        return n;
    }

    @Override
    public void fillXML(WSHelper helper, Element n) {
        super.fillXML(helper, n);
        // Both values are always written, so a PageIndex of 3 becomes the text 3 and an unset one
        // becomes the text null.
        helper.addChild(n, "ns4:PageIndex",
        String.valueOf(_PageIndex), false);
        helper.addChild(n, "ns4:SearchText",
        String.valueOf(_SearchText), false);
    }
}
