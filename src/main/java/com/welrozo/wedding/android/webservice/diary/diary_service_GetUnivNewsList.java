package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Wrapper for the GetUnivNewsList request. Its only child is Params, a RequestUnivNewsList.
 */
public class diary_service_GetUnivNewsList extends WSObject {

    private RequestUnivNewsList _Params;

    public RequestUnivNewsList getParams() {
        return _Params;
    }

    public void setParams(RequestUnivNewsList p) {
        _Params = p;
    }

	/**
     * Load instance from <b>obj</b>
     * @param obj XML element
     * @return instance of <b>diary_service_GetUnivNewsList</b> or null
     * 
     */
    public static diary_service_GetUnivNewsList loadFrom(Element obj) throws Exception {
        // When WSHelper.isNull reports obj as null, null is returned rather than an instance, so
        // callers must check.
        if (WSHelper.isNull(obj))
            return null;
        diary_service_GetUnivNewsList result = new diary_service_GetUnivNewsList();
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

                    // Looked up by the unprefixed name Params, while fillXML emits ns4:Params.
                    child = WSHelper.getElement(obj, "Params");
        // Always replaces the field, including with null when the nested loadFrom yields none.
        this.setParams(RequestUnivNewsList.loadFrom(child));
    
    }

    /**
     * Default tag name is GetUnivNewsList, you can change it on
     * your own, this is just a default tag name
     * @param helper ns4 document helper
     * @param root root element
     * @return returns tag <b>GetUnivNewsList</b> with filled parameters
     */
    @Override
    public Element toXMLElement(WSHelper helper, Element root) {
        // root is not used, and the new element is not attached to it here.
        Element obj = helper.createElement("ns4:GetUnivNewsList");
        this.fillXML(helper, obj);
        return obj;
    }

    @Override
    public void fillXML(WSHelper helper, Element obj) {
            
        // A null field writes no Params child.
        if(_Params != null){
            helper.addChildNode(obj,"ns4:Params",null,_Params);
        }
    }
}
