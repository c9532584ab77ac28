/*
 * Maps one record element of a web-service XML reply to a bean of twenty-six properties, and maps
 * the bean back to XML. The static loadFrom turns a DOM Element into an instance and returns null
 * for a null node. For any other node it calls load, which copies each named child value through
 * WSHelper into the matching setter. For the outbound path, toXMLElement creates an ns4-prefixed
 * element and fillXML appends one child per property, in the same order that load reads them. The
 * getters and setters only store and return the private fields, with no checks, so whatever value
 * is set is what gets written.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Extends WSObject so the client library can handle it as a payload; toXMLElement and fillXML
 * override that base type's members.
 */
public class cafeBoardItem extends WSObject {
	/**
	 * Every field is a reference type (String or Integer), so a property that load or a caller
	 * never sets holds null.
	 */
	private String _SERVICE;
	public String getSERVICE() 
	{
		return _SERVICE;
	}
	public void setSERVICE(String value) 
	{
		this._SERVICE = value;
	}
	
	private String _CATEGORY;
	public String getCATEGORY() 
	{
		return _CATEGORY;
	}
	public void setCATEGORY(String value) 
	{
		this._CATEGORY = value;
	}
	
	private String _COMM_ID;
	public String getCOMM_ID() 
	{
		return _COMM_ID;
	}
	public void setCOMM_ID(String value) 
	{
		this._COMM_ID = value;
	}
	
	private String _CLASS;
	public String getCLASS() 
	{
		return _CLASS;
	}
	public void setCLASS(String value) 
	{
		this._CLASS = value;
	}
	
	/**
	 * SECRET and AUTH are held as Integer and are read with WSHelper.getInteger in load, unlike
	 * the String fields around them.
	 */
	private Integer _SECRET;
	public Integer getSECRET() 
	{
		return _SECRET;
	}
	public void setSECRET(Integer value) 
	{
		this._SECRET = value;
	}
	
	private Integer _AUTH;
	public Integer getAUTH() 
	{
		return _AUTH;
	}
	public void setAUTH(Integer value) 
	{
		this._AUTH = value;
	}
	
	private String _UNIQ_KEY;
	public String getUNIQ_KEY() 
	{
		return _UNIQ_KEY;
	}
	public void setUNIQ_KEY(String value) 
	{
		this._UNIQ_KEY = value;
	}
	
	private String _REF_KEY;
	public String getREF_KEY() 
	{
		return _REF_KEY;
	}
	public void setREF_KEY(String value) 
	{
		this._REF_KEY = value;
	}
	
	private String _SCREEN;
	public String getSCREEN() 
	{
		return _SCREEN;
	}
	public void setSCREEN(String value) 
	{
		this._SCREEN = value;
	}
	
	private String _USER_ID;
	public String getUSER_ID() 
	{
		return _USER_ID;
	}
	public void setUSER_ID(String value) 
	{
		this._USER_ID = value;
	}
	
	private String _USER_NAME;
	public String getUSER_NAME() 
	{
		return _USER_NAME;
	}
	public void setUSER_NAME(String value) 
	{
		this._USER_NAME = value;
	}
	
	private String _REGDATE;
	public String getREGDATE() 
	{
		return _REGDATE;
	}
	public void setREGDATE(String value) 
	{
		this._REGDATE = value;
	}
	
	private String _TITLE;
	public String getTITLE() 
	{
		return _TITLE;
	}
	public void setTITLE(String value) 
	{
		this._TITLE = value;
	}
	
	private String _CONTENTS;
	public String getCONTENTS() 
	{
		return _CONTENTS;
	}
	public void setCONTENTS(String value) 
	{
		this._CONTENTS = value;
	}
	
	/**
	 * USED_PHOTO through REPORT_COUNT are Integer fields. Changing one to another type means
	 * changing its getter call in load, but not fillXML, because String.valueOf accepts any
	 * object.
	 */
	private Integer _USED_PHOTO;
	public Integer getUSED_PHOTO() 
	{
		return _USED_PHOTO;
	}
	public void setUSED_PHOTO(Integer value) 
	{
		this._USED_PHOTO = value;
	}
	
	private Integer _REPLY_COUNT;
	public Integer getREPLY_COUNT() 
	{
		return _REPLY_COUNT;
	}
	public void setREPLY_COUNT(Integer value) 
	{
		this._REPLY_COUNT = value;
	}
	
	private Integer _RECOMMEND_COUNT;
	public Integer getRECOMMEND_COUNT() 
	{
		return _RECOMMEND_COUNT;
	}
	public void setRECOMMEND_COUNT(Integer value) 
	{
		this._RECOMMEND_COUNT = value;
	}
	
