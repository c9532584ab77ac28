/*
 * Reply carrying the base status fields plus one cafeBoardItem and a UNIQ_KEY string. load reads
 * the Response part and then passes the item child element to cafeBoardItem.loadFrom before
 * reading UNIQ_KEY. fillXML writes the status fields, then the item node only when one is set, and
 * then UNIQ_KEY.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseDeleteUnivBoardItem extends Response {

    public ResponseDeleteUnivBoardItem()
    {
    }

    private cafeBoardItem _item;

    public cafeBoardItem getitem(){
        return _item;
    }

    public void setitem
    (cafeBoardItem value){
        _item=value;
    }

    private String _UNIQ_KEY;

    public String getUNIQ_KEY(){
        return _UNIQ_KEY;
    }

    public void setUNIQ_KEY
    (String value){
        _UNIQ_KEY=value;
    }


    public static ResponseDeleteUnivBoardItem loadFrom(Element parent)throws Exception{
        if(WSHelper.isNull(parent))
            return null;
        ResponseDeleteUnivBoardItem newChild=new ResponseDeleteUnivBoardItem();
        newChild.load(parent);
        return newChild;
    }

    @Override
    protected void load(Element parent)throws Exception{
        super.load(parent);
        // Building the nested item is left to cafeBoardItem.loadFrom, which receives the item
        // element that WSHelper.getElement found.
        setitem(cafeBoardItem.loadFrom(WSHelper.getElement(parent,"item")));
        setUNIQ_KEY(WSHelper.getString(parent,"UNIQ_KEY",false));
    }

    @Override
    public Element toXMLElement(WSHelper helper,Element parent){
        Element e=helper.createElement("ns4:ResponseDeleteUnivBoardItem");
        fillXML(helper,e);
        return e;
    }

    @Override
    public void fillXML(WSHelper helper,Element e){
        super.fillXML(helper,e);
        // The nested item is guarded against null, but UNIQ_KEY below is not, so a reply without
        // an item still gets a UNIQ_KEY child.
        if(_item!=null){
            helper.addChildNode(e,"ns4:item",null,_item);
        }
        helper.addChild(e,"ns4:UNIQ_KEY",String.valueOf(_UNIQ_KEY),false);
    }

}
