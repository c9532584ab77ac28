/*
 * Carries an integer REF_KEY plus group and user ids and names, on top of the base Request fields.
 * loadFrom turns a parsed element into an instance through load. toXMLElement creates an
 * ns4:RequestSetHistoryNotifyAlarm element that fillXML populates. The five own fields are read
 * and written in the same order, after whatever the base class handles.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

 public class RequestSetHistoryNotifyAlarm extends Request {

    private Integer _REF_KEY;
    public Integer getREF_KEY() {
        return _REF_KEY;
    }
    public void setREF_KEY( Integer value ) {
        _REF_KEY = value;
    }
    private String _GROUP_ID;
    public String getGROUP_ID() {
        return _GROUP_ID;
    }
    public void setGROUP_ID( String value ) {
        _GROUP_ID = value;
    }
    private String _USER_ID;
    public String getUSER_ID() {
        return _USER_ID;
    }
    public void setUSER_ID( String value ) {
        _USER_ID = value;
    }
    private String _GROUP_NAME;
    public String getGROUP_NAME() {
        return _GROUP_NAME;
    }
    public void setGROUP_NAME( String value ) {
        _GROUP_NAME = value;
    }
    private String _USER_NAME;
    public String getUSER_NAME() {
        return _USER_NAME;
    }
    public void setUSER_NAME( String value ) {
        _USER_NAME = value;
    }
    /**
     * Returns null instead of an empty instance when WSHelper.isNull reports no element.
     */
    public static RequestSetHistoryNotifyAlarm loadFrom( Element root ) throws Exception {
        if( WSHelper.isNull(root))
            return null;
        RequestSetHistoryNotifyAlarm p = new RequestSetHistoryNotifyAlarm();
        p.load( root );
        return p;
    }
     /**
      * The child names are upper case with underscores and must match the XML exactly, since each
      * WSHelper call looks its child up by that literal name.
      */
     protected void load( Element root ) throws Exception {
                super.load( root );
                    setREF_KEY( WSHelper.getInteger( root, "REF_KEY", false) );
                    setGROUP_ID( WSHelper.getString( root, "GROUP_ID", false) );
                    setUSER_ID( WSHelper.getString( root, "USER_ID", false) );
                    setGROUP_NAME( WSHelper.getString( root, "GROUP_NAME", false) );
                    setUSER_NAME( WSHelper.getString( root, "USER_NAME", false) );
                }

    @Override
    public Element toXMLElement(WSHelper helper, Element root) {
        Element n = helper.createElement("ns4:RequestSetHistoryNotifyAlarm");
        fillXML(helper, n);
        return n;
    }

    @Override
    public void fillXML(WSHelper helper, Element n) {
        super.fillXML(helper, n);
        // Every field is written unconditionally in the fixed order REF_KEY, GROUP_ID, USER_ID,
        // GROUP_NAME, USER_NAME. For example, a REF_KEY of 12 with no user name gives a REF_KEY
        // child holding 12 and a USER_NAME child holding the text null.
        helper.addChild(n, "ns4:REF_KEY",
        String.valueOf(_REF_KEY), false);
        helper.addChild(n, "ns4:GROUP_ID",
        String.valueOf(_GROUP_ID), false);
        helper.addChild(n, "ns4:USER_ID",
        String.valueOf(_USER_ID), false);
        helper.addChild(n, "ns4:GROUP_NAME",
        String.valueOf(_GROUP_NAME), false);
        helper.addChild(n, "ns4:USER_NAME",
        String.valueOf(_USER_NAME), false);
    }
}
