/*
 * Adds a single UNIQ_KEY string to the base request and reads and writes it through a DOM element,
 * with the base class's values handled first in both directions.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestTalkItem extends Request{
    private String _UNIQ_KEY;
    
    public String getUNIQ_KEY(){  return _UNIQ_KEY;  }
    public void setUNIQ_KEY(String value){ _UNIQ_KEY = value;  }
    


    /**
     * Null for an element WSHelper.isNull flags; otherwise a new instance filled by load.
     */
    public static RequestTalkItem loadFrom(Element element) throws Exception {
        if (WSHelper.isNull(element))
            return null;
        RequestTalkItem result = new RequestTalkItem();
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
        Element element = helper.createElement("ns4:RequestTalkItem");
        fillXML(helper,element);
        return element;
    }
    
    @Override
    public void fillXML(WSHelper helper, Element element){
        super.fillXML(helper, element);
        // An unset key is sent as the text "null" rather than being left out.
        helper.addChild(element, "ns4:UNIQ_KEY", String.valueOf(_UNIQ_KEY), false);
    }
}
