/*
 * Wraps the GetQNA_RESList request, one RequestQNAList under Params. It has the same shape as the
 * GetQNA_List_User request but uses the element name ns4:GetQNA_RESList. toXMLElement creates that
 * element and fillXML adds Params; loadFrom and load parse it back.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Request element for GetQNA_RESList; _472_QNA.GetQNA_RESList sets Params before serializing.
 */
public class _472_QNA_GetQNA_RESList extends WSObject{

	private RequestQNAList _Params;

	public RequestQNAList getParams(){

		return _Params;

	}

	public void setParams(RequestQNAList value){

		_Params = value;

	}

	

	/**
	 * Yields null for a node that WSHelper.isNull flags.
	 */
	public static _472_QNA_GetQNA_RESList loadFrom(Element node) throws Exception{

		if(WSHelper.isNull(node))

			return null;

		_472_QNA_GetQNA_RESList m = new _472_QNA_GetQNA_RESList();

		m.load(node);

		return m;

	}

	

	protected void load(Element node) throws Exception{

	

		setParams(

			RequestQNAList.loadFrom(

				WSHelper.getElement(node,"Params")));

	}

	

	@Override
	public Element toXMLElement(WSHelper helper,Element root){

		Element elementNode = helper.createElement("ns4:GetQNA_RESList");

		fillXML(helper, elementNode);

		return elementNode;

	}

	

	@Override
	public void fillXML(WSHelper helper,Element elementNode){

	

		RequestQNAList tParams = _Params;

		// Params is only written when it is set.
		if(tParams!=null){

			helper.addChildNode(elementNode,"ns4:Params",null,tParams); 

		}

	}

	

}
