/*
 * Wraps a RequestGetUnivItem as the Params child of an ns4:GetUnivItem element. load hands that
 * child to RequestGetUnivItem.loadFrom, and fillXML nests the stored parameters back under the
 * same child name.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class main_service_GetUnivItem extends WSObject {

	private RequestGetUnivItem _Params;
	public RequestGetUnivItem getParams(){
		return _Params ;
	}
	public void setParams(RequestGetUnivItem value){
		_Params = value;
	}


	public static main_service_GetUnivItem loadFrom(Element element) throws Exception {
		if (WSHelper.isNull(element))
			return null;
		main_service_GetUnivItem instance=new main_service_GetUnivItem();
		instance.load(element);
		return instance;
	}

	protected void load(Element element) throws Exception{
		// Params is null whenever RequestGetUnivItem.loadFrom returns null for this child.
		RequestGetUnivItem Params = RequestGetUnivItem.loadFrom(WSHelper.getElement(element, "Params"));
		setParams(Params);
	}



	@Override
	public Element toXMLElement(WSHelper helper, Element parent){
		Element e = helper.createElement("ns4:GetUnivItem");
		fillXML(helper, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper helper, Element parent){
		//Fill Parent..

		RequestGetUnivItem Params = _Params;
		// Only non-null parameters produce a Params child.
		if(Params != null){
			helper.addChildNode(parent, "ns4:Params", null,Params);
		}

	}
}
