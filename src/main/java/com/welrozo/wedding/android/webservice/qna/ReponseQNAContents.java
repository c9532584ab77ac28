/*
 * Extends the base Response with one TQNAListItem under the Item child, mapped to and from an
 * ns4:ReponseQNAContents element. load and fillXML each run the superclass version first. As a
 * result, the inherited Response fields are read before Item and written ahead of it in the
 * output.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ReponseQNAContents extends Response {

    private TQNAListItem _Item;

    public TQNAListItem getItem(){

        return _Item;
    }

    public void setItem(TQNAListItem Item){

        _Item = Item;
    }

    public static ReponseQNAContents loadFrom(Element element) throws Exception
    {
        if(WSHelper.isNull(element))
        {
            return null;
        }
        ReponseQNAContents out = new ReponseQNAContents();
        out.load(element);
        return out;
    }

    protected void load(Element xmlElement) throws Exception {
        super.load(xmlElement);

        Element element = null;

        element = WSHelper.getElement(xmlElement,"Item");
        setItem( TQNAListItem.loadFrom(element));

    }

    public Element toXMLElement(WSHelper webHelper, Element cx){

        Element element = webHelper.createElement("ns4:ReponseQNAContents");

        fillXML(webHelper,element);

        return element;
    }

    public void fillXML(WSHelper webHelper,Element element) {
        super.fillXML(webHelper,element);

        // Item is optional on output: when it is null, only the inherited children are written.
        if(_Item != null){
            webHelper.addChildNode(element, "ns4:Item", null, _Item);
        }
    }

}
