/*
 * Holds the Response returned by a setTalkResBoardItem call. loadFrom and load read it from a
 * setTalkResBoardItemResult child, and toXMLElement and fillXML write it back as
 * ns4:setTalkResBoardItemResult.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class world_setTalkResBoardItemResponse extends WSObject {

    private Response _setTalkResBoardItemResult;

    public Response getsetTalkResBoardItemResult(){
        return _setTalkResBoardItemResult;
    }
    public void setsetTalkResBoardItemResult(Response value){
        _setTalkResBoardItemResult = value;
    }


    /**
     * Returns null when WSHelper.isNull flags the element, so callers must check before reading
     * the result.
     */
    public static world_setTalkResBoardItemResponse loadFrom(Element element) throws Exception {
        if(WSHelper.isNull(element))
            return null;
        world_setTalkResBoardItemResponse ret =  new world_setTalkResBoardItemResponse();
        ret.load(element);
        return ret;
    }

    /**
     * The result is looked up without the ns4 prefix that fillXML adds when writing.
     */
    protected void load(Element element) throws Exception {
        setsetTalkResBoardItemResult(Response.loadFrom(WSHelper.getElement(element,"setTalkResBoardItemResult")));

    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent){
        Element element = helper.createElement("ns4:setTalkResBoardItemResponse");
        this.fillXML(helper,element);
        return element;
    }

    @Override
    public void fillXML(WSHelper helper, Element element) {
        // With no result set, the response element is written with no children.
        if(_setTalkResBoardItemResult!=null)
            helper.addChildNode(element,"ns4:setTalkResBoardItemResult",null,_setTalkResBoardItemResult);


    }
}
