/*
 * Wraps a RequestQNADeleteItem as the ns4:DeleteQNAItem element, which _472_QNA.DeleteQNAItem
 * stores as the request method after calling setParams. fillXML adds the ns4:Params child only
 * when a parameter is set, and load reads it back from the Params child.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_QNA_DeleteQNAItem extends WSObject{

	private RequestQNADeleteItem _Params;

	public RequestQNADeleteItem getParams(){

		return _Params;

	}

	public void setParams(RequestQNADeleteItem value){

		_Params = value;

	}

	

	/**
	 * Returns null for a node WSHelper.isNull accepts, otherwise a newly loaded wrapper.
	 */
	public static _472_QNA_DeleteQNAItem loadFrom(Element node) throws Exception{

		if(WSHelper.isNull(node))

			return null;

		_472_QNA_DeleteQNAItem m = new _472_QNA_DeleteQNAItem();

		m.load(node);

		return m;

	}

	

	protected void load(Element node) throws Exception{

	

		setParams(

			RequestQNADeleteItem.loadFrom(

				WSHelper.getElement(node,"Params")));

	}

	

	@Override
	public Element toXMLElement(WSHelper helper,Element root){

		Element elementNode = helper.createElement("ns4:DeleteQNAItem");

		fillXML(helper, elementNode);

		return elementNode;

	}

	

	@Override
	public void fillXML(WSHelper helper,Element elementNode){

	

		RequestQNADeleteItem tParams = _Params;

		if(tParams!=null){

			helper.addChildNode(elementNode,"ns4:Params",null,tParams); 

		}

	}

	

}
