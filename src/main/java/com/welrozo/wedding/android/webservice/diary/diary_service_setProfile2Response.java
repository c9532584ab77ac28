package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Reply wrapper holding one Response under setProfile2Result, written as ns4:setProfile2Response.
 */
public class diary_service_setProfile2Response extends WSObject {
	
	private Response _setProfile2Result ;
	
	public Response getsetProfile2Result(){
		return _setProfile2Result;
	}
	
	public void setsetProfile2Result(Response value){
		_setProfile2Result = value;
	}
	
	/**
	 *	Loads diary_service_setProfile2Response object from XML Node
	 *  @param element XML Element to be loaded
	 *  @return loaded object
	**/
	public static diary_service_setProfile2Response loadFrom(Element element) throws Exception {
		// A null result means WSHelper.isNull flagged the element, so callers must check for it.
		if (WSHelper.isNull(element))
		{
			return null;
		}
		diary_service_setProfile2Response obj = new diary_service_setProfile2Response();
		obj.load(element);
		return obj;
	}
	
	/**
	 *	Loads diary_service_setProfile2Response object from XML Node
	 *  @param __Node XML Element to be loaded
	**/
	protected void load(Element __Node) throws Exception {
		
		// Looks up the plain name "setProfile2Result", while fillXML writes the ns4-prefixed name.
		setsetProfile2Result(  Response.loadFrom( WSHelper.getElement(__Node, "setProfile2Result") ) );
	}
	
	public Element toXMLElement(WSHelper helper, Element element){
		Element n = helper.createElement("ns4:setProfile2Response");
		fillXML(helper,n);
		return n;
	}
	
	public void fillXML(WSHelper helper,Element rootNode){
		// A null result field writes no child element.
		if(_setProfile2Result != null)
			helper.addChildNode(rootNode,"ns4:setProfile2Result",null,_setProfile2Result);
	}
	
}
