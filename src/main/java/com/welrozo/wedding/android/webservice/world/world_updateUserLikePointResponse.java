/*
 * Holds the Response that an updateUserLikePoint call returns. load reads it from an
 * updateUserLikePointResult child, and fillXML writes it as ns4:updateUserLikePointResult inside
 * an ns4:updateUserLikePointResponse element.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class world_updateUserLikePointResponse extends WSObject {

    private Response _updateUserLikePointResult;

    public Response getupdateUserLikePointResult(){
        return _updateUserLikePointResult;
    }
    public void setupdateUserLikePointResult(Response value){
        _updateUserLikePointResult = value;
    }


    /**
     * Returns null when WSHelper.isNull flags the element; otherwise returns a new instance filled
     * by load.
     */
    public static world_updateUserLikePointResponse loadFrom(Element element) throws Exception {
        if(WSHelper.isNull(element))
            return null;
        world_updateUserLikePointResponse ret =  new world_updateUserLikePointResponse();
        ret.load(element);
        return ret;
    }

    protected void load(Element element) throws Exception {
        // The child is looked up without the ns4 prefix that fillXML adds on output.
        setupdateUserLikePointResult(Response.loadFrom(WSHelper.getElement(element,"updateUserLikePointResult")));

    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent){
        Element element = helper.createElement("ns4:updateUserLikePointResponse");
        this.fillXML(helper,element);
        return element;
    }

    @Override
    public void fillXML(WSHelper helper, Element element) {
        // When no result is set, the response element is returned without children.
        if(_updateUserLikePointResult!=null)
            helper.addChildNode(element,"ns4:updateUserLikePointResult",null,_updateUserLikePointResult);


    }
}
