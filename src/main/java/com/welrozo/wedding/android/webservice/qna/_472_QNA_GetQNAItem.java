/*
 * Carries the GetQNAItem request, one RequestQNAContents under Params. toXMLElement makes
 * ns4:GetQNAItem, and fillXML appends Params as ns4:Params. loadFrom and load rebuild the request
 * from an element by reading its Params child.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Request element for GetQNAItem; _472_QNA.GetQNAItem sets Params before serializing.
 */
public class _472_QNA_GetQNAItem extends WSObject{

	private RequestQNAContents _Params;

	public RequestQNAContents getParams(){

		return _Params;

	}

	public void setParams(RequestQNAContents value){

		_Params = value;

	}

	

	/**
	 * A null node gives null, never a request with unset Params.
	 */
	public static _472_QNA_GetQNAItem loadFrom(Element node) throws Exception{

		if(WSHelper.isNull(node))

			return null;

		_472_QNA_GetQNAItem m = new _472_QNA_GetQNAItem();

		m.load(node);

		return m;

	}

	

	protected void load(Element node) throws Exception{

	

		setParams(

			RequestQNAContents.loadFrom(

				WSHelper.getElement(node,"Params")));

	}

	

	@Override
	public Element toXMLElement(WSHelper helper,Element root){

		Element elementNode = helper.createElement("ns4:GetQNAItem");

		fillXML(helper, elementNode);

		return elementNode;

	}

	

	@Override
	public void fillXML(WSHelper helper,Element elementNode){

	

		RequestQNAContents tParams = _Params;

		// When Params is null no child is written, so the element is left without children.
		if(tParams!=null){

			helper.addChildNode(elementNode,"ns4:Params",null,tParams); 

		}

	}

	

}
