/*
 * Reply carrying the base status fields plus a company id and a company name. load reads the
 * Response part first and then COMPANY_ID and COMPANY_NAME. fillXML writes the status fields and
 * then the two ns4-prefixed children in that order, and toXMLElement wraps them in an
 * ns4:ResponseCompanyInfoBBS element.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseCompanyInfoBBS extends Response {

    public ResponseCompanyInfoBBS()
    {
    }

    private String _COMPANY_ID;

    public String getCOMPANY_ID(){
        return _COMPANY_ID;
    }

    public void setCOMPANY_ID
    (String value){
        _COMPANY_ID=value;
    }

    private String _COMPANY_NAME;

    public String getCOMPANY_NAME(){
        return _COMPANY_NAME;
    }

    public void setCOMPANY_NAME
    (String value){
        _COMPANY_NAME=value;
    }


    public static ResponseCompanyInfoBBS loadFrom(Element parent)throws Exception{
        // A parent that WSHelper.isNull rejects gives null, not a reply with empty fields.
        if(WSHelper.isNull(parent))
            return null;
        ResponseCompanyInfoBBS newChild=new ResponseCompanyInfoBBS();
        newChild.load(parent);
        return newChild;
    }

    @Override
    protected void load(Element parent)throws Exception{
        super.load(parent);
        // The id is read before the name, which mirrors the order fillXML writes them in.
        setCOMPANY_ID(WSHelper.getString(parent,"COMPANY_ID",false));
        setCOMPANY_NAME(WSHelper.getString(parent,"COMPANY_NAME",false));
    }

    @Override
    public Element toXMLElement(WSHelper helper,Element parent){
        Element e=helper.createElement("ns4:ResponseCompanyInfoBBS");
        fillXML(helper,e);
        return e;
    }

    @Override
    public void fillXML(WSHelper helper,Element e){
        super.fillXML(helper,e);
        // Both children are passed to addChild after the status children, id first.
        helper.addChild(e,"ns4:COMPANY_ID",String.valueOf(_COMPANY_ID),false);
        helper.addChild(e,"ns4:COMPANY_NAME",String.valueOf(_COMPANY_NAME),false);
    }

}
