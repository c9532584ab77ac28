/*
 * Holds the GetNewRcvQNA reply, one ResponseNewRcvQNA result, and moves it between DOM and object
 * form. load reads the GetNewRcvQNAResult child through ResponseNewRcvQNA.loadFrom. toXMLElement
 * builds ns4:GetNewRcvQNAResponse, and fillXML writes the result back under
 * ns4:GetNewRcvQNAResult.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Reply element for GetNewRcvQNA. Its result type is ResponseNewRcvQNA.
 */
public class _472_QNA_GetNewRcvQNAResponse extends WSObject{

	private ResponseNewRcvQNA _GetNewRcvQNAResult;

	public ResponseNewRcvQNA getGetNewRcvQNAResult(){

		return _GetNewRcvQNAResult;

	}

	public void setGetNewRcvQNAResult(ResponseNewRcvQNA value){

		_GetNewRcvQNAResult = value;

	}

	

	/**
	 * Returns null for a node that WSHelper.isNull flags, so only a node that passes that check
	 * reaches load.
	 */
	public static _472_QNA_GetNewRcvQNAResponse loadFrom(Element node) throws Exception{

		if(WSHelper.isNull(node))

			return null;

		_472_QNA_GetNewRcvQNAResponse m = new _472_QNA_GetNewRcvQNAResponse();

		m.load(node);

		return m;

	}

	

	protected void load(Element node) throws Exception{

	

		setGetNewRcvQNAResult(

			ResponseNewRcvQNA.loadFrom(

				WSHelper.getElement(node,"GetNewRcvQNAResult")));

	}

	

	@Override
	public Element toXMLElement(WSHelper helper,Element root){

		Element elementNode = helper.createElement("ns4:GetNewRcvQNAResponse");

		fillXML(helper, elementNode);

		return elementNode;

	}

	

	@Override
	public void fillXML(WSHelper helper,Element elementNode){

	

		// Copying the field into a local before the test means the null check and the write use
		// the same reference.
		ResponseNewRcvQNA tGetNewRcvQNAResult = _GetNewRcvQNAResult;

		if(tGetNewRcvQNAResult!=null){

			helper.addChildNode(elementNode,"ns4:GetNewRcvQNAResult",null,tGetNewRcvQNAResult); 

		}

	}

	

}
