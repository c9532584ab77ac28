/*
 * Carries the Response of the ClearCompanyTranList operation. The value is read from the
 * ClearCompanyTranListResult child and written back as ns4:ClearCompanyTranListResult inside
 * ns4:ClearCompanyTranListResponse.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_QNA_ClearCompanyTranListResponse extends WSObject{

	private Response _ClearCompanyTranListResult;

	public Response getClearCompanyTranListResult(){

		return _ClearCompanyTranListResult;

	}

	public void setClearCompanyTranListResult(Response value){

		_ClearCompanyTranListResult = value;

	}

	

	/**
	 * A null-checked factory, so callers must handle a null return before reading the result.
	 */
	public static _472_QNA_ClearCompanyTranListResponse loadFrom(Element node) throws Exception{

		if(WSHelper.isNull(node))

			return null;

		_472_QNA_ClearCompanyTranListResponse m = new _472_QNA_ClearCompanyTranListResponse();

		m.load(node);

		return m;

	}

	

	protected void load(Element node) throws Exception{

	

		// The read uses the bare child name, while fillXML writes the ns4-qualified one.
		setClearCompanyTranListResult(

			Response.loadFrom(

				WSHelper.getElement(node,"ClearCompanyTranListResult")));

	}

	

	@Override
	public Element toXMLElement(WSHelper helper,Element root){

		Element elementNode = helper.createElement("ns4:ClearCompanyTranListResponse");

		fillXML(helper, elementNode);

		return elementNode;

	}

	

	@Override
	public void fillXML(WSHelper helper,Element elementNode){

	

		Response tClearCompanyTranListResult = _ClearCompanyTranListResult;

		// Skipping a null result leaves the output as the empty response element.
		if(tClearCompanyTranListResult!=null){

			helper.addChildNode(elementNode,"ns4:ClearCompanyTranListResult",null,tClearCompanyTranListResult); 

		}

	}

	

}
