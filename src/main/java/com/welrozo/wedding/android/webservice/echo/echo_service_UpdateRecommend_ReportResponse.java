/*
 * Parses the UpdateRecommend_ReportResponse element that echo_service takes from the SOAP body and
 * keeps its single child, UpdateRecommend_ReportResult, as a base Response. echo_service returns
 * that value to the caller.
 */
package com.welrozo.wedding.android.webservice.echo;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class echo_service_UpdateRecommend_ReportResponse extends WSObject {
  private Response _UpdateRecommend_ReportResult;
  /**
   * Get UpdateRecommend_ReportResult
   * @return
   */
  public Response getUpdateRecommend_ReportResult() {
    return _UpdateRecommend_ReportResult;
  }
  /**
   * Set UpdateRecommend_ReportResult
   * @param value
   */
  public void setUpdateRecommend_ReportResult(Response value) {
	_UpdateRecommend_ReportResult = value;
  }


	/**
	 * Returns null for a null element, otherwise a new instance filled by load.
	 */
	public static echo_service_UpdateRecommend_ReportResponse loadFrom(Element e) throws Exception {
		if (WSHelper.isNull(e))
			return null;
		echo_service_UpdateRecommend_ReportResponse obj = new echo_service_UpdateRecommend_ReportResponse();
		obj.load(e);
		return obj;
	}
	protected void load(Element e) throws Exception{
		// The result child is parsed as a plain Response, so only base fields are read from it.
		setUpdateRecommend_ReportResult(Response.loadFrom(WSHelper.getElement(e,"UpdateRecommend_ReportResult")));
	}
	public Element toXMLElement(WSHelper helper, Element parent)	{
		Element node = helper.createElement("ns4:UpdateRecommend_ReportResponse");
		fillXML(helper, node);
		return node;
	}
	public void fillXML(WSHelper helper, Element node){
		// Writing back mirrors load, and the result is nested only when it is set.
		if(_UpdateRecommend_ReportResult !=null) {
			helper.addChildNode(node,"ns4:UpdateRecommend_ReportResult",null,_UpdateRecommend_ReportResult);
		}
	}
}
