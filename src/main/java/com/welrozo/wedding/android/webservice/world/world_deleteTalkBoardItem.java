/*
 * Maps one RequestDeleteTalkBoardItem to and from DOM XML: loadFrom creates the instance and load
 * reads its Params child, while toXMLElement creates the ns4:deleteTalkBoardItem element and
 * fillXML appends that child to it.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Request wrapper for the deleteTalkBoardItem operation. It becomes the ns4:deleteTalkBoardItem element and carries
 * a single Params child.
 */
public class world_deleteTalkBoardItem extends WSObject {
    /**
     * Starts null; whenever it is null, fillXML writes no Params child and the element goes out
     * empty.
     */
    private RequestDeleteTalkBoardItem _Params;

    public RequestDeleteTalkBoardItem getParams() {
        return this._Params;
    }

    public void setParams(RequestDeleteTalkBoardItem value) {
        this._Params = value;
    }

    public static world_deleteTalkBoardItem loadFrom(Element parentNode)
            throws Exception {

        if (WSHelper.isNull(parentNode))
            return null;

        world_deleteTalkBoardItem result = new world_deleteTalkBoardItem();
        result.load(parentNode);

        return result;
    }

    protected void load(Element parentNode)
            throws Exception {

        // Looks up the child by the bare name Params, without the ns4 prefix that fillXML writes.
        setParams(RequestDeleteTalkBoardItem.loadFrom(WSHelper.getElement(parentNode, "Params")));

    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent) {
        // The parent argument is not used; the element is returned unattached for the caller to
        // place.
        Element element = helper.createElement("ns4:deleteTalkBoardItem");

        fillXML(helper, element);

        return element;
    }

    @Override
    public void fillXML(WSHelper helper, Element element) {
        if (_Params != null)
            helper.addChildNode(element, "ns4:Params", null, _Params);
    }

}
