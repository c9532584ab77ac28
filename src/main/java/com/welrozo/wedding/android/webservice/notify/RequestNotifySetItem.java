/*
 * Holds a notification contents item and a set type for a set-item request, on top of the base
 * Request fields. loadFrom parses an element into an instance through load. toXMLElement wraps
 * fillXML, which writes the inherited children first, then Item, then SetType.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

 public class RequestNotifySetItem extends Request {

    private TNotifyContentsItem _Item;
    public TNotifyContentsItem getItem() {
        return _Item;
    }
    public void setItem( TNotifyContentsItem value ) {
        _Item = value;
    }
    private Integer _SetType;
    public Integer getSetType() {
        return _SetType;
    }
    public void setSetType( Integer value ) {
        _SetType = value;
    }
    public static RequestNotifySetItem loadFrom( Element root ) throws Exception {
        if( WSHelper.isNull(root))
            return null;
        RequestNotifySetItem p = new RequestNotifySetItem();
        p.load( root );
        return p;
    }
     protected void load( Element root ) throws Exception {
                super.load( root );
                    // The nested Item child is located and handed to TNotifyContentsItem.loadFrom,
                    // which parses it into its own object.
                    setItem( TNotifyContentsItem.loadFrom( WSHelper.getElement(root,"Item") ) );
                    setSetType( WSHelper.getInteger( root, "SetType", false) );
                }

    @Override
    public Element toXMLElement(WSHelper helper, Element root) {
        Element n = helper.createElement("ns4:RequestNotifySetItem");
        fillXML(helper, n);
        return n;
    }

    @Override
    public void fillXML(WSHelper helper, Element n) {
        super.fillXML(helper, n);
        // Item is written only when set, so a null item leaves no Item child at all, whereas
        // SetType is always written, as the text null when unset.
        if( null != _Item )
            helper.addChildNode(n,"ns4:Item", null, _Item);
        helper.addChild(n, "ns4:SetType",
        String.valueOf(_SetType), false);
    }
}
