package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Wrapper for the SetMyNewsConfigResponse element. Its single child, SetMyNewsConfigResult, is of
 * the shared Response type.
 */
public class diary_service_SetMyNewsConfigResponse extends WSObject {

    private Response _SetMyNewsConfigResult;

    public Response getSetMyNewsConfigResult() {
        return _SetMyNewsConfigResult;
    }

    public void setSetMyNewsConfigResult(Response p) {
        _SetMyNewsConfigResult = p;
    }

	/**
     * Load instance from <b>obj</b>
     * @param obj XML element
     * @return instance of <b>diary_service_SetMyNewsConfigResponse</b> or null
     * 
     */
    public static diary_service_SetMyNewsConfigResponse loadFrom(Element obj) throws Exception {
        // When WSHelper.isNull reports obj as null, the caller gets null rather than an empty
        // response.
        if (WSHelper.isNull(obj))
            return null;
        diary_service_SetMyNewsConfigResponse result = new diary_service_SetMyNewsConfigResponse();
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

                    // Looked up without the ns4 prefix, whereas fillXML writes
                    // ns4:SetMyNewsConfigResult.
                    child = WSHelper.getElement(obj, "SetMyNewsConfigResult");
        // Always assigned, so a missing child may replace an earlier result with null.
        this.setSetMyNewsConfigResult(Response.loadFrom(child));
    
    }

    /**
     * Default tag name is SetMyNewsConfigResponse, you can change it on
     * your own, this is just a default tag name
     * @param helper ns4 document helper
     * @param root root element
     * @return returns tag <b>SetMyNewsConfigResponse</b> with filled parameters
     */
    @Override
    public Element toXMLElement(WSHelper helper, Element root) {
        // The root parameter is ignored, and the element stands alone.
        Element obj = helper.createElement("ns4:SetMyNewsConfigResponse");
        this.fillXML(helper, obj);
        return obj;
    }

    @Override
    public void fillXML(WSHelper helper, Element obj) {
            
        // The child is omitted while the result is null, leaving the tag empty.
        if(_SetMyNewsConfigResult != null){
            helper.addChildNode(obj,"ns4:SetMyNewsConfigResult",null,_SetMyNewsConfigResult);
        }
    }
}
