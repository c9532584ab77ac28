/*
 * Wraps a RequestGetProfile as the body of an updateUserLikePoint call, unlike the board item
 * requests, which carry RequestSetTALKBoardItem. fillXML writes it as ns4:Params, and load reads
 * it from Params.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

//위시업데이트
//updateUserLikePoint
public class world_updateUserLikePoint extends WSObject {

    private RequestGetProfile _Params;

    public RequestGetProfile getParams(){
        return _Params;
    }
    public void setParams(RequestGetProfile value){
        _Params = value;
    }


    /**
     * Returns null rather than an empty instance when WSHelper.isNull flags the element.
     */
    public static world_updateUserLikePoint loadFrom(Element element) throws Exception {
        if(WSHelper.isNull(element))
            return null;
        world_updateUserLikePoint ret =  new world_updateUserLikePoint();
        ret.load(element);
        return ret;
    }

    /**
     * Only the Params child is read; any other children of the element are ignored.
     */
    protected void load(Element element) throws Exception {
        setParams(RequestGetProfile.loadFrom(WSHelper.getElement(element,"Params")));

    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent){
        Element element = helper.createElement("ns4:updateUserLikePoint");
        this.fillXML(helper,element);
        return element;
    }

    @Override
    public void fillXML(WSHelper helper, Element element) {
        // A null payload leaves out the Params child entirely.
        if(_Params!=null)
            helper.addChildNode(element,"ns4:Params",null,_Params);


    }
}
