package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Wrapper for the GetProfileResponse element. Its single child, GetProfileResult, holds the
 * ResponseGetProfile_diary payload.
 */
public class diary_service_GetProfileResponse extends WSObject {

    private ResponseGetProfile_diary _GetProfileResult;

    public ResponseGetProfile_diary getGetProfileResult() {
        return _GetProfileResult;
    }

    public void setGetProfileResult(ResponseGetProfile_diary p) {
        _GetProfileResult = p;
    }

	/**
     * Load instance from <b>obj</b>
     * @param obj XML element
     * @return instance of <b>diary_service_GetProfileResponse</b> or null
     * 
     */
    public static diary_service_GetProfileResponse loadFrom(Element obj) throws Exception {
        // When WSHelper.isNull reports obj as null, the result is null rather than an empty
        // response, so callers must check.
        if (WSHelper.isNull(obj))
            return null;
        diary_service_GetProfileResponse result = new diary_service_GetProfileResponse();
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

                    // Looked up without the ns4 prefix, unlike the name fillXML writes.
                    child = WSHelper.getElement(obj, "GetProfileResult");
        // Stored unconditionally, so a response lacking the child leaves whatever the nested
        // loadFrom returns, including null.
        this.setGetProfileResult(ResponseGetProfile_diary.loadFrom(child));
    
    }

    /**
     * Default tag name is GetProfileResponse, you can change it on
     * your own, this is just a default tag name
     * @param helper ns4 document helper
     * @param root root element
     * @return returns tag <b>GetProfileResponse</b> with filled parameters
     */
    @Override
    public Element toXMLElement(WSHelper helper, Element root) {
        // root is ignored, and the element is returned unattached.
        Element obj = helper.createElement("ns4:GetProfileResponse");
        this.fillXML(helper, obj);
        return obj;
    }

    @Override
    public void fillXML(WSHelper helper, Element obj) {
            
        // When the result is null, no child is written, so the tag stays empty.
        if(_GetProfileResult != null){
            helper.addChildNode(obj,"ns4:GetProfileResult",null,_GetProfileResult);
        }
    }
}
