/*
 * Reply carrying the base status fields plus a list held as an ArrayOfClassListitem. load reads
 * the Response part first and then hands the Items child element to ArrayOfClassListitem.loadFrom.
 * fillXML writes the status fields and then adds an ns4:Items child node only when the list is
 * set.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseClassList extends Response {

    public ResponseClassList()
    {
    }

    private ArrayOfClassListitem _Items;

    public ArrayOfClassListitem getItems(){
        return _Items;
    }

    public void setItems
    (ArrayOfClassListitem value){
        _Items=value;
    }


    public static ResponseClassList loadFrom(Element parent)throws Exception{
        if(WSHelper.isNull(parent))
            return null;
        ResponseClassList newChild=new ResponseClassList();
        newChild.load(parent);
        return newChild;
    }

    @Override
    protected void load(Element parent)throws Exception{
        super.load(parent);
        // Building the list entries is left to ArrayOfClassListitem.loadFrom, which receives the
        // element as WSHelper.getElement returns it.
        setItems(ArrayOfClassListitem.loadFrom(WSHelper.getElement(parent,"Items")));
    }

    @Override
    public Element toXMLElement(WSHelper helper,Element parent){
        Element e=helper.createElement("ns4:ResponseClassList");
        fillXML(helper,e);
        return e;
    }

    @Override
    public void fillXML(WSHelper helper,Element e){
        super.fillXML(helper,e);
        // Skipping a null list means the serialized reply then has no Items element at all, rather
        // than an empty one.
        if(_Items!=null){
            helper.addChildNode(e,"ns4:Items",null,_Items);
        }
    }

}
