/*
 * Describes a request to send an alarm push, layered over the base Request fields. It carries a
 * TNotifyContentsItem_Mng plus info type, receiver type, a company id list and a company name.
 * load and fillXML mirror each other, reading and writing the same children in the same order
 * after the inherited ones. toXMLElement wraps fillXML in an ns4:RequestSendAlarmPush element, and
 * loadFrom is the entry point for parsing.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

 public class RequestSendAlarmPush extends Request {

    private TNotifyContentsItem_Mng _Item;
    public TNotifyContentsItem_Mng getItem() {
        return _Item;
    }
    public void setItem( TNotifyContentsItem_Mng value ) {
        _Item = value;
    }
    private Integer _infoType;
    public Integer getinfoType() {
        return _infoType;
    }
    public void setinfoType( Integer value ) {
        _infoType = value;
    }
    private Integer _receiverType;
    public Integer getreceiverType() {
        return _receiverType;
    }
    public void setreceiverType( Integer value ) {
        _receiverType = value;
    }
    private String _companyIdList;
    public String getcompanyIdList() {
        return _companyIdList;
    }
    public void setcompanyIdList( String value ) {
        _companyIdList = value;
    }
    private String _companyName;
    public String getcompanyName() {
        return _companyName;
    }
    public void setcompanyName( String value ) {
        _companyName = value;
    }
    /**
     * Yields null when WSHelper.isNull reports no element, and otherwise a new instance populated
     * by load.
     */
    public static RequestSendAlarmPush loadFrom( Element root ) throws Exception {
        if( WSHelper.isNull(root))
            return null;
        RequestSendAlarmPush p = new RequestSendAlarmPush();
        p.load( root );
        return p;
    }
     /**
      * super.load runs first so the inherited fields are filled before the item and the four
      * scalar fields. Child names are matched exactly as written, including the lower-case
      * infoType and receiverType.
      */
     protected void load( Element root ) throws Exception {
                super.load( root );
                    setItem( TNotifyContentsItem_Mng.loadFrom( WSHelper.getElement(root,"Item") ) );
                    setinfoType( WSHelper.getInteger( root, "infoType", false) );
                    setreceiverType( WSHelper.getInteger( root, "receiverType", false) );
                    setcompanyIdList( WSHelper.getString( root, "companyIdList", false) );
                    setcompanyName( WSHelper.getString( root, "companyName", false) );
                }

    @Override
    public Element toXMLElement(WSHelper helper, Element root) {
        Element n = helper.createElement("ns4:RequestSendAlarmPush");
        fillXML(helper, n);
        return n;
    }

    @Override
    public void fillXML(WSHelper helper, Element n) {
        super.fillXML(helper, n);
        // Only the item is guarded; leaving it null drops the Item child entirely.
        if( null != _Item )
            helper.addChildNode(n,"ns4:Item", null, _Item);
        helper.addChild(n, "ns4:infoType",
        String.valueOf(_infoType), false);
        helper.addChild(n, "ns4:receiverType",
        String.valueOf(_receiverType), false);
        // companyIdList is passed through as one string with no splitting or joining here, and a
        // null list is written as the text null.
        helper.addChild(n, "ns4:companyIdList",
        String.valueOf(_companyIdList), false);
        helper.addChild(n, "ns4:companyName",
        String.valueOf(_companyName), false);
    }
}
