/*
 * Extends the base response with one TNotifyContentsItem. load reads Result, Msg and MsgCode
 * through super before parsing the nested Item. fillXML writes them back in that order inside the
 * ns4:ResponseNotifyContents element that toXMLElement creates.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

 public class ResponseNotifyContents extends Response {

    private TNotifyContentsItem _Item;
    public TNotifyContentsItem getItem() {
        return _Item;
    }
    public void setItem( TNotifyContentsItem value ) {
        _Item = value;
    }
    /**
     * Gives null for an absent element, and otherwise a new instance filled by load.
     */
    public static ResponseNotifyContents loadFrom( Element root ) throws Exception {
        if( WSHelper.isNull(root))
            return null;
        ResponseNotifyContents p = new ResponseNotifyContents();
        p.load( root );
        return p;
    }
     protected void load( Element root ) throws Exception {
                super.load( root );
                    setItem( TNotifyContentsItem.loadFrom( WSHelper.getElement(root,"Item") ) );
                }

    @Override
    public Element toXMLElement(WSHelper helper, Element root) {
        Element n = helper.createElement("ns4:ResponseNotifyContents");
        fillXML(helper, n);
        return n;
    }

    @Override
    public void fillXML(WSHelper helper, Element n) {
        super.fillXML(helper, n);
        // A null item adds no Item child, so the element then holds only the three inherited
        // children.
        if( null != _Item )
            helper.addChildNode(n,"ns4:Item", null, _Item);
    }
}
