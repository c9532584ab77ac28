/*
 * Holds the ReponseQTranListItemList result of the GetCompanyTranList operation. The value is
 * loaded from the GetCompanyTranListResult child of the reply element and written back as
 * ns4:GetCompanyTranListResult inside ns4:GetCompanyTranListResponse.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_QNA_GetCompanyTranListResponse extends WSObject{

	private ReponseQTranListItemList _GetCompanyTranListResult;

	public ReponseQTranListItemList getGetCompanyTranListResult(){

		return _GetCompanyTranListResult;

	}

	public void setGetCompanyTranListResult(ReponseQTranListItemList value){

		_GetCompanyTranListResult = value;

	}

	

	/**
	 * Pairs with load: it checks the node with WSHelper.isNull and returns null in that case,
	 * before any field is read.
	 */
	public static _472_QNA_GetCompanyTranListResponse loadFrom(Element node) throws Exception{

		if(WSHelper.isNull(node))

			return null;

		_472_QNA_GetCompanyTranListResponse m = new _472_QNA_GetCompanyTranListResponse();

		m.load(node);

		return m;

	}

	

	protected void load(Element node) throws Exception{

	

		// Whatever ReponseQTranListItemList.loadFrom returns is stored directly as the result.
		setGetCompanyTranListResult(

			ReponseQTranListItemList.loadFrom(

				WSHelper.getElement(node,"GetCompanyTranListResult")));

	}

	

	@Override
	public Element toXMLElement(WSHelper helper,Element root){

		Element elementNode = helper.createElement("ns4:GetCompanyTranListResponse");

		fillXML(helper, elementNode);

		return elementNode;

	}

	

	@Override
	public void fillXML(WSHelper helper,Element elementNode){

	

		ReponseQTranListItemList tGetCompanyTranListResult = _GetCompanyTranListResult;

		// fillXML leaves out the child when no result is set.
		if(tGetCompanyTranListResult!=null){

			helper.addChildNode(elementNode,"ns4:GetCompanyTranListResult",null,tGetCompanyTranListResult); 

		}

	}

	

}
