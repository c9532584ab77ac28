/*
 * Reply that adds a single CAFE_ID string to the common Result, Msg and MsgCode. It is read
 * through loadFrom and load and written through toXMLElement and fillXML, like the other reply
 * types.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

/**
 * 카페 정보 반환
 */
public class ResponseCafe extends Response {

    private String _CAFE_ID;

    public String getCAFE_ID(){
        return _CAFE_ID;
    }

    public void setCAFE_ID(String value){
        _CAFE_ID=value;
    }    
    public static ResponseCafe loadFrom(Element data) throws Exception{
        if (WSHelper.isNull(data))
            return null;
        ResponseCafe ret = new ResponseCafe();
        ret.load(data);
        return ret;
    }

    protected void load(Element data) throws Exception{
        // The common reply fields load first, then CAFE_ID by its element name.
        super.load(data);
        _CAFE_ID = WSHelper.getString(data, "CAFE_ID", false);
    }

    public Element toXMLElement(WSHelper helper, Element parent){
        Element el = helper.createElement("ns4:ResponseCafe");
        fillXML(helper, el);
        return el;
    }

    public void fillXML(WSHelper helper, Element el){

        super.fillXML(helper,el);

        // A null CAFE_ID is written as the text "null", not left out.
        helper.addChild(el,"ns4:CAFE_ID",String.valueOf(_CAFE_ID),false);

    }
}
