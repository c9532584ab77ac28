/*
 * Adds a list of entries, held as an ArrayOfTNotifyListItem, to the base response fields. load
 * reads the inherited fields and then hands the Items child to ArrayOfTNotifyListItem.loadFrom.
 * fillXML writes the inherited children before the list, inside the ns4:ResponseNotifyList element
 * from toXMLElement.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

 public class ResponseNotifyList extends Response {

    private ArrayOfTNotifyListItem _Items;
    public ArrayOfTNotifyListItem getItems() {
        return _Items;
    }
    public void setItems( ArrayOfTNotifyListItem value ) {
        _Items = value;
    }
    /**
     * Null is returned when WSHelper.isNull reports no element.
     */
    public static ResponseNotifyList loadFrom( Element root ) throws Exception {
        if( WSHelper.isNull(root))
            return null;
        ResponseNotifyList p = new ResponseNotifyList();
        p.load( root );
        return p;
    }
     protected void load( Element root ) throws Exception {
                super.load( root );
                    setItems( ArrayOfTNotifyListItem.loadFrom( WSHelper.getElement(root,"Items") ) );
                }

    @Override
    public Element toXMLElement(WSHelper helper, Element root) {
        Element n = helper.createElement("ns4:ResponseNotifyList");
        fillXML(helper, n);
        return n;
    }

    @Override
    public void fillXML(WSHelper helper, Element n) {
        super.fillXML(helper, n);
        // With no list set, the Items child is left out rather than written empty.
        if( null != _Items )
            helper.addChildNode(n,"ns4:Items", null, _Items);
    }
}
