/*
 * Holds one board item returned by the echo service, with its key, target gender and
 * closing-condition counters, and converts it to and from XML. loadFrom creates an instance and
 * load fills the base Response fields first, then this class's own. fillXML writes them back in
 * the same order under the ns4 prefix. echo_service_getEchoBoardItemResponse uses loadFrom to read
 * the result of getEchoBoardItem.
 */
package com.welrozo.wedding.android.webservice.echo;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseEchoBoardItem extends Response {
  private EchoItem _item;
  /**
   * Get item
   * @return
   */
  public EchoItem getitem() {
    return _item;
  }
  /**
   * Set item
   * @param value
   */
  public void setitem(EchoItem value) {
	_item = value;
  }

  private String _UNIQ_KEY;
  /**
   * Get UNIQ_KEY
   * @return
   */
  public String getUNIQ_KEY() {
    return _UNIQ_KEY;
  }
  /**
   * Set UNIQ_KEY
   * @param value
   */
  public void setUNIQ_KEY(String value) {
	_UNIQ_KEY = value;
  }

  private Integer _TARGET_GENDER;
  /**
   * Get TARGET_GENDER
   * @return
   */
  public Integer getTARGET_GENDER() {
    return _TARGET_GENDER;
  }
  /**
   * Set TARGET_GENDER
   * @param value
   */
  public void setTARGET_GENDER(Integer value) {
	_TARGET_GENDER = value;
  }

  private Integer _CLOSING_CONDITIONS;
  /**
   * Get CLOSING_CONDITIONS
   * @return
   */
  public Integer getCLOSING_CONDITIONS() {
    return _CLOSING_CONDITIONS;
  }
  /**
   * Set CLOSING_CONDITIONS
   * @param value
   */
  public void setCLOSING_CONDITIONS(Integer value) {
	_CLOSING_CONDITIONS = value;
  }

  private Integer _CC_REPLYCOUNT;
  /**
   * Get CC_REPLYCOUNT
   * @return
   */
  public Integer getCC_REPLYCOUNT() {
    return _CC_REPLYCOUNT;
  }
  /**
   * Set CC_REPLYCOUNT
   * @param value
   */
  public void setCC_REPLYCOUNT(Integer value) {
	_CC_REPLYCOUNT = value;
  }

  private Integer _CC_TRANSCOUNT;
  /**
   * Get CC_TRANSCOUNT
   * @return
   */
  public Integer getCC_TRANSCOUNT() {
    return _CC_TRANSCOUNT;
  }
  /**
   * Set CC_TRANSCOUNT
   * @param value
   */
  public void setCC_TRANSCOUNT(Integer value) {
	_CC_TRANSCOUNT = value;
  }

  private Integer _CC_DAYCOUNT;
  /**
   * Get CC_DAYCOUNT
   * @return
   */
  public Integer getCC_DAYCOUNT() {
    return _CC_DAYCOUNT;
  }
  /**
   * Set CC_DAYCOUNT
   * @param value
   */
  public void setCC_DAYCOUNT(Integer value) {
	_CC_DAYCOUNT = value;
  }

  /**
   * Returns null when WSHelper treats the element as null, so the wrapping response stores a null
   * result instead of an empty object.
   */
  public static ResponseEchoBoardItem loadFrom(Element e) throws Exception{
	if (WSHelper.isNull(e))
		return null;
	ResponseEchoBoardItem obj = new ResponseEchoBoardItem();
	obj.load(e);
	return obj;
  }

  protected void load(Element e) throws Exception{
	// Base Response fields are read first; without the super call this override would replace the
	// inherited loading and leave them unset.
	super.load(e);
	// The nested item is parsed from the child element named item by EchoItem.loadFrom, rather
	// than read as text like the scalar fields below.
	setitem(EchoItem.loadFrom(WSHelper.getElement(e,"item")));
	setUNIQ_KEY(WSHelper.getString(e,"UNIQ_KEY",false));
	setTARGET_GENDER(WSHelper.getInteger(e,"TARGET_GENDER",false));
	setCLOSING_CONDITIONS(WSHelper.getInteger(e,"CLOSING_CONDITIONS",false));
	setCC_REPLYCOUNT(WSHelper.getInteger(e,"CC_REPLYCOUNT",false));
	setCC_TRANSCOUNT(WSHelper.getInteger(e,"CC_TRANSCOUNT",false));
	setCC_DAYCOUNT(WSHelper.getInteger(e,"CC_DAYCOUNT",false));
  }

  public Element toXMLElement(WSHelper helper, Element parent){
	Element node = helper.createElement("ns4:ResponseEchoBoardItem");
	fillXML(helper, node);
	return node;
  }

  public void fillXML(WSHelper helper, Element node){
	// Base fields are written before this class's fields, so in the output they come before item
	// and the counters.
	super.fillXML(helper,node);
	// item is added as a nested node only when set; the scalar fields below are passed to addChild
	// whether or not they are null.
	if(_item !=null) {
	 helper.addChildNode(node,"ns4:item",null,_item);
	}
	helper.addChild(node, "ns4:UNIQ_KEY", String.valueOf(_UNIQ_KEY),false);
	helper.addChild(node, "ns4:TARGET_GENDER", String.valueOf(_TARGET_GENDER),false);
	helper.addChild(node, "ns4:CLOSING_CONDITIONS", String.valueOf(_CLOSING_CONDITIONS),false);
	helper.addChild(node, "ns4:CC_REPLYCOUNT", String.valueOf(_CC_REPLYCOUNT),false);
	helper.addChild(node, "ns4:CC_TRANSCOUNT", String.valueOf(_CC_TRANSCOUNT),false);
	helper.addChild(node, "ns4:CC_DAYCOUNT", String.valueOf(_CC_DAYCOUNT),false);
  }
}
