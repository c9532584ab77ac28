/*
 * Parses the getMyEchoItemsResponse element taken from the SOAP body and keeps its
 * getMyEchoItemsResult child as a ReponseMyEchoList, which echo_service.getMyEchoItems returns to
 * the caller.
 */
package com.welrozo.wedding.android.webservice.echo;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class echo_service_getMyEchoItemsResponse extends WSObject {
  private ReponseMyEchoList _getMyEchoItemsResult;
  /**
   * Get getMyEchoItemsResult
   * @return
   */
  public ReponseMyEchoList getgetMyEchoItemsResult() {
    return _getMyEchoItemsResult;
  }
  /**
   * Set getMyEchoItemsResult
   * @param value
   */
  public void setgetMyEchoItemsResult(ReponseMyEchoList value) {
	_getMyEchoItemsResult = value;
  }


	/**
	 * Returns null for a null element; otherwise load fills the single result field.
	 */
	public static echo_service_getMyEchoItemsResponse loadFrom(Element e) throws Exception {
		if (WSHelper.isNull(e))
			return null;
		echo_service_getMyEchoItemsResponse obj = new echo_service_getMyEchoItemsResponse();
		obj.load(e);
		return obj;
	}

	protected void load(Element e) throws Exception{
		// The result child is parsed by ReponseMyEchoList.loadFrom under the element name
		// getMyEchoItemsResult.
		setgetMyEchoItemsResult(ReponseMyEchoList.loadFrom(WSHelper.getElement(e,"getMyEchoItemsResult")));
	}

	public Element toXMLElement(WSHelper helper, Element parent)	{
		Element node = helper.createElement("ns4:getMyEchoItemsResponse");
		fillXML(helper, node);
		return node;
	}

	public void fillXML(WSHelper helper, Element node){
		// Output mirrors load, and the result is nested only when it is set.
		if(_getMyEchoItemsResult !=null) {
			helper.addChildNode(node,"ns4:getMyEchoItemsResult",null,_getMyEchoItemsResult);
		}
	}
}
