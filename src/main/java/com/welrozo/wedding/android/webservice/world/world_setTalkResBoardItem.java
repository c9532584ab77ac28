/*
 * Wraps the request for a setTalkResBoardItem call. It carries the same RequestSetTALKBoardItem
 * payload as world_setTALKBoardItem and differs only in the element name it is written under.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

//답글 등록
//setTalkResBoardItem
public class world_setTalkResBoardItem extends WSObject {

    private RequestSetTALKBoardItem _Params;

    public RequestSetTALKBoardItem getParams(){
        return _Params;
    }
    public void setParams(RequestSetTALKBoardItem value){
        _Params = value;
    }


    /**
     * Returns null for a null element, so a missing node yields no wrapper.
     */
    public static world_setTalkResBoardItem loadFrom(Element element) throws Exception {
        if(WSHelper.isNull(element))
            return null;
        world_setTalkResBoardItem ret =  new world_setTalkResBoardItem();
        ret.load(element);
        return ret;
    }

    protected void load(Element element) throws Exception {
        setParams(RequestSetTALKBoardItem.loadFrom(WSHelper.getElement(element,"Params")));

    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent){
        // The ns4:setTalkResBoardItem name is what tells this request apart from
        // world_setTALKBoardItem, since both serialize their payload the same way.
        Element element = helper.createElement("ns4:setTalkResBoardItem");
        this.fillXML(helper,element);
        return element;
    }

    @Override
    public void fillXML(WSHelper helper, Element element) {
        if(_Params!=null)
            helper.addChildNode(element,"ns4:Params",null,_Params);


    }
}
