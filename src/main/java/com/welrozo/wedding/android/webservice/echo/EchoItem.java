/*
 * Holds one echo record of twenty-nine values, eight of them boxed integers and the rest strings,
 * and converts it to and from XML for the WSHelper-based client. loadFrom returns null for a null
 * element. Otherwise it makes a new object, whose load pulls each child by its plain name into the
 * matching field. toXMLElement builds a fresh ns4:EchoItem element, and fillXML writes every field
 * back as an ns4-prefixed child. ArrayOfEchoItem calls loadFrom once for each EchoItem child, so
 * this class is the unit that a list is built from.
 */
package com.welrozo.wedding.android.webservice.echo;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class EchoItem extends WSObject {
	
	/**
	 * Integer fields are boxed, so each one can hold null. The eight of them are read with
	 * getInteger, and the rest with getString.
	 */
	private Integer _MSG_TYPE ;
	private String _SERVICE ;
	private String _CATEGORY ;
	private String _COMM_ID ;
	private String _CLASS ;
	/**
	 * SECRET and AUTH are kept as Integer rather than boolean, so any integer that load reads for
	 * them is stored as it is.
	 */
	private Integer _SECRET ;
	private Integer _AUTH ;
	private String _UNIQ_KEY ;
	private String _REF_KEY ;
	private String _SCREEN ;
	private String _USER_ID ;
	private String _USER_NAME ;
	/**
	 * REGDATE and SERVER_DATE stay plain strings. This class does no date parsing or formatting,
	 * so the text passes through unchanged in both directions.
	 */
	private String _REGDATE ;
	private String _TITLE ;
	private String _CONTENTS ;
	/**
	 * USED_PHOTO is a boxed Integer filled by getInteger, like the three counters that follow it.
	 */
	private Integer _USED_PHOTO ;
	private Integer _REPLY_COUNT ;
	private Integer _RECOMMEND_COUNT ;
	private Integer _REPORT_COUNT ;
	/**
	 * Position and coordinate values are held as text. No numeric conversion happens in this class
	 * when they are loaded or written.
	 */
	private String _REGPOSITION_X ;
	private String _REGPOSITION_Y ;
	private String _PHOTO_FILENAME ;
	private String _FILESERVER ;
	private String _SERVER_FOLDER ;
	private Integer _COUNT_TRAN ;
	private String _MOVE_LATITUDE ;
	private String _MOVE_LONGITUDE ;
	private String _SERVER_DATE ;
	/**
	 * VIEWCOUNT is a String even though the other counters are Integer. It is read with getString,
	 * and any numeric use needs its own parsing.
	 */
	private String _VIEWCOUNT ;
	
	public Integer getMSG_TYPE(){
		return _MSG_TYPE;
	}
	
	public void setMSG_TYPE(Integer value){
		_MSG_TYPE = value;
	}
	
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
	
	public Integer getSECRET(){
		return _SECRET;
	}
	
	public void setSECRET(Integer value){
		_SECRET = value;
	}
	
	public Integer getAUTH(){
		return _AUTH;
	}
	
	public void setAUTH(Integer value){
		_AUTH = value;
	}
	
	public String getUNIQ_KEY(){
		return _UNIQ_KEY;
	}
	
	public void setUNIQ_KEY(String value){
		_UNIQ_KEY = value;
	}
	
	public String getREF_KEY(){
		return _REF_KEY;
	}
	
	public void setREF_KEY(String value){
		_REF_KEY = value;
	}
	
	public String getSCREEN(){
		return _SCREEN;
	}
	
	public void setSCREEN(String value){
		_SCREEN = value;
	}
	
	public String getUSER_ID(){
		return _USER_ID;
	}
	
	public void setUSER_ID(String value){
		_USER_ID = value;
	}
	
	public String getUSER_NAME(){
		return _USER_NAME;
	}
	
	public void setUSER_NAME(String value){
		_USER_NAME = value;
	}
	
	public String getREGDATE(){
		return _REGDATE;
	}
	
	public void setREGDATE(String value){
		_REGDATE = value;
	}
	
	public String getTITLE(){
		return _TITLE;
	}
	
	public void setTITLE(String value){
		_TITLE = value;
	}
	
	public String getCONTENTS(){
		return _CONTENTS;
	}
	
	public void setCONTENTS(String value){
		_CONTENTS = value;
	}
	
	public Integer getUSED_PHOTO(){
		return _USED_PHOTO;
	}
	
	public void setUSED_PHOTO(Integer value){
		_USED_PHOTO = value;
	}
	
	public Integer getREPLY_COUNT(){
		return _REPLY_COUNT;
	}
	
	public void setREPLY_COUNT(Integer value){
		_REPLY_COUNT = value;
	}
	
	public Integer getRECOMMEND_COUNT(){
		return _RECOMMEND_COUNT;
	}
	
	public void setRECOMMEND_COUNT(Integer value){
		_RECOMMEND_COUNT = value;
	}
	
	public Integer getREPORT_COUNT(){
		return _REPORT_COUNT;
	}
	
	public void setREPORT_COUNT(Integer value){
		_REPORT_COUNT = value;
	}
	
	public String getREGPOSITION_X(){
		return _REGPOSITION_X;
	}
	
	public void setREGPOSITION_X(String value){
		_REGPOSITION_X = value;
	}
	
	public String getREGPOSITION_Y(){
		return _REGPOSITION_Y;
	}
	
	public void setREGPOSITION_Y(String value){
		_REGPOSITION_Y = value;
	}
	
	public String getPHOTO_FILENAME(){
		return _PHOTO_FILENAME;
	}
	
	public void setPHOTO_FILENAME(String value){
		_PHOTO_FILENAME = value;
	}
	
	public String getFILESERVER(){
		return _FILESERVER;
	}
	
	public void setFILESERVER(String value){
		_FILESERVER = value;
	}
	
	public String getSERVER_FOLDER(){
		return _SERVER_FOLDER;
	}
	
	public void setSERVER_FOLDER(String value){
		_SERVER_FOLDER = value;
	}
	
	public Integer getCOUNT_TRAN(){
		return _COUNT_TRAN;
	}
	
	public void setCOUNT_TRAN(Integer value){
		_COUNT_TRAN = value;
	}
	
	public String getMOVE_LATITUDE(){
		return _MOVE_LATITUDE;
	}
	
	public void setMOVE_LATITUDE(String value){
		_MOVE_LATITUDE = value;
	}
	
	public String getMOVE_LONGITUDE(){
		return _MOVE_LONGITUDE;
	}
	
	public void setMOVE_LONGITUDE(String value){
		_MOVE_LONGITUDE = value;
	}
	
	public String getSERVER_DATE(){
		return _SERVER_DATE;
	}
	
	public void setSERVER_DATE(String value){
		_SERVER_DATE = value;
	}
	
	public String getVIEWCOUNT(){
		return _VIEWCOUNT;
	}
	
	public void setVIEWCOUNT(String value){
		_VIEWCOUNT = value;
	}
	
	/**
	 *	Loads EchoItem object from XML Node
	 *  @param element XML Element to be loaded
	 *  @return loaded object
	**/
	public static EchoItem loadFrom(Element element) throws Exception {
		// An element that the helper reports as null yields null rather than an empty object, and
		// ArrayOfEchoItem appends that result as it is.
		if (WSHelper.isNull(element))
		{
			return null;
		}
		// A new instance is made on each call, so every field starts out null before load sets it.
		EchoItem obj = new EchoItem();
		obj.load(element);
		return obj;
	}
	
	/**
	 *	Loads EchoItem object from XML Node
	 *  @param __Node XML Element to be loaded
	**/
	protected void load(Element __Node) throws Exception {
		
		// Each field is set from the child of the same plain name, without the ns4 prefix that
		// fillXML writes. The call has to match the field type: getInteger for Integer fields and
		// getString for String ones.
		setMSG_TYPE(WSHelper.getInteger(__Node,"MSG_TYPE",false));
		setSERVICE(WSHelper.getString(__Node,"SERVICE",false));
		setCATEGORY(WSHelper.getString(__Node,"CATEGORY",false));
		setCOMM_ID(WSHelper.getString(__Node,"COMM_ID",false));
		setCLASS(WSHelper.getString(__Node,"CLASS",false));
		setSECRET(WSHelper.getInteger(__Node,"SECRET",false));
		setAUTH(WSHelper.getInteger(__Node,"AUTH",false));
		setUNIQ_KEY(WSHelper.getString(__Node,"UNIQ_KEY",false));
		setREF_KEY(WSHelper.getString(__Node,"REF_KEY",false));
		setSCREEN(WSHelper.getString(__Node,"SCREEN",false));
		setUSER_ID(WSHelper.getString(__Node,"USER_ID",false));
		setUSER_NAME(WSHelper.getString(__Node,"USER_NAME",false));
		setREGDATE(WSHelper.getString(__Node,"REGDATE",false));
		setTITLE(WSHelper.getString(__Node,"TITLE",false));
		setCONTENTS(WSHelper.getString(__Node,"CONTENTS",false));
		// USED_PHOTO through REPORT_COUNT are the run of numeric children in the middle of the
		// list, each read with getInteger.
		setUSED_PHOTO(WSHelper.getInteger(__Node,"USED_PHOTO",false));
		setREPLY_COUNT(WSHelper.getInteger(__Node,"REPLY_COUNT",false));
		setRECOMMEND_COUNT(WSHelper.getInteger(__Node,"RECOMMEND_COUNT",false));
		setREPORT_COUNT(WSHelper.getInteger(__Node,"REPORT_COUNT",false));
		setREGPOSITION_X(WSHelper.getString(__Node,"REGPOSITION_X",false));
		setREGPOSITION_Y(WSHelper.getString(__Node,"REGPOSITION_Y",false));
		setPHOTO_FILENAME(WSHelper.getString(__Node,"PHOTO_FILENAME",false));
		setFILESERVER(WSHelper.getString(__Node,"FILESERVER",false));
		setSERVER_FOLDER(WSHelper.getString(__Node,"SERVER_FOLDER",false));
		// COUNT_TRAN is the last Integer read, and every field loaded after it is text.
		setCOUNT_TRAN(WSHelper.getInteger(__Node,"COUNT_TRAN",false));
		setMOVE_LATITUDE(WSHelper.getString(__Node,"MOVE_LATITUDE",false));
		setMOVE_LONGITUDE(WSHelper.getString(__Node,"MOVE_LONGITUDE",false));
		setSERVER_DATE(WSHelper.getString(__Node,"SERVER_DATE",false));
		setVIEWCOUNT(WSHelper.getString(__Node,"VIEWCOUNT",false));
	}
	
	/**
	 * The element argument is ignored, and a new ns4:EchoItem element is created and filled.
	 */
	public Element toXMLElement(WSHelper helper, Element element){
		Element n = helper.createElement("ns4:EchoItem");
		fillXML(helper,n);
		return n;
	}
	
	public void fillXML(WSHelper helper,Element rootNode){
		// Every field is written through String.valueOf, in the same order in which the fields are
		// declared and loaded. For example, a REPLY_COUNT of 12 becomes the child text 12.
		helper.addChild(rootNode,"ns4:MSG_TYPE", String.valueOf(_MSG_TYPE),false);
		helper.addChild(rootNode,"ns4:SERVICE", String.valueOf(_SERVICE),false);
		helper.addChild(rootNode,"ns4:CATEGORY", String.valueOf(_CATEGORY),false);
		helper.addChild(rootNode,"ns4:COMM_ID", String.valueOf(_COMM_ID),false);
		helper.addChild(rootNode,"ns4:CLASS", String.valueOf(_CLASS),false);
		helper.addChild(rootNode,"ns4:SECRET", String.valueOf(_SECRET),false);
		helper.addChild(rootNode,"ns4:AUTH", String.valueOf(_AUTH),false);
		helper.addChild(rootNode,"ns4:UNIQ_KEY", String.valueOf(_UNIQ_KEY),false);
		helper.addChild(rootNode,"ns4:REF_KEY", String.valueOf(_REF_KEY),false);
		helper.addChild(rootNode,"ns4:SCREEN", String.valueOf(_SCREEN),false);
		helper.addChild(rootNode,"ns4:USER_ID", String.valueOf(_USER_ID),false);
		helper.addChild(rootNode,"ns4:USER_NAME", String.valueOf(_USER_NAME),false);
		helper.addChild(rootNode,"ns4:REGDATE", String.valueOf(_REGDATE),false);
		helper.addChild(rootNode,"ns4:TITLE", String.valueOf(_TITLE),false);
		helper.addChild(rootNode,"ns4:CONTENTS", String.valueOf(_CONTENTS),false);
		// Integer values go out as their decimal text, the reverse of the getInteger reads in
		// load.
		helper.addChild(rootNode,"ns4:USED_PHOTO", String.valueOf(_USED_PHOTO),false);
		helper.addChild(rootNode,"ns4:REPLY_COUNT", String.valueOf(_REPLY_COUNT),false);
		helper.addChild(rootNode,"ns4:RECOMMEND_COUNT", String.valueOf(_RECOMMEND_COUNT),false);
		helper.addChild(rootNode,"ns4:REPORT_COUNT", String.valueOf(_REPORT_COUNT),false);
		// Coordinates are written back exactly as the stored strings.
		helper.addChild(rootNode,"ns4:REGPOSITION_X", String.valueOf(_REGPOSITION_X),false);
		helper.addChild(rootNode,"ns4:REGPOSITION_Y", String.valueOf(_REGPOSITION_Y),false);
		helper.addChild(rootNode,"ns4:PHOTO_FILENAME", String.valueOf(_PHOTO_FILENAME),false);
		helper.addChild(rootNode,"ns4:FILESERVER", String.valueOf(_FILESERVER),false);
		helper.addChild(rootNode,"ns4:SERVER_FOLDER", String.valueOf(_SERVER_FOLDER),false);
		helper.addChild(rootNode,"ns4:COUNT_TRAN", String.valueOf(_COUNT_TRAN),false);
		helper.addChild(rootNode,"ns4:MOVE_LATITUDE", String.valueOf(_MOVE_LATITUDE),false);
		helper.addChild(rootNode,"ns4:MOVE_LONGITUDE", String.valueOf(_MOVE_LONGITUDE),false);
		helper.addChild(rootNode,"ns4:SERVER_DATE", String.valueOf(_SERVER_DATE),false);
		// This is the last child. A new field has to be added here as well as in load, the field
		// list and a getter and setter pair, or it is lost when an item is written.
		helper.addChild(rootNode,"ns4:VIEWCOUNT", String.valueOf(_VIEWCOUNT),false);
	}
	
}
