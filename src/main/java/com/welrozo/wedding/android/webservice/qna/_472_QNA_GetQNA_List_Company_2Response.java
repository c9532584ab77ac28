/*
 * Holds the GetQNA_List_Company_2 reply as one ReponseQNAMemberList, the same result type the
 * GetQNA_List_User reply uses. load pulls the GetQNA_List_Company_2Result child through
 * ReponseQNAMemberList.loadFrom. toXMLElement creates ns4:GetQNA_List_Company_2Response, and
 * fillXML writes the result under ns4:GetQNA_List_Company_2Result.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Reply element for GetQNA_List_Company_2. Its result type is ReponseQNAMemberList.
 */
public class _472_QNA_GetQNA_List_Company_2Response extends WSObject{

	private ReponseQNAMemberList _GetQNA_List_Company_2Result;

	public ReponseQNAMemberList getGetQNA_List_Company_2Result(){

		return _GetQNA_List_Company_2Result;

	}

	public void setGetQNA_List_Company_2Result(ReponseQNAMemberList value){

		_GetQNA_List_Company_2Result = value;

	}

	

	/**
	 * Returns null for a node that WSHelper.isNull flags, so load only sees nodes that pass that
	 * check.
	 */
	public static _472_QNA_GetQNA_List_Company_2Response loadFrom(Element node) throws Exception{

		if(WSHelper.isNull(node))

			return null;

		_472_QNA_GetQNA_List_Company_2Response m = new _472_QNA_GetQNA_List_Company_2Response();

		m.load(node);

		return m;

	}

	

	protected void load(Element node) throws Exception{

	

		setGetQNA_List_Company_2Result(

			ReponseQNAMemberList.loadFrom(

				WSHelper.getElement(node,"GetQNA_List_Company_2Result")));

	}

	

	@Override
	public Element toXMLElement(WSHelper helper,Element root){

		Element elementNode = helper.createElement("ns4:GetQNA_List_Company_2Response");

		fillXML(helper, elementNode);

		return elementNode;

	}

	

	@Override
	public void fillXML(WSHelper helper,Element elementNode){

	

		ReponseQNAMemberList tGetQNA_List_Company_2Result = _GetQNA_List_Company_2Result;

		// A null result is not written, so the reply element stays empty.
		if(tGetQNA_List_Company_2Result!=null){

			helper.addChildNode(elementNode,"ns4:GetQNA_List_Company_2Result",null,tGetQNA_List_Company_2Result); 

		}

	}

	

}
