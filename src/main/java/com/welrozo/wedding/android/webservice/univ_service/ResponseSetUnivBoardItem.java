/*
 * Reply that adds no fields to Response. Its load and fillXML only delegate to the base class, so
 * it differs from a plain Response only in the runtime type that loadFrom returns and in the outer
 * element name ns4:ResponseSetUnivBoardItem.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseSetUnivBoardItem extends Response {

    public ResponseSetUnivBoardItem()
    {
    }


    public static ResponseSetUnivBoardItem loadFrom(Element parent)throws Exception{
        if(WSHelper.isNull(parent))
            return null;
        ResponseSetUnivBoardItem newChild=new ResponseSetUnivBoardItem();
        newChild.load(parent);
        return newChild;
    }

    @Override
    protected void load(Element parent)throws Exception{
        // Only the three base status fields are read.
        super.load(parent);
    }

    @Override
    public Element toXMLElement(WSHelper helper,Element parent){
        Element e=helper.createElement("ns4:ResponseSetUnivBoardItem");
        fillXML(helper,e);
        return e;
    }

    @Override
    public void fillXML(WSHelper helper,Element e){
        // Writes just the base status children.
        super.fillXML(helper,e);
    }

}
