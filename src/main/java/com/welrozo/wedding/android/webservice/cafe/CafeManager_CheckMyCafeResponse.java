/*
 * Response wrapper for CheckMyCafe. CafeManager hands it the first element of the SOAP body, load
 * parses the CheckMyCafeResult child into a ResponseCafe, and getCheckMyCafeResult returns it.
 * toXMLElement and fillXML write the same structure back out under ns4.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class CafeManager_CheckMyCafeResponse extends WSObject {


	private ResponseCafe _CheckMyCafeResult;
	public ResponseCafe getCheckMyCafeResult() {
		return _CheckMyCafeResult;
	}

	public void setCheckMyCafeResult(ResponseCafe value) {
		_CheckMyCafeResult = value;
	}



    public static CafeManager_CheckMyCafeResponse loadFrom(Element element) throws Exception 
    {
        if ( WSHelper.isNull( element) )
        {
            return null;
        }

        CafeManager_CheckMyCafeResponse tr = new CafeManager_CheckMyCafeResponse();
        tr.load(element);

        return tr;

    }

    protected void load(Element element) throws Exception
    {

			// The child is looked up by its unprefixed local name, CheckMyCafeResult; how a
			// missing child is handled rests on WSHelper.getElement and ResponseCafe.loadFrom.
			setCheckMyCafeResult(ResponseCafe.loadFrom( WSHelper.getElement(element,"CheckMyCafeResult") ));

    }

	public Element toXMLElement( WSHelper helper, Element parent )
	{
		Element e = helper.createElement("ns4:CheckMyCafeResponse");
		fillXML(helper,e);
		return e;
	}

	public void fillXML( WSHelper helper, Element element ) {
	 
		if( _CheckMyCafeResult != null ){
			helper.addChildNode(element, "ns4:CheckMyCafeResult", null, _CheckMyCafeResult );
		}

	}

}
