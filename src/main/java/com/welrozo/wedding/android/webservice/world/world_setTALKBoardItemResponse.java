/*
 * Holds the Response that a setTALKBoardItem call returns. loadFrom reads it from a
 * setTALKBoardItemResult child, and fillXML writes it back under the same name with the ns4
 * prefix.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class world_setTALKBoardItemResponse extends WSObject {

    private Response _setTALKBoardItemResult;

    public Response getsetTALKBoardItemResult(){
        return _setTALKBoardItemResult;
    }
    public void setsetTALKBoardItemResult(Response value){
        _setTALKBoardItemResult = value;
    }


    /**
     * Gives null when WSHelper.isNull flags the element; otherwise load fills a fresh instance.
     */
    public static world_setTALKBoardItemResponse loadFrom(Element element) throws Exception {
        if(WSHelper.isNull(element))
            return null;
        world_setTALKBoardItemResponse ret =  new world_setTALKBoardItemResponse();
        ret.load(element);
        return ret;
    }

    protected void load(Element element) throws Exception {
        // The child is looked up by its unprefixed name, while fillXML writes it with the ns4
        // prefix.
        setsetTALKBoardItemResult(Response.loadFrom(WSHelper.getElement(element,"setTALKBoardItemResult")));

    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent){
        Element element = helper.createElement("ns4:setTALKBoardItemResponse");
        this.fillXML(helper,element);
        return element;
    }

    @Override
    public void fillXML(WSHelper helper, Element element) {
        // Skipping a null result leaves the response element empty.
        if(_setTALKBoardItemResult!=null)
            helper.addChildNode(element,"ns4:setTALKBoardItemResult",null,_setTALKBoardItemResult);


    }
}
