package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Wrapper for the GetUnivNewsItem request. Its one child, Params, carries a
 * RequestUnivNewsContents.
 */
public class diary_service_GetUnivNewsItem extends WSObject {

    private RequestUnivNewsContents _Params;

    public RequestUnivNewsContents getParams() {
        return _Params;
    }

    public void setParams(RequestUnivNewsContents p) {
        _Params = p;
    }

	/**
     * Load instance from <b>obj</b>
     * @param obj XML element
     * @return instance of <b>diary_service_GetUnivNewsItem</b> or null
     * 
     */
    public static diary_service_GetUnivNewsItem loadFrom(Element obj) throws Exception {
        // When WSHelper.isNull reports obj as null, no instance is created and null is returned,
        // so callers must check.
        if (WSHelper.isNull(obj))
            return null;
        diary_service_GetUnivNewsItem result = new diary_service_GetUnivNewsItem();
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

                    // Read by the plain name Params, while fillXML writes the child as ns4:Params.
                    child = WSHelper.getElement(obj, "Params");
        // Overwrites the field even when the nested loadFrom gives null.
        this.setParams(RequestUnivNewsContents.loadFrom(child));
    
    }

    /**
     * Default tag name is GetUnivNewsItem, you can change it on
     * your own, this is just a default tag name
     * @param helper ns4 document helper
     * @param root root element
     * @return returns tag <b>GetUnivNewsItem</b> with filled parameters
     */
    @Override
    public Element toXMLElement(WSHelper helper, Element root) {
        // root is not used here, and the element is not appended to it.
        Element obj = helper.createElement("ns4:GetUnivNewsItem");
        this.fillXML(helper, obj);
        return obj;
    }

    @Override
    public void fillXML(WSHelper helper, Element obj) {
            
        // No Params child is emitted while the field is null.
        if(_Params != null){
            helper.addChildNode(obj,"ns4:Params",null,_Params);
        }
    }
}
