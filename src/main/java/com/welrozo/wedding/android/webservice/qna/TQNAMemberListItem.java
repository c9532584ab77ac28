/*
 * Holds one row of a member list, pairing identifier, name and location strings with Integer
 * counters and message-related fields, and maps the row to and from XML DOM elements. loadFrom
 * creates an instance and has load copy eighteen named children into the fields through the
 * setters. toXMLElement creates the wrapper element, and fillXML appends the children back in the
 * same order. The fields are independent boxed values with no checks linking them, and each is
 * null until set.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TQNAMemberListItem extends WSObject {

	
	
	/**
	 * Integer fields are boxed and start null. load sets each from the element, and fillXML writes
	 * whatever is present, null included.
	 */
	private Integer _IDX_CHAT;
	
	
	
	
	
	public Integer getIDX_CHAT() {
		return _IDX_CHAT;
		
	}
	
	public void setIDX_CHAT(Integer value) {
		_IDX_CHAT = value;
	}
	
	private String _CUSTOMER_ID;
	
	
	
	
	
	public String getCUSTOMER_ID() {
		return _CUSTOMER_ID;
		
	}
	
	public void setCUSTOMER_ID(String value) {
		_CUSTOMER_ID = value;
	}
	
	private String _CUSTOMER_NAME;
	
	
	
	
	
	public String getCUSTOMER_NAME() {
		return _CUSTOMER_NAME;
		
	}
	
	public void setCUSTOMER_NAME(String value) {
		_CUSTOMER_NAME = value;
	}
	
	private String _COMPANY_GROUPID;
	
	
	
	
	
	public String getCOMPANY_GROUPID() {
		return _COMPANY_GROUPID;
		
	}
	
	public void setCOMPANY_GROUPID(String value) {
		_COMPANY_GROUPID = value;
	}
	
	private String _CUSTOMER_LOCATION;
	
	
	
	
	
	public String getCUSTOMER_LOCATION() {
		return _CUSTOMER_LOCATION;
		
	}
	
	public void setCUSTOMER_LOCATION(String value) {
		_CUSTOMER_LOCATION = value;
	}
	
	private String _COMPANY_NAME;
	
	
	
	
	
	public String getCOMPANY_NAME() {
		return _COMPANY_NAME;
		
	}
	
	public void setCOMPANY_NAME(String value) {
		_COMPANY_NAME = value;
	}
	
	private Integer _LAST_MSGKEY;
	
	
	
	
	
	public Integer getLAST_MSGKEY() {
		return _LAST_MSGKEY;
		
	}
	
	public void setLAST_MSGKEY(Integer value) {
		_LAST_MSGKEY = value;
	}
	
	/**
	 * The two unread counters are separate fields, each read from its own child element. Nothing
	 * in this class sums them or keeps them consistent with CNT_MSG.
	 */
	private Integer _UNREADCNT_CUSTOMER;
	
	
	
	
	
	public Integer getUNREADCNT_CUSTOMER() {
		return _UNREADCNT_CUSTOMER;
		
	}
	
	public void setUNREADCNT_CUSTOMER(Integer value) {
		_UNREADCNT_CUSTOMER = value;
	}
	
	private Integer _UNREADCNT_COMPANY;
	
	
	
	
	
	public Integer getUNREADCNT_COMPANY() {
		return _UNREADCNT_COMPANY;
		
	}
	
	public void setUNREADCNT_COMPANY(Integer value) {
		_UNREADCNT_COMPANY = value;
	}
	
	private Integer _CNT_MSG;
	
	
	
	
	
	public Integer getCNT_MSG() {
		return _CNT_MSG;
		
	}
	
	public void setCNT_MSG(Integer value) {
		_CNT_MSG = value;
	}
	
	private Integer _LAST_SENDTYPE;
	
	
	
	
	
	public Integer getLAST_SENDTYPE() {
		return _LAST_SENDTYPE;
		
	}
	
	public void setLAST_SENDTYPE(Integer value) {
		_LAST_SENDTYPE = value;
	}
	
	/**
	 * REG_DATE and MSG_REG_DATE are two distinct raw strings read from separately named children;
	 * this class neither parses nor compares them.
	 */
	private String _REG_DATE;
	
	
	
	
	
	public String getREG_DATE() {
		return _REG_DATE;
		
	}
	
	public void setREG_DATE(String value) {
		_REG_DATE = value;
	}
	
	private String _CONTENTS;
	
	
	
	
	
	public String getCONTENTS() {
		return _CONTENTS;
		
	}
	
	public void setCONTENTS(String value) {
		_CONTENTS = value;
	}
	
	/**
	 * UNIQ_KEY is a String here and is read with getString, while TQNAListItem keeps a field of
	 * the same name as an Integer. Code that moves a key between the two types has to convert it.
	 */
	private String _UNIQ_KEY;
	
	
	
	
	
	public String getUNIQ_KEY() {
		return _UNIQ_KEY;
		
	}
	
	public void setUNIQ_KEY(String value) {
		_UNIQ_KEY = value;
	}
	
	private Integer _SEND_TYPE;
	
	
	
	
	
	public Integer getSEND_TYPE() {
		return _SEND_TYPE;
		
	}
	
	public void setSEND_TYPE(Integer value) {
		_SEND_TYPE = value;
	}
	
	private Integer _MSG_TYPE;
	
	
	
	
	
	public Integer getMSG_TYPE() {
		return _MSG_TYPE;
		
	}
	
	public void setMSG_TYPE(Integer value) {
		_MSG_TYPE = value;
	}
	
	private String _PICTURE_SN;
	
	
	
	
	
	public String getPICTURE_SN() {
		return _PICTURE_SN;
		
	}
	
	public void setPICTURE_SN(String value) {
		_PICTURE_SN = value;
	}
	
	private String _MSG_REG_DATE;
	
	
	
	
	
	public String getMSG_REG_DATE() {
		return _MSG_REG_DATE;
		
	}
	
	public void setMSG_REG_DATE(String value) {
		_MSG_REG_DATE = value;
	}
	
	/**
	 * Returns null without creating an instance when WSHelper.isNull reports the element as null,
	 * so callers must check for null. Otherwise it returns the object filled by load, and any
	 * exception from a getter is propagated.
	 */
	public static TQNAMemberListItem loadFrom(Element e)
			throws Exception {

		if (WSHelper.isNull(e))
			return null;
		TQNAMemberListItem r = new TQNAMemberListItem();
		r.load(e);
		return r;

	}
	
	/**
	 * Reads eighteen children by their bare names. A failure in one getter throws out of load and
	 * leaves the earlier fields set on an instance that loadFrom then never returns.
	 */
	protected void load(Element e) throws Exception {

		setIDX_CHAT(WSHelper.getInteger(e, "IDX_CHAT", false));
		setCUSTOMER_ID(WSHelper.getString(e, "CUSTOMER_ID", false));
		setCUSTOMER_NAME(WSHelper.getString(e, "CUSTOMER_NAME", false));
		setCOMPANY_GROUPID(WSHelper.getString(e, "COMPANY_GROUPID", false));
		setCUSTOMER_LOCATION(WSHelper.getString(e, "CUSTOMER_LOCATION", false));
		setCOMPANY_NAME(WSHelper.getString(e, "COMPANY_NAME", false));
		setLAST_MSGKEY(WSHelper.getInteger(e, "LAST_MSGKEY", false));
		setUNREADCNT_CUSTOMER(WSHelper.getInteger(e, "UNREADCNT_CUSTOMER", false));
		setUNREADCNT_COMPANY(WSHelper.getInteger(e, "UNREADCNT_COMPANY", false));
		setCNT_MSG(WSHelper.getInteger(e, "CNT_MSG", false));
		setLAST_SENDTYPE(WSHelper.getInteger(e, "LAST_SENDTYPE", false));
		setREG_DATE(WSHelper.getString(e, "REG_DATE", false));
		setCONTENTS(WSHelper.getString(e, "CONTENTS", false));
		setUNIQ_KEY(WSHelper.getString(e, "UNIQ_KEY", false));
		setSEND_TYPE(WSHelper.getInteger(e, "SEND_TYPE", false));
		setMSG_TYPE(WSHelper.getInteger(e, "MSG_TYPE", false));
		setPICTURE_SN(WSHelper.getString(e, "PICTURE_SN", false));
		setMSG_REG_DATE(WSHelper.getString(e, "MSG_REG_DATE", false));

	}

	/**
	 * The parent argument is not read. The wrapper is created through helper under the ns4 prefix
	 * and filled by fillXML.
	 */
	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element e = helper.createElement("ns4:TQNAMemberListItem");
		fillXML(helper, e);
		return e;
	}

	/**
	 * Writes each field as an ns4-prefixed child in load's order. For example, an item whose
	 * LAST_MSGKEY was never set gets a LAST_MSGKEY child carrying the text null, because
	 * String.valueOf(Object) renders null that way.
	 */
	@Override
	public void fillXML(WSHelper helper, Element e) {
		helper.addChild(e, "ns4:IDX_CHAT", String.valueOf(_IDX_CHAT), false);
		helper.addChild(e, "ns4:CUSTOMER_ID", String.valueOf(_CUSTOMER_ID), false);
		helper.addChild(e, "ns4:CUSTOMER_NAME", String.valueOf(_CUSTOMER_NAME), false);
		helper.addChild(e, "ns4:COMPANY_GROUPID", String.valueOf(_COMPANY_GROUPID), false);
		helper.addChild(e, "ns4:CUSTOMER_LOCATION", String.valueOf(_CUSTOMER_LOCATION), false);
		helper.addChild(e, "ns4:COMPANY_NAME", String.valueOf(_COMPANY_NAME), false);
		helper.addChild(e, "ns4:LAST_MSGKEY", String.valueOf(_LAST_MSGKEY), false);
		helper.addChild(e, "ns4:UNREADCNT_CUSTOMER", String.valueOf(_UNREADCNT_CUSTOMER), false);
		helper.addChild(e, "ns4:UNREADCNT_COMPANY", String.valueOf(_UNREADCNT_COMPANY), false);
		helper.addChild(e, "ns4:CNT_MSG", String.valueOf(_CNT_MSG), false);
		helper.addChild(e, "ns4:LAST_SENDTYPE", String.valueOf(_LAST_SENDTYPE), false);
		helper.addChild(e, "ns4:REG_DATE", String.valueOf(_REG_DATE), false);
		helper.addChild(e, "ns4:CONTENTS", String.valueOf(_CONTENTS), false);
		helper.addChild(e, "ns4:UNIQ_KEY", String.valueOf(_UNIQ_KEY), false);
		helper.addChild(e, "ns4:SEND_TYPE", String.valueOf(_SEND_TYPE), false);
		helper.addChild(e, "ns4:MSG_TYPE", String.valueOf(_MSG_TYPE), false);
		helper.addChild(e, "ns4:PICTURE_SN", String.valueOf(_PICTURE_SN), false);
		helper.addChild(e, "ns4:MSG_REG_DATE", String.valueOf(_MSG_REG_DATE), false);

	}
}
