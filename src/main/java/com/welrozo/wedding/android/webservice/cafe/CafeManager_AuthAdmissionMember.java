/*
 * Request wrapper for AuthAdmissionMember. CafeManager stores the caller's RequestAllowCafeMember
 * in it and calls toXMLElement to get the ns4:AuthAdmissionMember element sent as the request
 * method. loadFrom and load do the reverse, rebuilding the wrapper from an element by reading its
 * Params child.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class CafeManager_AuthAdmissionMember extends WSObject {


	private RequestAllowCafeMember _Params;
	public RequestAllowCafeMember getParams() {
		return _Params;
	}

	public void setParams(RequestAllowCafeMember value) {
		_Params = value;
	}



    public static CafeManager_AuthAdmissionMember loadFrom(Element element) throws Exception 
    {
        if ( WSHelper.isNull( element) )
        {
            return null;
        }

        CafeManager_AuthAdmissionMember tr = new CafeManager_AuthAdmissionMember();
        tr.load(element);

        return tr;

    }

    protected void load(Element element) throws Exception
    {

			setParams(RequestAllowCafeMember.loadFrom( WSHelper.getElement(element,"Params") ));

    }

	public Element toXMLElement( WSHelper helper, Element parent )
	{
		Element e = helper.createElement("ns4:AuthAdmissionMember");
		fillXML(helper,e);
		return e;
	}

	public void fillXML( WSHelper helper, Element element ) {
	 
		// A null parameter produces no Params child at all, so the operation element goes out with
		// no children.
		if( _Params != null ){
			helper.addChildNode(element, "ns4:Params", null, _Params );
		}

	}

}
