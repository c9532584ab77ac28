package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Reply wrapper holding one Response under setProfileResult, written as ns4:setProfileResponse.
 */
public class diary_service_setProfileResponse extends WSObject {
	
	private Response _setProfileResult ;
	
	public Response getsetProfileResult(){
		return _setProfileResult;
	}
	
	public void setsetProfileResult(Response value){
		_setProfileResult = value;
	}
	
	/**
	 *	Loads diary_service_setProfileResponse object from XML Node
	 *  @param element XML Element to be loaded
	 *  @return loaded object
	**/
	public static diary_service_setProfileResponse loadFrom(Element element) throws Exception {
		// A null result means WSHelper.isNull flagged the element, so callers must check for it.
		if (WSHelper.isNull(element))
		{
			return null;
		}
		diary_service_setProfileResponse obj = new diary_service_setProfileResponse();
		obj.load(element);
		return obj;
	}
	
	/**
	 *	Loads diary_service_setProfileResponse object from XML Node
	 *  @param __Node XML Element to be loaded
	**/
	protected void load(Element __Node) throws Exception {
		
		// Looks up the plain name "setProfileResult", while fillXML writes the ns4-prefixed name.
		setsetProfileResult(  Response.loadFrom( WSHelper.getElement(__Node, "setProfileResult") ) );
	}
	
	public Element toXMLElement(WSHelper helper, Element element){
		Element n = helper.createElement("ns4:setProfileResponse");
		fillXML(helper,n);
		return n;
	}
	
	public void fillXML(WSHelper helper,Element rootNode){
		// A null result field writes no child element.
		if(_setProfileResult != null)
			helper.addChildNode(rootNode,"ns4:setProfileResult",null,_setProfileResult);
	}
	
}
