/*
 * Base for response objects: holds a result flag, a message and a message code, and moves them to
 * and from a DOM element. Subclasses such as ResponseDeleteTalkBoardItem call super.load and
 * super.fillXML before handling their own fields, so these three values are read and written
 * first.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class Response extends WSObject{
    /**
     * Boxed types let each value stay null until it is loaded or set.
     */
    private Boolean _Result;
    private String _Msg;
    private Integer _MsgCode;

    
    public Boolean getResult(){  return _Result;  }
    public void setResult(Boolean value){ _Result = value;  }

    public String getMsg(){  return _Msg;  }
    public void setMsg(String value){ _Msg = value;  }

    public Integer getMsgCode(){  return _MsgCode;  }
    public void setMsgCode(Integer value){ _MsgCode = value;  }


    /**
     * Returns null when WSHelper.isNull flags the element, so callers must check the result before
     * calling getResult.
     */
    public static Response loadFrom(Element element) throws Exception {
        if (WSHelper.isNull(element))
            return null;
        Response result = new Response();
        result.load(element);
        return result;
    }

    protected void load(Element element) throws Exception {
        // Result is read as a Boolean, so getResult can return null, and unboxing that into a
        // boolean throws a NullPointerException.
        setResult( WSHelper.getBoolean(element, "Result",false) );
        setMsg( WSHelper.getString(element, "Msg", false) );
        setMsgCode( WSHelper.getInteger(element, "MsgCode",false) );
    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent) {
        Element element = helper.createElement("ns4:Response");
        fillXML(helper, element);
        return element;
    }

    @Override
    public void fillXML(WSHelper helper, Element element) {
        // An unset field, Result included, falls back to the text "null".
        helper.addChild(element, "ns4:Result", String.valueOf(_Result), false);
        helper.addChild(element, "ns4:Msg", String.valueOf(_Msg), false);
        helper.addChild(element, "ns4:MsgCode", String.valueOf(_MsgCode), false);
    }
}
