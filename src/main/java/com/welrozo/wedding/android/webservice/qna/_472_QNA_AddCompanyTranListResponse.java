/*
 * Holds the Response result of the AddCompanyTranList operation. _472_QNA.AddCompanyTranList
 * builds it with loadFrom from the reply element and returns only the loaded result. toXMLElement
 * and fillXML write the same value back as ns4:AddCompanyTranListResult under
 * ns4:AddCompanyTranListResponse.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_QNA_AddCompanyTranListResponse extends WSObject{

	private Response _AddCompanyTranListResult;

	public Response getAddCompanyTranListResult(){

		return _AddCompanyTranListResult;

	}

	public void setAddCompanyTranListResult(Response value){

		_AddCompanyTranListResult = value;

	}

	

	public static _472_QNA_AddCompanyTranListResponse loadFrom(Element node) throws Exception{

		if(WSHelper.isNull(node))

			return null;

		_472_QNA_AddCompanyTranListResponse m = new _472_QNA_AddCompanyTranListResponse();

		m.load(node);

		return m;

	}

	

	protected void load(Element node) throws Exception{

	

		// The child is looked up by the bare name AddCompanyTranListResult, while fillXML writes
		// the ns4-qualified name.
		setAddCompanyTranListResult(

			Response.loadFrom(

				WSHelper.getElement(node,"AddCompanyTranListResult")));

	}

	

	@Override
	public Element toXMLElement(WSHelper helper,Element root){

		Element elementNode = helper.createElement("ns4:AddCompanyTranListResponse");

		fillXML(helper, elementNode);

		return elementNode;

	}

	

	@Override
	public void fillXML(WSHelper helper,Element elementNode){

	

		Response tAddCompanyTranListResult = _AddCompanyTranListResult;

		// A null result writes an empty response element.
		if(tAddCompanyTranListResult!=null){

			helper.addChildNode(elementNode,"ns4:AddCompanyTranListResult",null,tAddCompanyTranListResult); 

		}

	}

	

}
