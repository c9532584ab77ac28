/*
 * Base request carrying a requestor ID and password, mapped to and from an ns4:Request element.
 * load reads both values by their unprefixed names. fillXML writes them back as ns4-prefixed
 * children in the same order.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class Request extends WSObject {

    private String _RequestorID;
    private String _RequestorPassword;

    public String getRequestorID(){

        return _RequestorID;
    }

    public void setRequestorID(String RequestorID){

        _RequestorID = RequestorID;
    }

    public String getRequestorPassword(){

        return _RequestorPassword;
    }

    public void setRequestorPassword(String RequestorPassword){

        _RequestorPassword = RequestorPassword;
    }

    public static Request loadFrom(Element element) throws Exception
    {
        if(WSHelper.isNull(element))
        {
            return null;
        }
        Request out = new Request();
        out.load(element);
        return out;
    }

    protected void load(Element xmlElement) throws Exception {
        setRequestorID(WSHelper.getString(xmlElement,"RequestorID",false));

        setRequestorPassword(WSHelper.getString(xmlElement,"RequestorPassword",false));

    }

    public Element toXMLElement(WSHelper webHelper, Element cx){

        Element element = webHelper.createElement("ns4:Request");

        fillXML(webHelper,element);

        return element;
    }

    public void fillXML(WSHelper webHelper,Element element) {
        // Both children are passed to addChild unconditionally. String.valueOf turns an unset ID
        // or password into the text null, so a request whose fields were never set still supplies
        // both children with that text.
        webHelper.addChild(element, "ns4:RequestorID", String.valueOf(_RequestorID), false);
        webHelper.addChild(element, "ns4:RequestorPassword", String.valueOf(_RequestorPassword), false);
    }

}
