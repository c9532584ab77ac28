package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Wrapper for the GetUnivNewsAllList request. It has no fields, so its element never has content.
 */
public class diary_service_GetUnivNewsAllList extends WSObject {

    
	/**
     * Load instance from <b>obj</b>
     * @param obj XML element
     * @return instance of <b>diary_service_GetUnivNewsAllList</b> or null
     * 
     */
    public static diary_service_GetUnivNewsAllList loadFrom(Element obj) throws Exception {
        // When obj is non-null, an instance is returned even though load reads nothing from it.
        if (WSHelper.isNull(obj))
            return null;
        diary_service_GetUnivNewsAllList result = new diary_service_GetUnivNewsAllList();
        result.load(obj);
        return result;
    }

    /**
     * This request has no properties to load
     * @param obj
     * @throws Exception 
     */
    protected void load(Element obj) throws Exception {
    }

    /**
     * Default tag name is GetUnivNewsAllList, you can change it on
     * your own, this is just a default tag name
     * @param helper ns4 document helper
     * @param root root element
     * @return returns tag <b>GetUnivNewsAllList</b> with filled parameters
     */
    @Override
    public Element toXMLElement(WSHelper helper, Element root) {
        // root is unused, and the tag is built bare.
        Element obj = helper.createElement("ns4:GetUnivNewsAllList");
        this.fillXML(helper, obj);
        return obj;
    }

    /**
     * Writes no children, which matches load, since it reads none.
     */
    @Override
    public void fillXML(WSHelper helper, Element obj) {
            
    }
}
