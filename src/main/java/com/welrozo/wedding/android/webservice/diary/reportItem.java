/*
 * Holds one report record of nine values and converts it to and from XML for the client built on
 * WSHelper. loadFrom makes a fresh object, and its load reads each child element by its plain name
 * into the matching field. toXMLElement makes a new ns4:reportItem element, and fillXML writes
 * each field back as an ns4-prefixed child in the same order. A new field has to be added to the
 * field list, a getter and setter pair, load and fillXML together, or it is dropped on one side of
 * the round trip.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class reportItem extends WSObject {
	
	private String _SERVICE ;
	private String _CATEGORY ;
	private String _COMM_ID ;
	private String _CLASS ;
	private String _USERID ;
	private String _UNIQ_KEY ;
	private String _BLOCK_USERID ;
	/**
	 * The only numeric field. It is a boxed Integer, so it can hold null.
	 */
	private Integer _BLOCK_REASON ;
	private String _REGDATE ;
	
	public String getSERVICE(){
		return _SERVICE;
	}
	
	public void setSERVICE(String value){
		_SERVICE = value;
	}
	
	public String getCATEGORY(){
		return _CATEGORY;
	}
	
	public void setCATEGORY(String value){
		_CATEGORY = value;
	}
	
	public String getCOMM_ID(){
		return _COMM_ID;
	}
	
	public void setCOMM_ID(String value){
		_COMM_ID = value;
	}
	
	public String getCLASS(){
		return _CLASS;
	}
	
	public void setCLASS(String value){
		_CLASS = value;
	}
	
	public String getUSERID(){
		return _USERID;
	}
	
	public void setUSERID(String value){
		_USERID = value;
	}
	
	public String getUNIQ_KEY(){
		return _UNIQ_KEY;
	}
	
	public void setUNIQ_KEY(String value){
		_UNIQ_KEY = value;
	}
	
	public String getBLOCK_USERID(){
		return _BLOCK_USERID;
	}
	
	public void setBLOCK_USERID(String value){
		_BLOCK_USERID = value;
	}
	
	public Integer getBLOCK_REASON(){
		return _BLOCK_REASON;
	}
	
	public void setBLOCK_REASON(Integer value){
		_BLOCK_REASON = value;
	}
	
	public String getREGDATE(){
		return _REGDATE;
	}
	
	public void setREGDATE(String value){
		_REGDATE = value;
	}
	
	/**
	 *	Loads reportItem object from XML Node
	 *  @param element XML Element to be loaded
	 *  @return loaded object
	**/
	public static reportItem loadFrom(Element element) throws Exception {
		// When the helper reports the element as null, no object is built and the caller gets
		// null.
		if (WSHelper.isNull(element))
		{
			return null;
		}
		reportItem obj = new reportItem();
		obj.load(element);
		return obj;
	}
	
	/**
	 *	Loads reportItem object from XML Node
	 *  @param __Node XML Element to be loaded
	**/
	protected void load(Element __Node) throws Exception {
		
		setSERVICE(WSHelper.getString(__Node,"SERVICE",false));
		setCATEGORY(WSHelper.getString(__Node,"CATEGORY",false));
		setCOMM_ID(WSHelper.getString(__Node,"COMM_ID",false));
		setCLASS(WSHelper.getString(__Node,"CLASS",false));
		setUSERID(WSHelper.getString(__Node,"USERID",false));
		setUNIQ_KEY(WSHelper.getString(__Node,"UNIQ_KEY",false));
		setBLOCK_USERID(WSHelper.getString(__Node,"BLOCK_USERID",false));
		// Read with getInteger rather than getString, so this value arrives as a boxed number.
		setBLOCK_REASON(WSHelper.getInteger(__Node,"BLOCK_REASON",false));
		setREGDATE(WSHelper.getString(__Node,"REGDATE",false));
	}
	
	/**
	 * The element argument is not used. The returned element is new and holds only what fillXML
	 * adds to it.
	 */
	public Element toXMLElement(WSHelper helper, Element element){
		Element n = helper.createElement("ns4:reportItem");
		fillXML(helper,n);
		return n;
	}
	
	public void fillXML(WSHelper helper,Element rootNode){
		helper.addChild(rootNode,"ns4:SERVICE", String.valueOf(_SERVICE),false);
		helper.addChild(rootNode,"ns4:CATEGORY", String.valueOf(_CATEGORY),false);
		helper.addChild(rootNode,"ns4:COMM_ID", String.valueOf(_COMM_ID),false);
		helper.addChild(rootNode,"ns4:CLASS", String.valueOf(_CLASS),false);
		helper.addChild(rootNode,"ns4:USERID", String.valueOf(_USERID),false);
		helper.addChild(rootNode,"ns4:UNIQ_KEY", String.valueOf(_UNIQ_KEY),false);
		helper.addChild(rootNode,"ns4:BLOCK_USERID", String.valueOf(_BLOCK_USERID),false);
		// Each value goes through String.valueOf before it is written, so a BLOCK_REASON of 3
		// becomes the child text 3.
		helper.addChild(rootNode,"ns4:BLOCK_REASON", String.valueOf(_BLOCK_REASON),false);
		helper.addChild(rootNode,"ns4:REGDATE", String.valueOf(_REGDATE),false);
	}
	
}
