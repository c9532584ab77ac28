/*
 * Reply carrying the base status fields plus a list of class items held as an ArrayOfClassitem.
 * load reads the status fields through Response and then passes the Items child element to
 * ArrayOfClassitem.loadFrom. fillXML writes the status fields first and then, only when a list is
 * set, an ns4:Items child node.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseClassItemList extends Response {

    public ResponseClassItemList()
    {
    }

    private ArrayOfClassitem _Items;

    public ArrayOfClassitem getItems(){
        return _Items;
    }

    public void setItems
    (ArrayOfClassitem value){
        _Items=value;
    }


    public static ResponseClassItemList loadFrom(Element parent)throws Exception{
        if(WSHelper.isNull(parent))
            return null;
        ResponseClassItemList newChild=new ResponseClassItemList();
        newChild.load(parent);
        return newChild;
    }

    @Override
    protected void load(Element parent)throws Exception{
        super.load(parent);
        // Parsing of the list itself is done by ArrayOfClassitem.loadFrom, which receives the
        // Items element that WSHelper.getElement found.
        setItems(ArrayOfClassitem.loadFrom(WSHelper.getElement(parent,"Items")));
    }

    @Override
    public Element toXMLElement(WSHelper helper,Element parent){
        Element e=helper.createElement("ns4:ResponseClassItemList");
        fillXML(helper,e);
        return e;
    }

    @Override
    public void fillXML(WSHelper helper,Element e){
        super.fillXML(helper,e);
        // Unlike the scalar fields, the list is written only when set, so a reply with no items
        // serializes without any Items element.
        if(_Items!=null){
            helper.addChildNode(e,"ns4:Items",null,_Items);
        }
    }

}
