/*
 * Wraps the SetQNAItem request, one RequestQNASetItem under Params. toXMLElement creates
 * ns4:SetQNAItem, and fillXML appends Params as ns4:Params. loadFrom and load read the Params
 * child back into the field.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Request element for SetQNAItem; _472_QNA.SetQNAItem sets Params before serializing.
 */
public class _472_QNA_SetQNAItem extends WSObject{

	private RequestQNASetItem _Params;

	public RequestQNASetItem getParams(){

		return _Params;

	}

	public void setParams(RequestQNASetItem value){

		_Params = value;

	}

	

	/**
	 * For a node that WSHelper.isNull flags, null is returned and nothing is built.
	 */
	public static _472_QNA_SetQNAItem loadFrom(Element node) throws Exception{

		if(WSHelper.isNull(node))

			return null;

		_472_QNA_SetQNAItem m = new _472_QNA_SetQNAItem();

		m.load(node);

		return m;

	}

	

	protected void load(Element node) throws Exception{

	

		setParams(

			RequestQNASetItem.loadFrom(

				WSHelper.getElement(node,"Params")));

	}

	

	@Override
	public Element toXMLElement(WSHelper helper,Element root){

		Element elementNode = helper.createElement("ns4:SetQNAItem");

		fillXML(helper, elementNode);

		return elementNode;

	}

	

	@Override
	public void fillXML(WSHelper helper,Element elementNode){

	

		RequestQNASetItem tParams = _Params;

		// Unset Params means no child, so the request element is empty.
		if(tParams!=null){

			helper.addChildNode(elementNode,"ns4:Params",null,tParams); 

		}

	}

	

}
