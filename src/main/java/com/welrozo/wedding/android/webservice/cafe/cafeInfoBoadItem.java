/*
 * Holds one board-info entry of four fields, BOARD_TYPE, BOARD_ID, BOARD_NAME and BOARD_INDEX, and
 * converts it to and from a SOAP XML element. loadFrom builds an instance that load fills from
 * children with bare names. toXMLElement creates the "ns4:cafeInfoBoadItem" root, and fillXML adds
 * the four "ns4:"-prefixed children in the same order.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class cafeInfoBoadItem extends WSObject {

    private String _BOARD_TYPE;

    public String getBOARD_TYPE() {
        return _BOARD_TYPE;
    }

    public void setBOARD_TYPE(String value) {
        _BOARD_TYPE = value;
    }

    private String _BOARD_ID;

    public String getBOARD_ID() {
        return _BOARD_ID;
    }

    public void setBOARD_ID(String value) {
        _BOARD_ID = value;
    }

    private String _BOARD_NAME;

    public String getBOARD_NAME() {
        return _BOARD_NAME;
    }

    public void setBOARD_NAME(String value) {
        _BOARD_NAME = value;
    }

    private Integer _BOARD_INDEX;

    public Integer getBOARD_INDEX() {
        return _BOARD_INDEX;
    }

    public void setBOARD_INDEX(Integer value) {
        _BOARD_INDEX = value;
    }

    /**
     * Returns null instead of an instance when WSHelper.isNull rejects the element, so the caller
     * must check for it.
     */
    public static cafeInfoBoadItem loadFrom(Element element)throws Exception {
        if (WSHelper.isNull(element))
                return null;
        cafeInfoBoadItem result = new cafeInfoBoadItem();
        result.load(element);
            return result;
    }

    protected void load(Element element)throws Exception {
        setBOARD_TYPE(WSHelper.getString(element, "BOARD_TYPE", false));
        setBOARD_ID(WSHelper.getString(element, "BOARD_ID", false));
        setBOARD_NAME(WSHelper.getString(element, "BOARD_NAME", false));
        // BOARD_INDEX is the only Integer field and is read through getInteger. The other three
        // are kept as strings.
        setBOARD_INDEX(WSHelper.getInteger(element, "BOARD_INDEX", false));
    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent) {
        Element element = helper.createElement("ns4:cafeInfoBoadItem");
        fillXML(helper,element);
        return element;
    }

    @Override
    public void fillXML(WSHelper helper, Element element) {

        // Every field is written even when null, because String.valueOf(null) yields the text
        // "null". A missing BOARD_INDEX therefore goes out as "null", not as an absent child.
        helper.addChild(element, "ns4:BOARD_TYPE", String.valueOf(_BOARD_TYPE), false);
        helper.addChild(element, "ns4:BOARD_ID", String.valueOf(_BOARD_ID), false);
        helper.addChild(element, "ns4:BOARD_NAME", String.valueOf(_BOARD_NAME), false);
        helper.addChild(element, "ns4:BOARD_INDEX", String.valueOf(_BOARD_INDEX), false);
    }

}
