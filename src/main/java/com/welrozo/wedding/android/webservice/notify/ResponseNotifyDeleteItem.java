/*
 * Adds a single integer UNIQ_KEY to the base response fields. load parses it after the inherited
 * Result, Msg and MsgCode, and fillXML writes it last under the ns4:ResponseNotifyDeleteItem
 * element.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

 public class ResponseNotifyDeleteItem extends Response {

    private Integer _UNIQ_KEY;
    public Integer getUNIQ_KEY() {
        return _UNIQ_KEY;
    }
    public void setUNIQ_KEY( Integer value ) {
        _UNIQ_KEY = value;
    }
    /**
     * Returns null for an absent element rather than an empty instance.
     */
    public static ResponseNotifyDeleteItem loadFrom( Element root ) throws Exception {
        if( WSHelper.isNull(root))
            return null;
        ResponseNotifyDeleteItem p = new ResponseNotifyDeleteItem();
        p.load( root );
        return p;
    }
     protected void load( Element root ) throws Exception {
                super.load( root );
                    setUNIQ_KEY( WSHelper.getInteger( root, "UNIQ_KEY", false) );
                }

    @Override
    public Element toXMLElement(WSHelper helper, Element root) {
        Element n = helper.createElement("ns4:ResponseNotifyDeleteItem");
        fillXML(helper, n);
        return n;
    }

    @Override
    public void fillXML(WSHelper helper, Element n) {
        super.fillXML(helper, n);
        // UNIQ_KEY is always written, so a key of 42 becomes the text 42 and an unset key becomes
        // the text null.
        helper.addChild(n, "ns4:UNIQ_KEY",
        String.valueOf(_UNIQ_KEY), false);
    }
}
