package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Wrapper for the GetUnivNewsListResponse element. The single child, GetUnivNewsListResult, is a
 * ReponseUnivNewsList.
 */
public class diary_service_GetUnivNewsListResponse extends WSObject {

    private ReponseUnivNewsList _GetUnivNewsListResult;

    public ReponseUnivNewsList getGetUnivNewsListResult() {
        return _GetUnivNewsListResult;
    }

    public void setGetUnivNewsListResult(ReponseUnivNewsList p) {
        _GetUnivNewsListResult = p;
    }

	/**
     * Load instance from <b>obj</b>
     * @param obj XML element
     * @return instance of <b>diary_service_GetUnivNewsListResponse</b> or null
     * 
     */
    public static diary_service_GetUnivNewsListResponse loadFrom(Element obj) throws Exception {
        // When WSHelper.isNull reports obj as null, callers receive null instead of an empty
        // response.
        if (WSHelper.isNull(obj))
            return null;
        diary_service_GetUnivNewsListResponse result = new diary_service_GetUnivNewsListResponse();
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

                    // The child is found by its unprefixed name, while fillXML writes the prefixed
                    // ns4 form.
                    child = WSHelper.getElement(obj, "GetUnivNewsListResult");
        // Set unconditionally, so a response missing the child can leave the result null.
        this.setGetUnivNewsListResult(ReponseUnivNewsList.loadFrom(child));
    
    }

    /**
     * Default tag name is GetUnivNewsListResponse, you can change it on
     * your own, this is just a default tag name
     * @param helper ns4 document helper
     * @param root root element
     * @return returns tag <b>GetUnivNewsListResponse</b> with filled parameters
     */
    @Override
    public Element toXMLElement(WSHelper helper, Element root) {
        // The root argument is unused, and the element is returned unattached.
        Element obj = helper.createElement("ns4:GetUnivNewsListResponse");
        this.fillXML(helper, obj);
        return obj;
    }

    @Override
    public void fillXML(WSHelper helper, Element obj) {
            
        // When the result is null, no child is written and the response tag stays empty.
        if(_GetUnivNewsListResult != null){
            helper.addChildNode(obj,"ns4:GetUnivNewsListResult",null,_GetUnivNewsListResult);
        }
    }
}
