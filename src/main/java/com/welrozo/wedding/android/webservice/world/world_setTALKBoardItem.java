/*
 * Wraps a RequestSetTALKBoardItem as the body of a setTALKBoardItem call. fillXML writes it as an
 * ns4:Params child, and loadFrom reads it back from a Params child.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

//월드톡 등록
//setTALKBoardItem
public class world_setTALKBoardItem extends WSObject {

    private RequestSetTALKBoardItem _Params;

    public RequestSetTALKBoardItem getParams(){
        return _Params;
    }
    public void setParams(RequestSetTALKBoardItem value){
        _Params = value;
    }


    /**
     * Returns null rather than an empty wrapper when WSHelper.isNull flags the element, so callers
     * must check the result before using it.
     */
    public static world_setTALKBoardItem loadFrom(Element element) throws Exception {
        if(WSHelper.isNull(element))
            return null;
        world_setTALKBoardItem ret =  new world_setTALKBoardItem();
        ret.load(element);
        return ret;
    }

    protected void load(Element element) throws Exception {
        setParams(RequestSetTALKBoardItem.loadFrom(WSHelper.getElement(element,"Params")));

    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent){
        Element element = helper.createElement("ns4:setTALKBoardItem");
        this.fillXML(helper,element);
        return element;
    }

    @Override
    public void fillXML(WSHelper helper, Element element) {
        // A null payload is skipped, so the element goes out with no Params child at all rather
        // than an empty one.
        if(_Params!=null)
            helper.addChildNode(element,"ns4:Params",null,_Params);


    }
}
