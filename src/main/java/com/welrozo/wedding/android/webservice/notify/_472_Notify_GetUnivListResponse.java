/*
 * Maps the GetUnivListResponse element to and from one ResponseUnivList2 result. loadFrom skips
 * absent elements and otherwise lets load parse the GetUnivListResult child through
 * ResponseUnivList2.loadFrom; toXMLElement creates ns4:GetUnivListResponse and fillXML nests the
 * result under ns4:GetUnivListResult. Reading and writing use the same child name, differing only
 * by the ns4 prefix.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_Notify_GetUnivListResponse extends WSObject {
	private ResponseUnivList2 _GetUnivListResult;
	public ResponseUnivList2 getGetUnivListResult() {
		return _GetUnivListResult;
	}
	public void setGetUnivListResult(ResponseUnivList2 value){
		_GetUnivListResult= value;
	}
	
	

	public static _472_Notify_GetUnivListResponse loadFrom(Element el) throws Exception{
		if(WSHelper.isNull(el))
			return null;
		_472_Notify_GetUnivListResponse obj = new _472_Notify_GetUnivListResponse();
		obj.load(el);
		return obj;
	}

	protected void load(Element el) throws Exception{
setGetUnivListResult(ResponseUnivList2.loadFrom(WSHelper.getElement(el, "GetUnivListResult") ));
	}

	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element el = helper.createElement("ns4:GetUnivListResponse");
		fillXML(helper, el);
		return el;
    }

	@Override
    public void fillXML(WSHelper helper, Element el) {
		// With no result loaded or set, the written response carries no result child.
		if(null != _GetUnivListResult){
			helper.addChildNode(el, "ns4:GetUnivListResult", null, _GetUnivListResult);
		}
	}
}
