package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Wrapper for the GetUnivList_diaryResponse element. It holds one ResponseUnivList_diary under
 * GetUnivList_diaryResult.
 */
public class diary_service_GetUnivList_diaryResponse extends WSObject {

    private ResponseUnivList_diary _GetUnivList_diaryResult;

    public ResponseUnivList_diary getGetUnivList_diaryResult() {
        return _GetUnivList_diaryResult;
    }

    public void setGetUnivList_diaryResult(ResponseUnivList_diary p) {
        _GetUnivList_diaryResult = p;
    }

	/**
     * Load instance from <b>obj</b>
     * @param obj XML element
     * @return instance of <b>diary_service_GetUnivList_diaryResponse</b> or null
     * 
     */
    public static diary_service_GetUnivList_diaryResponse loadFrom(Element obj) throws Exception {
        // When WSHelper.isNull reports obj as null, callers get null rather than an empty
        // response.
        if (WSHelper.isNull(obj))
            return null;
        diary_service_GetUnivList_diaryResponse result = new diary_service_GetUnivList_diaryResponse();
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

                    // The child is found by its unprefixed name, whereas fillXML writes it with
                    // the ns4 prefix.
                    child = WSHelper.getElement(obj, "GetUnivList_diaryResult");
        // Set unconditionally, so an absent child can leave the result null, depending on what
        // ResponseUnivList_diary.loadFrom returns.
        this.setGetUnivList_diaryResult(ResponseUnivList_diary.loadFrom(child));
    
    }

    /**
     * Default tag name is GetUnivList_diaryResponse, you can change it on
     * your own, this is just a default tag name
     * @param helper ns4 document helper
     * @param root root element
     * @return returns tag <b>GetUnivList_diaryResponse</b> with filled parameters
     */
    @Override
    public Element toXMLElement(WSHelper helper, Element root) {
        // root is not used, and the created element is returned without being attached to it.
        Element obj = helper.createElement("ns4:GetUnivList_diaryResponse");
        this.fillXML(helper, obj);
        return obj;
    }

    @Override
    public void fillXML(WSHelper helper, Element obj) {
            
        // When the result is null, the child is omitted and the response tag has no content.
        if(_GetUnivList_diaryResult != null){
            helper.addChildNode(obj,"ns4:GetUnivList_diaryResult",null,_GetUnivList_diaryResult);
        }
    }
}
