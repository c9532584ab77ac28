package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Wrapper for the GetUnivList_diary request. It carries one Params child of the shared Request
 * type.
 */
public class diary_service_GetUnivList_diary extends WSObject {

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
     * @return instance of <b>diary_service_GetUnivList_diary</b> or null
     * 
     */
    public static diary_service_GetUnivList_diary loadFrom(Element obj) throws Exception {
        // When WSHelper.isNull reports obj as null, null is returned instead of an instance.
        if (WSHelper.isNull(obj))
            return null;
        diary_service_GetUnivList_diary result = new diary_service_GetUnivList_diary();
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

                    // Read by the unprefixed name Params, while fillXML emits it as ns4:Params.
                    child = WSHelper.getElement(obj, "Params");
        // Replaces any earlier value, even with null when the nested loadFrom yields none.
        this.setParams(Request.loadFrom(child));
    
    }

    /**
     * Default tag name is GetUnivList_diary, you can change it on
     * your own, this is just a default tag name
     * @param helper ns4 document helper
     * @param root root element
     * @return returns tag <b>GetUnivList_diary</b> with filled parameters
     */
    @Override
    public Element toXMLElement(WSHelper helper, Element root) {
        // The root parameter is not used, and the element is not appended to it here.
        Element obj = helper.createElement("ns4:GetUnivList_diary");
        this.fillXML(helper, obj);
        return obj;
    }

    @Override
    public void fillXML(WSHelper helper, Element obj) {
            
        // A null Params produces no child element.
        if(_Params != null){
            helper.addChildNode(obj,"ns4:Params",null,_Params);
        }
    }
}
