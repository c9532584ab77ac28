/*
 * Reply carrying the base status fields plus one UnivBoardItem and a UNIQ_KEY string. load reads
 * the Response part first, then hands the item child element to UnivBoardItem.loadFrom, then reads
 * UNIQ_KEY. fillXML writes the same sequence, but skips the item node when no item is set.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseUnivBoardItem extends Response {

    public ResponseUnivBoardItem()
    {
    }

    private UnivBoardItem _item;

    public UnivBoardItem getitem(){
        return _item;
    }

    public void setitem
    (UnivBoardItem value){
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


    public static ResponseUnivBoardItem loadFrom(Element parent)throws Exception{
        if(WSHelper.isNull(parent))
            return null;
        ResponseUnivBoardItem newChild=new ResponseUnivBoardItem();
        newChild.load(parent);
        return newChild;
    }

    @Override
    protected void load(Element parent)throws Exception{
        super.load(parent);
        // Building the item is left to UnivBoardItem.loadFrom, which gets the item element as
        // WSHelper.getElement returns it.
        setitem(UnivBoardItem.loadFrom(WSHelper.getElement(parent,"item")));
        setUNIQ_KEY(WSHelper.getString(parent,"UNIQ_KEY",false));
    }

    @Override
    public Element toXMLElement(WSHelper helper,Element parent){
        Element e=helper.createElement("ns4:ResponseUnivBoardItem");
        fillXML(helper,e);
        return e;
    }

    @Override
    public void fillXML(WSHelper helper,Element e){
        super.fillXML(helper,e);
        // Only the item is guarded by a null check; UNIQ_KEY on the next call is passed to
        // addChild whether or not an item is present.
        if(_item!=null){
            helper.addChildNode(e,"ns4:item",null,_item);
        }
        helper.addChild(e,"ns4:UNIQ_KEY",String.valueOf(_UNIQ_KEY),false);
    }

}
