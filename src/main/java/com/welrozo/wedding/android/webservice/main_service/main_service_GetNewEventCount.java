/*
 * Wraps the single Params argument of the GetNewEventCount operation as an ns4:GetNewEventCount
 * element, and reads one back from XML through loadFrom and load.
 */
package com.welrozo.wedding.android.webservice.main_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class main_service_GetNewEventCount extends WSObject {
	private Request _Params;

	public Request getParams() {
		return this._Params;
	}

	public void setParams(Request value) {
		this._Params = value;
	}

	public static main_service_GetNewEventCount loadFrom(Element element)
			throws Exception {
		if (WSHelper.isNull(element))
			return null;
		main_service_GetNewEventCount instance = new main_service_GetNewEventCount();
		instance.load(element);
		return instance;
	}

	protected void load(Element __element) throws Exception {
		
		// Finds the child named "Params" and parses it with Request.loadFrom.
		this.setParams(Request.loadFrom(WSHelper.getElement(__element, "Params")));

	}

	public Element toXMLElement(WSHelper helper, Element parent) {

		Element __element = helper.createElement("ns4:GetNewEventCount");

		fillXML(helper, __element);
		return __element;
	}

	public void fillXML(WSHelper helper, Element __element) {
		
		// With no Params set, the operation element is written with no children.
		if (this._Params!=null){
			helper.addChildNode(__element, "ns4:Params", null, this._Params);
		}

	}

}
