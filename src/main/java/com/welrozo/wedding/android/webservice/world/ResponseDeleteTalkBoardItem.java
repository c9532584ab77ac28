/*
 * Extends the base response with one UNIQ_KEY string. load and fillXML handle the base Result, Msg
 * and MsgCode first and then this key, using the same element form as the base class.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseDeleteTalkBoardItem extends Response{
	
    private String _UNIQ_KEY;

    public String getUNIQ_KEY(){  return _UNIQ_KEY;  }
    public void setUNIQ_KEY(String value){ _UNIQ_KEY = value;  }


    /**
     * Null when WSHelper.isNull flags the element; otherwise a new object with its base and key
     * fields loaded.
     */
    public static ResponseDeleteTalkBoardItem loadFrom(Element element) throws Exception {
        if (WSHelper.isNull(element))
            return null;
        ResponseDeleteTalkBoardItem result = new ResponseDeleteTalkBoardItem();
        result.load(element);
        return result;
    }
    
    @Override
    protected void load(Element element) throws Exception {
        super.load(element);
        setUNIQ_KEY( WSHelper.getString(element, "UNIQ_KEY", false) );
    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent) {
        Element element = helper.createElement("ns4:ResponseDeleteTalkBoardItem");
        fillXML(helper,element);
        return element;
    }
    
    @Override
    public void fillXML(WSHelper helper, Element element){
        super.fillXML(helper, element);
        // Added after the three base children; an unset key is written as the text "null".
        helper.addChild(element, "ns4:UNIQ_KEY", String.valueOf(_UNIQ_KEY), false);
    }
}