	private Integer _REPORT_COUNT;
	public Integer getREPORT_COUNT() 
	{
		return _REPORT_COUNT;
	}
	public void setREPORT_COUNT(Integer value) 
	{
		this._REPORT_COUNT = value;
	}
	
	/**
	 * The two position values are held as text rather than numbers. Load reads them with getString
	 * and fillXML writes them back unchanged.
	 */
	private String _REGPOSITION_X;
	public String getREGPOSITION_X() 
	{
		return _REGPOSITION_X;
	}
	public void setREGPOSITION_X(String value) 
	{
		this._REGPOSITION_X = value;
	}
	
	private String _REGPOSITION_Y;
	public String getREGPOSITION_Y() 
	{
		return _REGPOSITION_Y;
	}
	public void setREGPOSITION_Y(String value) 
	{
		this._REGPOSITION_Y = value;
	}
	
	private String _PHOTO_FILENAME;
	public String getPHOTO_FILENAME() 
	{
		return _PHOTO_FILENAME;
	}
	public void setPHOTO_FILENAME(String value) 
	{
		this._PHOTO_FILENAME = value;
	}
	
	private String _FILESERVER;
	public String getFILESERVER() 
	{
		return _FILESERVER;
	}
	public void setFILESERVER(String value) 
	{
		this._FILESERVER = value;
	}
	
	private String _SERVER_FOLDER;
	public String getSERVER_FOLDER() 
	{
		return _SERVER_FOLDER;
	}
	public void setSERVER_FOLDER(String value) 
	{
		this._SERVER_FOLDER = value;
	}
	
	/**
	 * VIEWCOUNT is a String here, while the other counts are Integer. It therefore comes back from
	 * load as text, and any numeric use needs a parse by the caller.
	 */
	private String _VIEWCOUNT;
	public String getVIEWCOUNT() 
	{
		return _VIEWCOUNT;
	}
	public void setVIEWCOUNT(String value) 
	{
		this._VIEWCOUNT = value;
	}
	
	private String _R_LEVEL;
	public String getR_LEVEL() 
	{
		return _R_LEVEL;
	}
	public void setR_LEVEL(String value) 
	{
		this._R_LEVEL = value;
	}
	
	private String _REPLY_KEY;
	public String getREPLY_KEY() 
	{
		return _REPLY_KEY;
	}
	public void setREPLY_KEY(String value) 
	{
		this._REPLY_KEY = value;
	}
	
	/**
	 * Returns null instead of an empty object when WSHelper.isNull reports the node as null, so
	 * callers must check the result. Otherwise a fresh instance is filled by load, and any
	 * exception thrown there passes straight to the caller.
	 */
	public static cafeBoardItem loadFrom(Element node) throws Exception
	{
		if(WSHelper.isNull(node))
			return null;
		cafeBoardItem tmp = new cafeBoardItem();
		tmp.load(node);
		return tmp;
		
	}
	
    /**
     * Reads each property from a child of node by its bare element name, without the ns4 prefix
     * used when writing, and passes false as the third argument on every call. Adding a property
     * means adding a field, a line here and a matching line in fillXML.
     */
    protected void load(Element node) throws Exception {
		
		
		setSERVICE(WSHelper.getString(node, "SERVICE",false));
		
		setCATEGORY(WSHelper.getString(node, "CATEGORY",false));
		
		setCOMM_ID(WSHelper.getString(node, "COMM_ID",false));
		
		setCLASS(WSHelper.getString(node, "CLASS",false));
		
		// These two use getInteger rather than getString, matching the Integer setters they feed.
		setSECRET(WSHelper.getInteger(node, "SECRET",false));
		
		setAUTH(WSHelper.getInteger(node, "AUTH",false));
		
		setUNIQ_KEY(WSHelper.getString(node, "UNIQ_KEY",false));
		
		setREF_KEY(WSHelper.getString(node, "REF_KEY",false));
		
		setSCREEN(WSHelper.getString(node, "SCREEN",false));
		
		setUSER_ID(WSHelper.getString(node, "USER_ID",false));
		
		setUSER_NAME(WSHelper.getString(node, "USER_NAME",false));
		
		setREGDATE(WSHelper.getString(node, "REGDATE",false));
		
		setTITLE(WSHelper.getString(node, "TITLE",false));
		
		setCONTENTS(WSHelper.getString(node, "CONTENTS",false));
		
		// USED_PHOTO through REPORT_COUNT are the other Integer reads. Every field after
		// REPORT_COUNT, including VIEWCOUNT, goes back to getString.
		setUSED_PHOTO(WSHelper.getInteger(node, "USED_PHOTO",false));
		
		setREPLY_COUNT(WSHelper.getInteger(node, "REPLY_COUNT",false));
		
		setRECOMMEND_COUNT(WSHelper.getInteger(node, "RECOMMEND_COUNT",false));
		
		setREPORT_COUNT(WSHelper.getInteger(node, "REPORT_COUNT",false));
		
		setREGPOSITION_X(WSHelper.getString(node, "REGPOSITION_X",false));
		
		setREGPOSITION_Y(WSHelper.getString(node, "REGPOSITION_Y",false));
		
		setPHOTO_FILENAME(WSHelper.getString(node, "PHOTO_FILENAME",false));
		
		setFILESERVER(WSHelper.getString(node, "FILESERVER",false));
		
		setSERVER_FOLDER(WSHelper.getString(node, "SERVER_FOLDER",false));
		
		setVIEWCOUNT(WSHelper.getString(node, "VIEWCOUNT",false));
		
		setR_LEVEL(WSHelper.getString(node, "R_LEVEL",false));
		
		setREPLY_KEY(WSHelper.getString(node, "REPLY_KEY",false));
		
    }
	
