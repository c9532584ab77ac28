package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Wrapper for the GetUnivNewsAllListResponse element. The single child, GetUnivNewsAllListResult,
 * is a ReponseUnivNewsList, the same type GetUnivNewsList returns.
 */
public class diary_service_GetUnivNewsAllListResponse extends WSObject {

    private ReponseUnivNewsList _GetUnivNewsAllListResult;

    public ReponseUnivNewsList getGetUnivNewsAllListResult() {
        return _GetUnivNewsAllListResult;
    }

    public void setGetUnivNewsAllListResult(ReponseUnivNewsList p) {
        _GetUnivNewsAllListResult = p;
    }

	/**
     * Load instance from <b>obj</b>
     * @param obj XML element
     * @return instance of <b>diary_service_GetUnivNewsAllListResponse</b> or null
     * 
     */
    public static diary_service_GetUnivNewsAllListResponse loadFrom(Element obj) throws Exception {
        // When WSHelper.isNull reports obj as null, null is returned and load is never reached.
        if (WSHelper.isNull(obj))
            return null;
        diary_service_GetUnivNewsAllListResponse result = new diary_service_GetUnivNewsAllListResponse();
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

                    // Located by the unprefixed name, while fillXML writes
                    // ns4:GetUnivNewsAllListResult.
                    child = WSHelper.getElement(obj, "GetUnivNewsAllListResult");
        // Always assigned, so a missing child can overwrite an earlier result with null.
        this.setGetUnivNewsAllListResult(ReponseUnivNewsList.loadFrom(child));
    
    }

    /**
     * Default tag name is GetUnivNewsAllListResponse, you can change it on
     * your own, this is just a default tag name
     * @param helper ns4 document helper
     * @param root root element
     * @return returns tag <b>GetUnivNewsAllListResponse</b> with filled parameters
     */
    @Override
    public Element toXMLElement(WSHelper helper, Element root) {
        // The root argument plays no part, and the element is returned unattached.
        Element obj = helper.createElement("ns4:GetUnivNewsAllListResponse");
        this.fillXML(helper, obj);
        return obj;
    }

    @Override
    public void fillXML(WSHelper helper, Element obj) {
            
        // A null result leaves the response tag without children.
        if(_GetUnivNewsAllListResult != null){
            helper.addChildNode(obj,"ns4:GetUnivNewsAllListResult",null,_GetUnivNewsAllListResult);
        }
    }
}
