package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Wrapper for the SetUnivNewsItem request. Its only child, Params, holds a RequestUnivNewsSetItem.
 */
public class diary_service_SetUnivNewsItem extends WSObject {

    private RequestUnivNewsSetItem _Params;

    public RequestUnivNewsSetItem getParams() {
        return _Params;
    }

    public void setParams(RequestUnivNewsSetItem p) {
        _Params = p;
    }

    /**
     * Load instance from <b>obj</b>
     * @param obj XML element
     * @return instance of <b>diary_service_SetUnivNewsItem</b> or null
     * 
     */
    public static diary_service_SetUnivNewsItem loadFrom(Element obj) throws Exception {
        // When WSHelper.isNull reports obj as null, null comes back instead of an instance, so
        // callers must check.
        if (WSHelper.isNull(obj))
            return null;
        diary_service_SetUnivNewsItem result = new diary_service_SetUnivNewsItem();
        result.load(obj);
        return result;
    }

    /**
     * Loads only complex properties from obj
     * After loading this object, you will be able to 
     * access all properties/sub objects 
     * @param obj
     * @throws Exception 
     */
    protected void load(Element obj) throws Exception {

            Element child = null;

                    // Looked up by the unprefixed name Params, while fillXML writes ns4:Params.
                    child = WSHelper.getElement(obj, "Params");
        // Replaces the field unconditionally, including with null.
        this.setParams(RequestUnivNewsSetItem.loadFrom(child));
    
    }

    /**
     * Default tag name is SetUnivNewsItem, you can change it on
     * your own, this is just a default tag name
     * @param helper ns4 document helper
     * @param root root element
     * @return returns tag <b>SetUnivNewsItem</b> with filled parameters
     */
    @Override
    public Element toXMLElement(WSHelper helper, Element root) {
        // root is unused, and the new element is not attached to it here.
        Element obj = helper.createElement("ns4:SetUnivNewsItem");
        this.fillXML(helper, obj);
        return obj;
    }

    @Override
    public void fillXML(WSHelper helper, Element obj) {
            
        // A null Params writes no child element.
        if(_Params != null){
            helper.addChildNode(obj,"ns4:Params",null,_Params);
        }
    }
}
