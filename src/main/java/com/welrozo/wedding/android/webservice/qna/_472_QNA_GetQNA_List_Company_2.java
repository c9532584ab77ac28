/*
 * Wraps the GetQNA_List_Company_2 request, whose payload is one RequestQNAList_2 under Params.
 * toXMLElement produces ns4:GetQNA_List_Company_2 and relies on fillXML to add ns4:Params.
 * loadFrom and load rebuild the request from an element's Params child.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Request element for GetQNA_List_Company_2; _472_QNA.GetQNA_List_Company_2 sets Params before serializing.
 */
public class _472_QNA_GetQNA_List_Company_2 extends WSObject{

	private RequestQNAList_2 _Params;

	public RequestQNAList_2 getParams(){

		return _Params;

	}

	public void setParams(RequestQNAList_2 value){

		_Params = value;

	}

	

	/**
	 * No instance is built when WSHelper.isNull flags the node; null is returned instead.
	 */
	public static _472_QNA_GetQNA_List_Company_2 loadFrom(Element node) throws Exception{

		if(WSHelper.isNull(node))

			return null;

		_472_QNA_GetQNA_List_Company_2 m = new _472_QNA_GetQNA_List_Company_2();

		m.load(node);

		return m;

	}

	

	/**
	 * load expects a non-null node, which loadFrom checks for before calling it.
	 */
	protected void load(Element node) throws Exception{

	

		setParams(

			RequestQNAList_2.loadFrom(

				WSHelper.getElement(node,"Params")));

	}

	

	@Override
	public Element toXMLElement(WSHelper helper,Element root){

		Element elementNode = helper.createElement("ns4:GetQNA_List_Company_2");

		fillXML(helper, elementNode);

		return elementNode;

	}

	

	@Override
	public void fillXML(WSHelper helper,Element elementNode){

	

		RequestQNAList_2 tParams = _Params;

		// Without Params, the request element has no children.
		if(tParams!=null){

			helper.addChildNode(elementNode,"ns4:Params",null,tParams); 

		}

	}

	

}
