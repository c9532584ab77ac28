/*
 * Parses the DeleteQNAItem reply element: _472_QNA.DeleteQNAItem passes the body's first child to
 * loadFrom and returns getDeleteQNAItemResult. The ResponseQNADeleteItem result is read from the
 * DeleteQNAItemResult child, and fillXML writes it back as ns4:DeleteQNAItemResult inside
 * ns4:DeleteQNAItemResponse.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_QNA_DeleteQNAItemResponse extends WSObject{

	private ResponseQNADeleteItem _DeleteQNAItemResult;

	public ResponseQNADeleteItem getDeleteQNAItemResult(){

		return _DeleteQNAItemResult;

	}

	public void setDeleteQNAItemResult(ResponseQNADeleteItem value){

		_DeleteQNAItemResult = value;

	}

	

	/**
	 * A null return here makes the caller's getter call throw NullPointerException, so the reply
	 * must contain this element.
	 */
	public static _472_QNA_DeleteQNAItemResponse loadFrom(Element node) throws Exception{

		if(WSHelper.isNull(node))

			return null;

		_472_QNA_DeleteQNAItemResponse m = new _472_QNA_DeleteQNAItemResponse();

		m.load(node);

		return m;

	}

	

	protected void load(Element node) throws Exception{

	

		setDeleteQNAItemResult(

			ResponseQNADeleteItem.loadFrom(

				WSHelper.getElement(node,"DeleteQNAItemResult")));

	}

	

	@Override
	public Element toXMLElement(WSHelper helper,Element root){

		Element elementNode = helper.createElement("ns4:DeleteQNAItemResponse");

		fillXML(helper, elementNode);

		return elementNode;

	}

	

	@Override
	public void fillXML(WSHelper helper,Element elementNode){

	

		ResponseQNADeleteItem tDeleteQNAItemResult = _DeleteQNAItemResult;

		// A null result is left out of the output.
		if(tDeleteQNAItemResult!=null){

			helper.addChildNode(elementNode,"ns4:DeleteQNAItemResult",null,tDeleteQNAItemResult); 

		}

	}

	

}