	/**
	 * Creates an ns4:cafeBoardItem element through the helper, lets fillXML add its children, and
	 * returns it.
	 */
	@Override
    public Element toXMLElement(WSHelper helper, Element parent) {

        Element node = helper.createElement("ns4:cafeBoardItem");
        fillXML(helper, node);
        return node;

    }
	
	/**
	 * Appends one ns4-prefixed child per property in declaration order, converting each value with
	 * String.valueOf. For example, an Integer REPLY_COUNT of 3 becomes a child ns4:REPLY_COUNT
	 * whose text is 3.
	 */
	@Override
    public void fillXML(WSHelper helper, Element node) {

		
		helper.addChild(node, "ns4:SERVICE", String.valueOf(_SERVICE), false);
		
		helper.addChild(node, "ns4:CATEGORY", String.valueOf(_CATEGORY), false);
		
		helper.addChild(node, "ns4:COMM_ID", String.valueOf(_COMM_ID), false);
		
		helper.addChild(node, "ns4:CLASS", String.valueOf(_CLASS), false);
		
		// Integer values take the same String.valueOf path as strings, so SECRET set to 1 is
		// written as the text 1.
		helper.addChild(node, "ns4:SECRET", String.valueOf(_SECRET), false);
		
		helper.addChild(node, "ns4:AUTH", String.valueOf(_AUTH), false);
		
		helper.addChild(node, "ns4:UNIQ_KEY", String.valueOf(_UNIQ_KEY), false);
		
		helper.addChild(node, "ns4:REF_KEY", String.valueOf(_REF_KEY), false);
		
		helper.addChild(node, "ns4:SCREEN", String.valueOf(_SCREEN), false);
		
		helper.addChild(node, "ns4:USER_ID", String.valueOf(_USER_ID), false);
		
		helper.addChild(node, "ns4:USER_NAME", String.valueOf(_USER_NAME), false);
		
		helper.addChild(node, "ns4:REGDATE", String.valueOf(_REGDATE), false);
		
		helper.addChild(node, "ns4:TITLE", String.valueOf(_TITLE), false);
		
		helper.addChild(node, "ns4:CONTENTS", String.valueOf(_CONTENTS), false);
		
		helper.addChild(node, "ns4:USED_PHOTO", String.valueOf(_USED_PHOTO), false);
		
		helper.addChild(node, "ns4:REPLY_COUNT", String.valueOf(_REPLY_COUNT), false);
		
		helper.addChild(node, "ns4:RECOMMEND_COUNT", String.valueOf(_RECOMMEND_COUNT), false);
		
		helper.addChild(node, "ns4:REPORT_COUNT", String.valueOf(_REPORT_COUNT), false);
		
		helper.addChild(node, "ns4:REGPOSITION_X", String.valueOf(_REGPOSITION_X), false);
		
		helper.addChild(node, "ns4:REGPOSITION_Y", String.valueOf(_REGPOSITION_Y), false);
		
		helper.addChild(node, "ns4:PHOTO_FILENAME", String.valueOf(_PHOTO_FILENAME), false);
		
		helper.addChild(node, "ns4:FILESERVER", String.valueOf(_FILESERVER), false);
		
		helper.addChild(node, "ns4:SERVER_FOLDER", String.valueOf(_SERVER_FOLDER), false);
		
		helper.addChild(node, "ns4:VIEWCOUNT", String.valueOf(_VIEWCOUNT), false);
		
		helper.addChild(node, "ns4:R_LEVEL", String.valueOf(_R_LEVEL), false);
		
		helper.addChild(node, "ns4:REPLY_KEY", String.valueOf(_REPLY_KEY), false);
		
    }
}
