/*
 * Holds the SetQNAItem reply, one ResponseQNASetItem, and converts it between DOM and object form.
 * load reads SetQNAItemResult through ResponseQNASetItem.loadFrom. toXMLElement creates
 * ns4:SetQNAItemResponse, and fillXML writes the result under ns4:SetQNAItemResult.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Reply element for SetQNAItem. Its result type is ResponseQNASetItem.
 */
public class _472_QNA_SetQNAItemResponse extends WSObject{

	private ResponseQNASetItem _SetQNAItemResult;

	public ResponseQNASetItem getSetQNAItemResult(){

		return _SetQNAItemResult;

	}

	public void setSetQNAItemResult(ResponseQNASetItem value){

		_SetQNAItemResult = value;

	}

	

	/**
	 * Null comes back for a node that WSHelper.isNull flags, never a reply with an unset result.
	 */
	public static _472_QNA_SetQNAItemResponse loadFrom(Element node) throws Exception{

		if(WSHelper.isNull(node))

			return null;

		_472_QNA_SetQNAItemResponse m = new _472_QNA_SetQNAItemResponse();

		m.load(node);

		return m;

	}

	

	/**
	 * load runs only after loadFrom has created the instance, and it overwrites the result field.
	 */
	protected void load(Element node) throws Exception{

	

		setSetQNAItemResult(

			ResponseQNASetItem.loadFrom(

				WSHelper.getElement(node,"SetQNAItemResult")));

	}

	

	@Override
	public Element toXMLElement(WSHelper helper,Element root){

		Element elementNode = helper.createElement("ns4:SetQNAItemResponse");

		fillXML(helper, elementNode);

		return elementNode;

	}

	

	@Override
	public void fillXML(WSHelper helper,Element elementNode){

	

		ResponseQNASetItem tSetQNAItemResult = _SetQNAItemResult;

		// If the result is null, no child is added.
		if(tSetQNAItemResult!=null){

			helper.addChildNode(elementNode,"ns4:SetQNAItemResult",null,tSetQNAItemResult); 

		}

	}

	

}
