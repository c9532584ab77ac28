/*
 * Holds twenty-three request values as a bean and moves them to and from a DOM element. loadFrom
 * builds an instance from a received element through load, and toXMLElement and fillXML turn the
 * current values back into child elements under a new ns4:RequestSetTALKBoardItem element. Both
 * directions hand the element to the base class first, so inherited values are read and written
 * before the ones declared here. Reading matches children by unprefixed names such as SetType,
 * while writing uses the same names with an ns4 prefix. Every field stays null until it is set or
 * loaded, and no setter checks or changes its value.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestSetTALKBoardItem extends Request{
	
    /**
     * Five fields (_SetType, _SECRET, _AUTH, _USED_PHOTO, _R_LEVEL) are Integers read through
     * getInteger; every other field is a String read through getString.
     */
    private Integer _SetType;
    private String _SERVICE;
    private String _CATEGORY;
    private String _COMM_ID;
    private String _CLASS;
    private Integer _SECRET;
    private Integer _AUTH;
    private String _UNIQ_KEY;
    private String _REF_KEY;
    private String _SCREEN;
    private String _USER_ID;
    private String _USER_NAME;
    private String _REGDATE;
    private String _TITLE;
    private String _CONTENTS;
    private Integer _USED_PHOTO;
    /**
     * Both position values are kept as text, so whatever string the caller sets is written out
     * unchanged, with no parsing or range check.
     */
    private String _REGPOSITION_X;
    private String _REGPOSITION_Y;
    private String _PHOTO_FILENAME;
    private String _FILESERVER;
    private String _SERVER_FOLDER;
    private String _REPLY_KEY;
    private Integer _R_LEVEL;

    /**
     * Each getter and setter below only returns or stores its field; none validates or converts
     * the value.
     */
    public Integer getSetType(){  return _SetType;  }
    public void setSetType(Integer value){ _SetType = value;  }

    public String getSERVICE(){  return _SERVICE;  }
    public void setSERVICE(String value){ _SERVICE = value;  }

    public String getCATEGORY(){  return _CATEGORY;  }
    public void setCATEGORY(String value){ _CATEGORY = value;  }

    public String getCOMM_ID(){  return _COMM_ID;  }
    public void setCOMM_ID(String value){ _COMM_ID = value;  }

    public String getCLASS(){  return _CLASS;  }
    public void setCLASS(String value){ _CLASS = value;  }

    public Integer getSECRET(){  return _SECRET;  }
    public void setSECRET(Integer value){ _SECRET = value;  }

    public Integer getAUTH(){  return _AUTH;  }
    public void setAUTH(Integer value){ _AUTH = value;  }

    public String getUNIQ_KEY(){  return _UNIQ_KEY;  }
    public void setUNIQ_KEY(String value){ _UNIQ_KEY = value;  }

    public String getREF_KEY(){  return _REF_KEY;  }
    public void setREF_KEY(String value){ _REF_KEY = value;  }

    public String getSCREEN(){  return _SCREEN;  }
    public void setSCREEN(String value){ _SCREEN = value;  }

    public String getUSER_ID(){  return _USER_ID;  }
    public void setUSER_ID(String value){ _USER_ID = value;  }

    public String getUSER_NAME(){  return _USER_NAME;  }
    public void setUSER_NAME(String value){ _USER_NAME = value;  }

    public String getREGDATE(){  return _REGDATE;  }
    public void setREGDATE(String value){ _REGDATE = value;  }

    public String getTITLE(){  return _TITLE;  }
    public void setTITLE(String value){ _TITLE = value;  }

    public String getCONTENTS(){  return _CONTENTS;  }
    public void setCONTENTS(String value){ _CONTENTS = value;  }

    public Integer getUSED_PHOTO(){  return _USED_PHOTO;  }
    public void setUSED_PHOTO(Integer value){ _USED_PHOTO = value;  }

    public String getREGPOSITION_X(){  return _REGPOSITION_X;  }
    public void setREGPOSITION_X(String value){ _REGPOSITION_X = value;  }

    public String getREGPOSITION_Y(){  return _REGPOSITION_Y;  }
    public void setREGPOSITION_Y(String value){ _REGPOSITION_Y = value;  }

    public String getPHOTO_FILENAME(){  return _PHOTO_FILENAME;  }
    public void setPHOTO_FILENAME(String value){ _PHOTO_FILENAME = value;  }

    public String getFILESERVER(){  return _FILESERVER;  }
    public void setFILESERVER(String value){ _FILESERVER = value;  }

    public String getSERVER_FOLDER(){  return _SERVER_FOLDER;  }
    public void setSERVER_FOLDER(String value){ _SERVER_FOLDER = value;  }

    public String getREPLY_KEY(){  return _REPLY_KEY;  }
    public void setREPLY_KEY(String value){ _REPLY_KEY = value;  }

    public Integer getR_LEVEL(){  return _R_LEVEL;  }
    public void setR_LEVEL(Integer value){ _R_LEVEL = value;  }


    /**
     * Returns null instead of an empty object when WSHelper.isNull flags the element, so callers
     * must null-check the result; any exception thrown while reading propagates, and no partly
     * filled object is returned.
     */
    public static RequestSetTALKBoardItem loadFrom(Element element) throws Exception {
        if (WSHelper.isNull(element))
            return null;
        RequestSetTALKBoardItem result = new RequestSetTALKBoardItem();
        result.load(element);
        return result;
    }
    
    @Override
    protected void load(Element element) throws Exception {
        // The base class reads its own values first, so after load both inherited and local fields
        // reflect the same element.
        super.load(element);
        // Each of the following lines reads one child by its unprefixed name and stores it through
        // the matching setter; the reads are independent, so their order does not affect the
        // result.
        setSetType( WSHelper.getInteger(element, "SetType",false) );
        setSERVICE( WSHelper.getString(element, "SERVICE", false) );
        setCATEGORY( WSHelper.getString(element, "CATEGORY", false) );
        setCOMM_ID( WSHelper.getString(element, "COMM_ID", false) );
        setCLASS( WSHelper.getString(element, "CLASS", false) );
        setSECRET( WSHelper.getInteger(element, "SECRET",false) );
        setAUTH( WSHelper.getInteger(element, "AUTH",false) );
        setUNIQ_KEY( WSHelper.getString(element, "UNIQ_KEY", false) );
        setREF_KEY( WSHelper.getString(element, "REF_KEY", false) );
        setSCREEN( WSHelper.getString(element, "SCREEN", false) );
        setUSER_ID( WSHelper.getString(element, "USER_ID", false) );
        setUSER_NAME( WSHelper.getString(element, "USER_NAME", false) );
        setREGDATE( WSHelper.getString(element, "REGDATE", false) );
        setTITLE( WSHelper.getString(element, "TITLE", false) );
        setCONTENTS( WSHelper.getString(element, "CONTENTS", false) );
        setUSED_PHOTO( WSHelper.getInteger(element, "USED_PHOTO",false) );
        setREGPOSITION_X( WSHelper.getString(element, "REGPOSITION_X", false) );
        setREGPOSITION_Y( WSHelper.getString(element, "REGPOSITION_Y", false) );
        setPHOTO_FILENAME( WSHelper.getString(element, "PHOTO_FILENAME", false) );
        setFILESERVER( WSHelper.getString(element, "FILESERVER", false) );
        setSERVER_FOLDER( WSHelper.getString(element, "SERVER_FOLDER", false) );
        setREPLY_KEY( WSHelper.getString(element, "REPLY_KEY", false) );
        setR_LEVEL( WSHelper.getInteger(element, "R_LEVEL",false) );
    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent) {
        // Creates a new element with the class's own ns4-prefixed name, fills it through fillXML
        // and returns it to the caller.
        Element element = helper.createElement("ns4:RequestSetTALKBoardItem");
        fillXML(helper,element);
        return element;
    }
    
    @Override
    public void fillXML(WSHelper helper, Element element){
        // super.fillXML runs before any addChild call below, so the base values are added to the
        // element before this class's fields.
        super.fillXML(helper, element);
        // String.valueOf turns each value into text: an Integer of 3 becomes "3", and a field
        // never set becomes the text "null" instead of being left out, because every field is
        // passed to addChild with no null check.
        helper.addChild(element, "ns4:SetType", String.valueOf(_SetType), false);
        helper.addChild(element, "ns4:SERVICE", String.valueOf(_SERVICE), false);
        helper.addChild(element, "ns4:CATEGORY", String.valueOf(_CATEGORY), false);
        helper.addChild(element, "ns4:COMM_ID", String.valueOf(_COMM_ID), false);
        helper.addChild(element, "ns4:CLASS", String.valueOf(_CLASS), false);
        helper.addChild(element, "ns4:SECRET", String.valueOf(_SECRET), false);
        helper.addChild(element, "ns4:AUTH", String.valueOf(_AUTH), false);
        helper.addChild(element, "ns4:UNIQ_KEY", String.valueOf(_UNIQ_KEY), false);
        helper.addChild(element, "ns4:REF_KEY", String.valueOf(_REF_KEY), false);
        helper.addChild(element, "ns4:SCREEN", String.valueOf(_SCREEN), false);
        helper.addChild(element, "ns4:USER_ID", String.valueOf(_USER_ID), false);
        helper.addChild(element, "ns4:USER_NAME", String.valueOf(_USER_NAME), false);
        helper.addChild(element, "ns4:REGDATE", String.valueOf(_REGDATE), false);
        helper.addChild(element, "ns4:TITLE", String.valueOf(_TITLE), false);
        helper.addChild(element, "ns4:CONTENTS", String.valueOf(_CONTENTS), false);
        // USED_PHOTO is an Integer like SetType, so an unset value goes out as "null" and 1 goes
        // out as "1".
        helper.addChild(element, "ns4:USED_PHOTO", String.valueOf(_USED_PHOTO), false);
        helper.addChild(element, "ns4:REGPOSITION_X", String.valueOf(_REGPOSITION_X), false);
        helper.addChild(element, "ns4:REGPOSITION_Y", String.valueOf(_REGPOSITION_Y), false);
        helper.addChild(element, "ns4:PHOTO_FILENAME", String.valueOf(_PHOTO_FILENAME), false);
        helper.addChild(element, "ns4:FILESERVER", String.valueOf(_FILESERVER), false);
        helper.addChild(element, "ns4:SERVER_FOLDER", String.valueOf(_SERVER_FOLDER), false);
        helper.addChild(element, "ns4:REPLY_KEY", String.valueOf(_REPLY_KEY), false);
        helper.addChild(element, "ns4:R_LEVEL", String.valueOf(_R_LEVEL), false);
    }
}
