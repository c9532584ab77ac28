/*
 * Wraps a RequestEcho_report as the body of the UpdateRecommend_Report operation: echo_service
 * sets Params and calls toXMLElement, which creates the ns4:UpdateRecommend_Report element and
 * nests Params under it.
 */
package com.welrozo.wedding.android.webservice.echo;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class echo_service_UpdateRecommend_Report extends WSObject {
  private RequestEcho_report _Params;
  /**
   * Get Params
   * @return
   */
  public RequestEcho_report getParams() {
    return _Params;
  }
  /**
   * Set Params
   * @param value
   */
  public void setParams(RequestEcho_report value) {
	_Params = value;
  }


	/**
	 * loadFrom and load read the same structure back, returning null for a null element.
	 */
	public static echo_service_UpdateRecommend_Report loadFrom(Element e) throws Exception {
		if (WSHelper.isNull(e))
			return null;
		echo_service_UpdateRecommend_Report obj = new echo_service_UpdateRecommend_Report();
		obj.load(e);
		return obj;
	}
	protected void load(Element e) throws Exception{
		setParams(RequestEcho_report.loadFrom(WSHelper.getElement(e,"Params")));
	}
	public Element toXMLElement(WSHelper helper, Element parent)	{
		Element node = helper.createElement("ns4:UpdateRecommend_Report");
		fillXML(helper, node);
		return node;
	}
	public void fillXML(WSHelper helper, Element node){
		// When Params is null, the operation element is sent with no children.
		if(_Params !=null) {
			helper.addChildNode(node,"ns4:Params",null,_Params);
		}
	}
}
