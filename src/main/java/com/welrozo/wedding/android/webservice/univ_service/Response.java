/*
 * Base reply object holding the three status fields that every shown reply type shares: a Boolean
 * result, a message and an integer message code. loadFrom reads them from a DOM element through
 * the protected load, and subclasses extend load by calling it first. fillXML writes the fields as
 * ns4-prefixed children; each shown subclass calls it before adding its own children, so these
 * three lead every serialized reply.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class Response extends WSObject {

    public Response()
    {
    }

    private Boolean _Result;

    public Boolean getResult(){
        return _Result;
    }

    public void setResult
    (Boolean value){
        _Result=value;
    }

    private String _Msg;

    public String getMsg(){
        return _Msg;
    }

    public void setMsg
    (String value){
        _Msg=value;
    }

    private Integer _MsgCode;

    public Integer getMsgCode(){
        return _MsgCode;
    }

    public void setMsgCode
    (Integer value){
        _MsgCode=value;
    }


    public static Response loadFrom(Element parent)throws Exception{
        // A parent that WSHelper.isNull rejects gives null, not a Response with empty fields.
        if(WSHelper.isNull(parent))
            return null;
        Response newChild=new Response();
        newChild.load(parent);
        return newChild;
    }

    protected void load(Element parent)throws Exception{
        // Reads unprefixed child names, whereas fillXML writes ns4-prefixed ones; matching the two
        // is left to WSHelper.
        setResult(WSHelper.getBoolean(parent,"Result",false));
        setMsg(WSHelper.getString(parent,"Msg",false));
        setMsgCode(WSHelper.getInteger(parent,"MsgCode",false));
    }

    public Element toXMLElement(WSHelper helper,Element parent){
        Element e=helper.createElement("ns4:Response");
        fillXML(helper,e);
        return e;
    }

    public void fillXML(WSHelper helper,Element e){
        // The fixed order Result, Msg, MsgCode is the prefix that every subclass's output starts
        // with.
        helper.addChild(e,"ns4:Result",String.valueOf(_Result),false);
        helper.addChild(e,"ns4:Msg",String.valueOf(_Msg),false);
        helper.addChild(e,"ns4:MsgCode",String.valueOf(_MsgCode),false);
    }

}
