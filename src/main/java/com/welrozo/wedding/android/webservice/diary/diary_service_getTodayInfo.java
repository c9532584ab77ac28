package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Wrapper for the getTodayInfo request. Its one child, Params, uses the shared Request type.
 */
public class diary_service_getTodayInfo extends WSObject {

    private Request _Params;

    public Request getParams() {
        return _Params;
    }

    public void setParams(Request p) {
        _Params = p;
    }

	/**
     * Load instance from <b>obj</b>
     * @param obj XML element
     * @return instance of <b>diary_service_getTodayInfo</b> or null
     * 
     */
    public static diary_service_getTodayInfo loadFrom(Element obj) throws Exception {
        // When WSHelper.isNull reports obj as null, no instance is built and null is returned, so
        // callers must check.
        if (WSHelper.isNull(obj))
            return null;
        diary_service_getTodayInfo result = new diary_service_getTodayInfo();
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

                    // Read by the plain name Params, while fillXML emits ns4:Params.
                    child = WSHelper.getElement(obj, "Params");
        // Always overwrites the field, even when the nested loadFrom yields null.
        this.setParams(Request.loadFrom(child));
    
    }

    /**
     * Default tag name is getTodayInfo, you can change it on
     * your own, this is just a default tag name
     * @param helper ns4 document helper
     * @param root root element
     * @return returns tag <b>getTodayInfo</b> with filled parameters
     */
    @Override
    public Element toXMLElement(WSHelper helper, Element root) {
        // The tag keeps the lower-case getTodayInfo spelling. root is not used, and the element is
        // not appended to it.
        Element obj = helper.createElement("ns4:getTodayInfo");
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
