/*
 * Pairs the base response fields with a TNotifyContentsItem_Mng item. loadFrom parses an element
 * through load, which reads the inherited fields before the nested Item. toXMLElement produces an
 * ns4:ResponseNotifyContents_Mng element that fillXML fills in the same order.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

 public class ResponseNotifyContents_Mng extends Response {

    private TNotifyContentsItem_Mng _Item;
    public TNotifyContentsItem_Mng getItem() {
        return _Item;
    }
    public void setItem( TNotifyContentsItem_Mng value ) {
        _Item = value;
    }
    /**
     * Null comes back when WSHelper.isNull reports no element.
     */
    public static ResponseNotifyContents_Mng loadFrom( Element root ) throws Exception {
        if( WSHelper.isNull(root))
            return null;
        ResponseNotifyContents_Mng p = new ResponseNotifyContents_Mng();
        p.load( root );
        return p;
    }
     protected void load( Element root ) throws Exception {
                super.load( root );
                    setItem( TNotifyContentsItem_Mng.loadFrom( WSHelper.getElement(root,"Item") ) );
                }

    @Override
    public Element toXMLElement(WSHelper helper, Element root) {
        Element n = helper.createElement("ns4:ResponseNotifyContents_Mng");
        fillXML(helper, n);
        return n;
    }

    @Override
    public void fillXML(WSHelper helper, Element n) {
        super.fillXML(helper, n);
        // The Item child is emitted only for a non-null item; without it the element carries just
        // Result, Msg and MsgCode.
        if( null != _Item )
            helper.addChildNode(n,"ns4:Item", null, _Item);
    }
}
