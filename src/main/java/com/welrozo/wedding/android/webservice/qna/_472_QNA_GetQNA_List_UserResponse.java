/*
 * Carries the GetQNA_List_User reply, one ReponseQNAMemberList, between DOM and object form. load
 * reads the GetQNA_List_UserResult child through ReponseQNAMemberList.loadFrom and sets it.
 * toXMLElement builds ns4:GetQNA_List_UserResponse, and fillXML writes the result as
 * ns4:GetQNA_List_UserResult when it is present.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Reply element for GetQNA_List_User. Its result type is ReponseQNAMemberList.
 */
public class _472_QNA_GetQNA_List_UserResponse extends WSObject{

	private ReponseQNAMemberList _GetQNA_List_UserResult;

	public ReponseQNAMemberList getGetQNA_List_UserResult(){

		return _GetQNA_List_UserResult;

	}

	public void setGetQNA_List_UserResult(ReponseQNAMemberList value){

		_GetQNA_List_UserResult = value;

	}

	

	/**
	 * Returns null when WSHelper.isNull flags the node, so callers must check this object before
	 * calling the getter.
	 */
	public static _472_QNA_GetQNA_List_UserResponse loadFrom(Element node) throws Exception{

		if(WSHelper.isNull(node))

			return null;

		_472_QNA_GetQNA_List_UserResponse m = new _472_QNA_GetQNA_List_UserResponse();

		m.load(node);

		return m;

	}

	

	protected void load(Element node) throws Exception{

	

		setGetQNA_List_UserResult(

			ReponseQNAMemberList.loadFrom(

				WSHelper.getElement(node,"GetQNA_List_UserResult")));

	}

	

	@Override
	public Element toXMLElement(WSHelper helper,Element root){

		Element elementNode = helper.createElement("ns4:GetQNA_List_UserResponse");

		fillXML(helper, elementNode);

		return elementNode;

	}

	

	@Override
	public void fillXML(WSHelper helper,Element elementNode){

	

		ReponseQNAMemberList tGetQNA_List_UserResult = _GetQNA_List_UserResult;

		// A null result adds nothing, leaving the reply element empty.
		if(tGetQNA_List_UserResult!=null){

			helper.addChildNode(elementNode,"ns4:GetQNA_List_UserResult",null,tGetQNA_List_UserResult); 

		}

	}

	

}
