package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Wrapper for the GetProfile request element. Its only content is the optional Params child.
 */
public class diary_service_GetProfile extends WSObject {

    private RequestGetProfile_diary _Params;

    public RequestGetProfile_diary getParams() {
        return _Params;
    }

    public void setParams(RequestGetProfile_diary p) {
        _Params = p;
    }

	/**
     * Load instance from <b>obj</b>
     * @param obj XML element
     * @return instance of <b>diary_service_GetProfile</b> or null
     * 
     */
    public static diary_service_GetProfile loadFrom(Element obj) throws Exception {
        // When WSHelper.isNull reports obj as null, no instance is built and null is returned, so
        // callers must check.
        if (WSHelper.isNull(obj))
            return null;
        diary_service_GetProfile result = new diary_service_GetProfile();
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

                    // Looked up by the plain name Params, while fillXML writes the same child as
                    // ns4:Params.
                    child = WSHelper.getElement(obj, "Params");
        // Always overwrites the field, even when the nested loadFrom yields null.
        this.setParams(RequestGetProfile_diary.loadFrom(child));
    
    }

    /**
     * Default tag name is GetProfile, you can change it on
     * your own, this is just a default tag name
     * @param helper ns4 document helper
     * @param root root element
     * @return returns tag <b>GetProfile</b> with filled parameters
     */
    @Override
    public Element toXMLElement(WSHelper helper, Element root) {
        // The root argument is not used, and the new element is not appended to it here.
        Element obj = helper.createElement("ns4:GetProfile");
        this.fillXML(helper, obj);
        return obj;
    }

    @Override
    public void fillXML(WSHelper helper, Element obj) {
            
        // A null field writes no Params child, leaving the GetProfile tag empty.
        if(_Params != null){
            helper.addChildNode(obj,"ns4:Params",null,_Params);
        }
    }
}
