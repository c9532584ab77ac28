/*
 * Parses the getEchoBoardItemResponse element taken from the SOAP body and keeps its
 * getEchoBoardItemResult child as a ResponseEchoBoardItem, which echo_service.getEchoBoardItem
 * returns.
 */
package com.welrozo.wedding.android.webservice.echo;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class echo_service_getEchoBoardItemResponse extends WSObject {
  private ResponseEchoBoardItem _getEchoBoardItemResult;
  /**
   * Get getEchoBoardItemResult
   * @return
   */
  public ResponseEchoBoardItem getgetEchoBoardItemResult() {
    return _getEchoBoardItemResult;
  }
  /**
   * Set getEchoBoardItemResult
   * @param value
   */
  public void setgetEchoBoardItemResult(ResponseEchoBoardItem value) {
	_getEchoBoardItemResult = value;
  }


	/**
	 * Returns null for a null element; otherwise load fills the single result field.
	 */
	public static echo_service_getEchoBoardItemResponse loadFrom(Element e) throws Exception {
		if (WSHelper.isNull(e))
			return null;
		echo_service_getEchoBoardItemResponse obj = new echo_service_getEchoBoardItemResponse();
		obj.load(e);
		return obj;
	}
	protected void load(Element e) throws Exception{
		// The result is handed to ResponseEchoBoardItem.loadFrom, which reads the base Response
		// fields, the item and the counters.
		setgetEchoBoardItemResult(ResponseEchoBoardItem.loadFrom(WSHelper.getElement(e,"getEchoBoardItemResult")));
	}
	public Element toXMLElement(WSHelper helper, Element parent)	{
		Element node = helper.createElement("ns4:getEchoBoardItemResponse");
		fillXML(helper, node);
		return node;
	}
	public void fillXML(WSHelper helper, Element node){
		// The result is nested on output only when present, the reverse of load.
		if(_getEchoBoardItemResult !=null) {
			helper.addChildNode(node,"ns4:getEchoBoardItemResult",null,_getEchoBoardItemResult);
		}
	}
}
