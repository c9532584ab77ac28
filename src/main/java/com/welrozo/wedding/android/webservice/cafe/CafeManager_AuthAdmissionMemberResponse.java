/*
 * Response wrapper for AuthAdmissionMember. CafeManager passes the first element of the SOAP body
 * to loadFrom, which builds an instance and, through load, parses the AuthAdmissionMemberResult
 * child into a Response. getAuthAdmissionMemberResult hands that Response back. toXMLElement and
 * fillXML write the same shape out under the ns4 prefix.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class CafeManager_AuthAdmissionMemberResponse extends WSObject {


	private Response _AuthAdmissionMemberResult;
	public Response getAuthAdmissionMemberResult() {
		return _AuthAdmissionMemberResult;
	}

	public void setAuthAdmissionMemberResult(Response value) {
		_AuthAdmissionMemberResult = value;
	}



    public static CafeManager_AuthAdmissionMemberResponse loadFrom(Element element) throws Exception 
    {
        // When WSHelper.isNull reports the element as null, no wrapper is built and null is
        // returned to CafeManager, which calls the result getter on it directly.
        if ( WSHelper.isNull( element) )
        {
            return null;
        }

        CafeManager_AuthAdmissionMemberResponse tr = new CafeManager_AuthAdmissionMemberResponse();
        tr.load(element);

        return tr;

    }

    protected void load(Element element) throws Exception
    {

			setAuthAdmissionMemberResult(Response.loadFrom( WSHelper.getElement(element,"AuthAdmissionMemberResult") ));

    }

	public Element toXMLElement( WSHelper helper, Element parent )
	{
		Element e = helper.createElement("ns4:AuthAdmissionMemberResponse");
		fillXML(helper,e);
		return e;
	}

	public void fillXML( WSHelper helper, Element element ) {
	 
		if( _AuthAdmissionMemberResult != null ){
			helper.addChildNode(element, "ns4:AuthAdmissionMemberResult", null, _AuthAdmissionMemberResult );
		}

	}

}
