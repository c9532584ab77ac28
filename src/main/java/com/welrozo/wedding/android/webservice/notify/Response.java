/*
 * Base for the notification responses, holding a Boolean Result, a Msg text and an integer
 * MsgCode. Subclasses call load and fillXML through super first, so these three children are read
 * and written ahead of each subclass's own fields. toXMLElement builds an ns4:Response element for
 * a bare response.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

 public class Response extends WSObject {

    private Boolean _Result;
    public Boolean getResult() {
        return _Result;
    }
    public void setResult( Boolean value ) {
        _Result = value;
    }
    private String _Msg;
    public String getMsg() {
        return _Msg;
    }
    public void setMsg( String value ) {
        _Msg = value;
    }
    private Integer _MsgCode;
    public Integer getMsgCode() {
        return _MsgCode;
    }
    public void setMsgCode( Integer value ) {
        _MsgCode = value;
    }
    /**
     * Returns null for an absent element; otherwise a new Response is filled by load.
     */
    public static Response loadFrom( Element root ) throws Exception {
        if( WSHelper.isNull(root))
            return null;
        Response p = new Response();
        p.load( root );
        return p;
    }
    /**
     * This load calls no super method; it only reads the three children that the subclasses in
     * this package inherit.
     */
    protected void load( Element root ) throws Exception {
                    setResult( WSHelper.getBoolean( root, "Result", false) );
                    setMsg( WSHelper.getString( root, "Msg", false) );
                    setMsgCode( WSHelper.getInteger( root, "MsgCode", false) );
                }

    @Override
    public Element toXMLElement(WSHelper helper, Element root) {
        Element n = helper.createElement("ns4:Response");
        fillXML(helper, n);
        return n;
    }

    @Override
    public void fillXML(WSHelper helper, Element n) {
        // Result is written as the literal text true or false, or "null" when unset.
        helper.addChild(n, "ns4:Result",
        String.valueOf(_Result), false);
        // Msg and MsgCode follow the same rule, so an unset code is sent as the text null rather
        // than being left out.
        helper.addChild(n, "ns4:Msg",
        String.valueOf(_Msg), false);
        helper.addChild(n, "ns4:MsgCode",
        String.valueOf(_MsgCode), false);
    }
}
