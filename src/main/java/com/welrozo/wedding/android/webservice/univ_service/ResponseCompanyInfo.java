/*
 * Reply carrying the base status fields plus a company name. load reads the Response part and then
 * the COMPANY_NAME child. fillXML writes the status fields and then ns4:COMPANY_NAME, and
 * toXMLElement wraps both in an ns4:ResponseCompanyInfo element.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseCompanyInfo extends Response {

    public ResponseCompanyInfo()
    {
    }

    private String _COMPANY_NAME;

    public String getCOMPANY_NAME(){
        return _COMPANY_NAME;
    }

    public void setCOMPANY_NAME
    (String value){
        _COMPANY_NAME=value;
    }


    public static ResponseCompanyInfo loadFrom(Element parent)throws Exception{
        // Gives null instead of an empty reply when WSHelper.isNull accepts the parent.
        if(WSHelper.isNull(parent))
            return null;
        ResponseCompanyInfo newChild=new ResponseCompanyInfo();
        newChild.load(parent);
        return newChild;
    }

    @Override
    protected void load(Element parent)throws Exception{
        super.load(parent);
        setCOMPANY_NAME(WSHelper.getString(parent,"COMPANY_NAME",false));
    }

    @Override
    public Element toXMLElement(WSHelper helper,Element parent){
        Element e=helper.createElement("ns4:ResponseCompanyInfo");
        fillXML(helper,e);
        return e;
    }

    @Override
    public void fillXML(WSHelper helper,Element e){
        super.fillXML(helper,e);
        // Written after the three status children that super.fillXML adds.
        helper.addChild(e,"ns4:COMPANY_NAME",String.valueOf(_COMPANY_NAME),false);
    }

}
