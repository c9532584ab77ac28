/*
 * Wraps a RequestEchoResBoardItems as the getEchoResBoardItems operation element. echo_service
 * sets Params, then toXMLElement builds ns4:getEchoResBoardItems with Params nested as ns4:Params.
 */
package com.welrozo.wedding.android.webservice.echo;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class echo_service_getEchoResBoardItems extends WSObject {
  private RequestEchoResBoardItems _Params;
  /**
   * Get Params
   * @return
   */
  public RequestEchoResBoardItems getParams() {
    return _Params;
  }
  /**
   * Set Params
   * @param value
   */
  public void setParams(RequestEchoResBoardItems value) {
	_Params = value;
  }


	/**
	 * Reads the same structure back, giving null for a null element.
	 */
	public static echo_service_getEchoResBoardItems loadFrom(Element e) throws Exception {
		if (WSHelper.isNull(e))
			return null;
		echo_service_getEchoResBoardItems obj = new echo_service_getEchoResBoardItems();
		obj.load(e);
		return obj;
	}

	protected void load(Element e) throws Exception{
		// Params is read from the child element named Params, the same name fillXML writes.
		setParams(RequestEchoResBoardItems.loadFrom(WSHelper.getElement(e,"Params")));
	}

	public Element toXMLElement(WSHelper helper, Element parent)	{
		Element node = helper.createElement("ns4:getEchoResBoardItems");
		fillXML(helper, node);
		return node;
	}

	public void fillXML(WSHelper helper, Element node){
		// A null Params leaves the operation element with no children.
		if(_Params !=null) {
			helper.addChildNode(node,"ns4:Params",null,_Params);
		}
	}
}
