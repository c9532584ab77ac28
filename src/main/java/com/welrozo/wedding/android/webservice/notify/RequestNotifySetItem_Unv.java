/*
 * Carries a TNotifyContentsItem_Unv and a SetType integer over the base Request fields. load reads
 * the inherited fields, then the nested Item and SetType, and fillXML writes them back in that
 * same order. The element it fills is an ns4:RequestNotifySetItem_Unv element built by
 * toXMLElement.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

 public class RequestNotifySetItem_Unv extends Request {

    private TNotifyContentsItem_Unv _Item;
    public TNotifyContentsItem_Unv getItem() {
        return _Item;
    }
    public void setItem( TNotifyContentsItem_Unv value ) {
        _Item = value;
    }
    private Integer _SetType;
    public Integer getSetType() {
        return _SetType;
    }
    public void setSetType( Integer value ) {
        _SetType = value;
    }
    /**
     * Null is returned for an absent element, so callers must check the result before use.
     */
    public static RequestNotifySetItem_Unv loadFrom( Element root ) throws Exception {
        if( WSHelper.isNull(root))
            return null;
        RequestNotifySetItem_Unv p = new RequestNotifySetItem_Unv();
        p.load( root );
        return p;
    }
     protected void load( Element root ) throws Exception {
                super.load( root );
                    setItem( TNotifyContentsItem_Unv.loadFrom( WSHelper.getElement(root,"Item") ) );
                    setSetType( WSHelper.getInteger( root, "SetType", false) );
                }

    @Override
    public Element toXMLElement(WSHelper helper, Element root) {
        Element n = helper.createElement("ns4:RequestNotifySetItem_Unv");
        fillXML(helper, n);
        return n;
    }

    @Override
    public void fillXML(WSHelper helper, Element n) {
        super.fillXML(helper, n);
        // A missing item produces no Item child, while SetType is emitted every time, with a null
        // value turned into the text null by String.valueOf.
        if( null != _Item )
            helper.addChildNode(n,"ns4:Item", null, _Item);
        helper.addChild(n, "ns4:SetType",
        String.valueOf(_SetType), false);
    }
}
