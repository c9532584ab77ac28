/*
 * Wraps a RequestAddQTranItem as the ns4:AddCompanyTranList call element and can read one back
 * from XML. Serialization nests the parameter under ns4:Params only when it is set, and loading
 * reads the Params child through RequestAddQTranItem.loadFrom.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_QNA_AddCompanyTranList extends WSObject{

	private RequestAddQTranItem _Params;

	public RequestAddQTranItem getParams(){

		return _Params;

	}

	public void setParams(RequestAddQTranItem value){

		_Params = value;

	}

	

	/**
	 * Returns null instead of an instance when WSHelper.isNull accepts the node.
	 */
	public static _472_QNA_AddCompanyTranList loadFrom(Element node) throws Exception{

		if(WSHelper.isNull(node))

			return null;

		_472_QNA_AddCompanyTranList m = new _472_QNA_AddCompanyTranList();

		m.load(node);

		return m;

	}

	

	protected void load(Element node) throws Exception{

	

		setParams(

			RequestAddQTranItem.loadFrom(

				WSHelper.getElement(node,"Params")));

	}

	

	@Override
	public Element toXMLElement(WSHelper helper,Element root){

		Element elementNode = helper.createElement("ns4:AddCompanyTranList");

		fillXML(helper, elementNode);

		return elementNode;

	}

	

	@Override
	public void fillXML(WSHelper helper,Element elementNode){

	

		RequestAddQTranItem tParams = _Params;

		if(tParams!=null){

			helper.addChildNode(elementNode,"ns4:Params",null,tParams); 

		}

	}

	

}
