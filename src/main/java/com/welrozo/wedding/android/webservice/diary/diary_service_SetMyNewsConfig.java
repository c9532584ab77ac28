package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Wrapper for the SetMyNewsConfig request. It carries one RequestSetMyNewsConfig under Params.
 */
public class diary_service_SetMyNewsConfig extends WSObject {

    private RequestSetMyNewsConfig _Params;

    public RequestSetMyNewsConfig getParams() {
        return _Params;
    }

    public void setParams(RequestSetMyNewsConfig p) {
        _Params = p;
    }

	/**
     * Load instance from <b>obj</b>
     * @param obj XML element
     * @return instance of <b>diary_service_SetMyNewsConfig</b> or null
     * 
     */
    public static diary_service_SetMyNewsConfig loadFrom(Element obj) throws Exception {
        // When WSHelper.isNull reports obj as null, null is returned and no instance is built, so
        // callers must check.
        if (WSHelper.isNull(obj))
            return null;
        diary_service_SetMyNewsConfig result = new diary_service_SetMyNewsConfig();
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
        // Overwrites any earlier value, even with null when the nested loadFrom yields none.
        this.setParams(RequestSetMyNewsConfig.loadFrom(child));
    
    }

    /**
     * Default tag name is SetMyNewsConfig, you can change it on
     * your own, this is just a default tag name
     * @param helper ns4 document helper
     * @param root root element
     * @return returns tag <b>SetMyNewsConfig</b> with filled parameters
     */
    @Override
    public Element toXMLElement(WSHelper helper, Element root) {
        // root plays no part here, and the element is not appended to it.
        Element obj = helper.createElement("ns4:SetMyNewsConfig");
        this.fillXML(helper, obj);
        return obj;
    }

    @Override
    public void fillXML(WSHelper helper, Element obj) {
            
        // A null Params means the SetMyNewsConfig tag is written with no children.
        if(_Params != null){
            helper.addChildNode(obj,"ns4:Params",null,_Params);
        }
    }
}
