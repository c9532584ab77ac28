package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Wrapper for the GetUnivNewsItemResponse element. It holds one ReponseUnivNewsContents under
 * GetUnivNewsItemResult.
 */
public class diary_service_GetUnivNewsItemResponse extends WSObject {

    private ReponseUnivNewsContents _GetUnivNewsItemResult;

    public ReponseUnivNewsContents getGetUnivNewsItemResult() {
        return _GetUnivNewsItemResult;
    }

    public void setGetUnivNewsItemResult(ReponseUnivNewsContents p) {
        _GetUnivNewsItemResult = p;
    }

	/**
     * Load instance from <b>obj</b>
     * @param obj XML element
     * @return instance of <b>diary_service_GetUnivNewsItemResponse</b> or null
     * 
     */
    public static diary_service_GetUnivNewsItemResponse loadFrom(Element obj) throws Exception {
        // When WSHelper.isNull reports obj as null, null comes back instead of an empty response,
        // so callers must check.
        if (WSHelper.isNull(obj))
            return null;
        diary_service_GetUnivNewsItemResponse result = new diary_service_GetUnivNewsItemResponse();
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

                    // Looked up without the ns4 prefix that fillXML puts on the same name.
                    child = WSHelper.getElement(obj, "GetUnivNewsItemResult");
        // Assigned unconditionally, so an absent child leaves whatever
        // ReponseUnivNewsContents.loadFrom returns, possibly null.
        this.setGetUnivNewsItemResult(ReponseUnivNewsContents.loadFrom(child));
    
    }

    /**
     * Default tag name is GetUnivNewsItemResponse, you can change it on
     * your own, this is just a default tag name
     * @param helper ns4 document helper
     * @param root root element
     * @return returns tag <b>GetUnivNewsItemResponse</b> with filled parameters
     */
    @Override
    public Element toXMLElement(WSHelper helper, Element root) {
        // The root parameter is ignored, and the result is a standalone element.
        Element obj = helper.createElement("ns4:GetUnivNewsItemResponse");
        this.fillXML(helper, obj);
        return obj;
    }

    @Override
    public void fillXML(WSHelper helper, Element obj) {
            
        // The child is skipped when the result is null, so the tag is written empty.
        if(_GetUnivNewsItemResult != null){
            helper.addChildNode(obj,"ns4:GetUnivNewsItemResult",null,_GetUnivNewsItemResult);
        }
    }
}
