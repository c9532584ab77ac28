package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Wrapper for one RequestsetProfile_diary, written under the root element ns4:setProfile.
 */
public class diary_service_setProfile extends WSObject {
	
	private RequestsetProfile_diary _Params ;
	
	public RequestsetProfile_diary getParams(){
		return _Params;
	}
	
	public void setParams(RequestsetProfile_diary value){
		_Params = value;
	}
	
	/**
	 *	Loads diary_service_setProfile object from XML Node
	 *  @param element XML Element to be loaded
	 *  @return loaded object
	**/
	public static diary_service_setProfile loadFrom(Element element) throws Exception {
		// A null result means WSHelper.isNull flagged the element, so callers must check for it.
		if (WSHelper.isNull(element))
		{
			return null;
		}
		diary_service_setProfile obj = new diary_service_setProfile();
		obj.load(element);
		return obj;
	}
	
	/**
	 *	Loads diary_service_setProfile object from XML Node
	 *  @param __Node XML Element to be loaded
	**/
	protected void load(Element __Node) throws Exception {
		
		// Looks up the plain name "Params", while fillXML writes "ns4:Params".
		setParams(  RequestsetProfile_diary.loadFrom( WSHelper.getElement(__Node, "Params") ) );
	}
	
	public Element toXMLElement(WSHelper helper, Element element){
		Element n = helper.createElement("ns4:setProfile");
		fillXML(helper,n);
		return n;
	}
	
	public void fillXML(WSHelper helper,Element rootNode){
		// A null Params writes no child.
		if(_Params != null)
			helper.addChildNode(rootNode,"ns4:Params",null,_Params);
	}
	
}
