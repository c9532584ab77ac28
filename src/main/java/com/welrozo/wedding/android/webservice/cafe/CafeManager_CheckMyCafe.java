/*
 * Request wrapper for CheckMyCafe. CafeManager sets a RequestCafe on it and calls toXMLElement to
 * obtain the ns4:CheckMyCafe element carried as the request method. loadFrom and load rebuild the
 * wrapper from an element's Params child.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class CafeManager_CheckMyCafe extends WSObject {


	private RequestCafe _Params;
	public RequestCafe getParams() {
		return _Params;
	}

	public void setParams(RequestCafe value) {
		_Params = value;
	}



    public static CafeManager_CheckMyCafe loadFrom(Element element) throws Exception 
    {
        if ( WSHelper.isNull( element) )
        {
            return null;
        }

        CafeManager_CheckMyCafe tr = new CafeManager_CheckMyCafe();
        tr.load(element);

        return tr;

    }

    protected void load(Element element) throws Exception
    {

			setParams(RequestCafe.loadFrom( WSHelper.getElement(element,"Params") ));

    }

	public Element toXMLElement( WSHelper helper, Element parent )
	{
		Element e = helper.createElement("ns4:CheckMyCafe");
		fillXML(helper,e);
		return e;
	}

	public void fillXML( WSHelper helper, Element element ) {
	 
		// With a null RequestCafe the Params child is skipped, so the element is sent with no
		// children.
		if( _Params != null ){
			helper.addChildNode(element, "ns4:Params", null, _Params );
		}

	}

}
