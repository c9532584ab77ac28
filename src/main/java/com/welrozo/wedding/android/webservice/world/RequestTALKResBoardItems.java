/*
 * Holds a page index, four string keys and a reply type, and moves them to and from a DOM element.
 * load reads each child by its unprefixed name after the base class has read its own values.
 * toXMLElement creates an ns4:RequestTALKResBoardItems element, and fillXML adds the base children
 * and then one ns4-prefixed child per field.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestTALKResBoardItems extends Request{
	
    /**
     * _PageIndex and _ReplyType are Integers read with getInteger; the other four fields are
     * Strings.
     */
    private Integer _PageIndex;
    private String _CAFE_ID;
    private String _CATEGORY;
    private String _CLASS;
    private String _REF_KEY;
    private Integer _ReplyType;

    public Integer getPageIndex(){  return _PageIndex;  }
    public void setPageIndex(Integer value){ _PageIndex = value;  }

    public String getCAFE_ID(){  return _CAFE_ID;  }
    public void setCAFE_ID(String value){ _CAFE_ID = value;  }

    public String getCATEGORY(){  return _CATEGORY;  }
    public void setCATEGORY(String value){ _CATEGORY = value;  }

    public String getCLASS(){  return _CLASS;  }
    public void setCLASS(String value){ _CLASS = value;  }

    public String getREF_KEY(){  return _REF_KEY;  }
    public void setREF_KEY(String value){ _REF_KEY = value;  }

    public Integer getReplyType(){  return _ReplyType;  }
    public void setReplyType(Integer value){ _ReplyType = value;  }


    /**
     * Returns null when WSHelper.isNull flags the element, so an absent element yields no object
     * rather than one with empty fields.
     */
    public static RequestTALKResBoardItems loadFrom(Element element) throws Exception {
        if (WSHelper.isNull(element))
            return null;
        RequestTALKResBoardItems result = new RequestTALKResBoardItems();
        result.load(element);
        return result;
    }

    @Override
    protected void load(Element element) throws Exception {
        super.load(element);
        setPageIndex( WSHelper.getInteger(element, "PageIndex",false) );
        setCAFE_ID( WSHelper.getString(element, "CAFE_ID", false) );
        setCATEGORY( WSHelper.getString(element, "CATEGORY", false) );
        setCLASS( WSHelper.getString(element, "CLASS", false) );
        setREF_KEY( WSHelper.getString(element, "REF_KEY", false) );
        setReplyType( WSHelper.getInteger(element, "ReplyType",false) );
    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent) {
        Element element = helper.createElement("ns4:RequestTALKResBoardItems");
        fillXML(helper,element);
        return element;
    }
    
    @Override
    public void fillXML(WSHelper helper, Element element){
        // Base values are added before this class's six children.
        super.fillXML(helper, element);
        // Every field is written whether set or not: a _PageIndex of 2 goes out as "2", and an
        // unset one as the text "null".
        helper.addChild(element, "ns4:PageIndex", String.valueOf(_PageIndex), false);
        helper.addChild(element, "ns4:CAFE_ID", String.valueOf(_CAFE_ID), false);
        helper.addChild(element, "ns4:CATEGORY", String.valueOf(_CATEGORY), false);
        helper.addChild(element, "ns4:CLASS", String.valueOf(_CLASS), false);
        helper.addChild(element, "ns4:REF_KEY", String.valueOf(_REF_KEY), false);
        helper.addChild(element, "ns4:ReplyType", String.valueOf(_ReplyType), false);
    }
}
