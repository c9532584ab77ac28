/*
 * Parses the getEchoResBoardItemsResponse element taken from the SOAP body and keeps its
 * getEchoResBoardItemsResult child as a ResponseEchoResBoardItems.
 * echo_service.getEchoResBoardItems returns that value.
 */
package com.welrozo.wedding.android.webservice.echo;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class echo_service_getEchoResBoardItemsResponse extends WSObject {
  private ResponseEchoResBoardItems _getEchoResBoardItemsResult;
  /**
   * Get getEchoResBoardItemsResult
   * @return
   */
  public ResponseEchoResBoardItems getgetEchoResBoardItemsResult() {
    return _getEchoResBoardItemsResult;
  }
  /**
   * Set getEchoResBoardItemsResult
   * @param value
   */
  public void setgetEchoResBoardItemsResult(ResponseEchoResBoardItems value) {
	_getEchoResBoardItemsResult = value;
  }


	/**
	 * Returns null for a null element; otherwise load fills the single result field.
	 */
	public static echo_service_getEchoResBoardItemsResponse loadFrom(Element e) throws Exception {
		if (WSHelper.isNull(e))
			return null;
		echo_service_getEchoResBoardItemsResponse obj = new echo_service_getEchoResBoardItemsResponse();
		obj.load(e);
		return obj;
	}

	protected void load(Element e) throws Exception{
		// The result child goes to ResponseEchoResBoardItems.loadFrom, which reads the base
		// fields, TotalCount, PageSize and the nested Items array.
		setgetEchoResBoardItemsResult(ResponseEchoResBoardItems.loadFrom(WSHelper.getElement(e,"getEchoResBoardItemsResult")));
	}

	public Element toXMLElement(WSHelper helper, Element parent)	{
		Element node = helper.createElement("ns4:getEchoResBoardItemsResponse");
		fillXML(helper, node);
		return node;
	}

	public void fillXML(WSHelper helper, Element node){
		// Output mirrors load: the result is nested under its own element only when it is set.
		if(_getEchoResBoardItemsResult !=null) {
			helper.addChildNode(node,"ns4:getEchoResBoardItemsResult",null,_getEchoResBoardItemsResult);
		}
	}
}
