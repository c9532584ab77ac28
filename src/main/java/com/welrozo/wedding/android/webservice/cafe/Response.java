/*
 * Base type for the cafe replies here, holding the common Result flag, message text and message
 * code. The reply subclasses call super.load and super.fillXML, so these three fields are read and
 * written before their own.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * 공통 결과값
 */
public class Response extends WSObject {

    private Boolean _Result;

    public Boolean getResult(){
        return _Result;
    }

    public void setResult(Boolean value){
        _Result=value;
    }    
    private String _Msg;

    public String getMsg(){
        return _Msg;
    }

    public void setMsg(String value){
        _Msg=value;
    }    
    private Integer _MsgCode;

    public Integer getMsgCode(){
        return _MsgCode;
    }

    public void setMsgCode(Integer value){
        _MsgCode=value;
    }    
    public static Response loadFrom(Element data) throws Exception{
        if (WSHelper.isNull(data))
            return null;
        Response ret = new Response();
        ret.load(data);
        return ret;
    }

    /**
     * Calls no super.load, since WSObject is the direct parent. Result is stored in a boxed
     * Boolean, so a check such as if (getResult()) unboxes it and throws NullPointerException when
     * it is null.
     */
    protected void load(Element data) throws Exception{
        _Result = WSHelper.getBoolean(data, "Result", false);
        _Msg = WSHelper.getString(data, "Msg", false);
        _MsgCode = WSHelper.getInteger(data, "MsgCode", false);
    }

    /**
     * Builds an "ns4:Response" element; subclasses override this to use their own element name
     * while reusing fillXML for the shared fields.
     */
    public Element toXMLElement(WSHelper helper, Element parent){
        Element el = helper.createElement("ns4:Response");
        fillXML(helper, el);
        return el;
    }

    public void fillXML(WSHelper helper, Element el){

        // A null Result, Msg or MsgCode goes out as the text "null".
        helper.addChild(el,"ns4:Result",String.valueOf(_Result),false);
        helper.addChild(el,"ns4:Msg",String.valueOf(_Msg),false);
        helper.addChild(el,"ns4:MsgCode",String.valueOf(_MsgCode),false);

    }
}
