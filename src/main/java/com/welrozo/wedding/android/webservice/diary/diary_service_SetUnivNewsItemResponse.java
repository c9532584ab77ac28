package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Wrapper for the SetUnivNewsItemResponse element. It holds one ResponseUnivNewsSetItem under
 * SetUnivNewsItemResult.
 */
public class diary_service_SetUnivNewsItemResponse extends WSObject {

    private ResponseUnivNewsSetItem _SetUnivNewsItemResult;

    public ResponseUnivNewsSetItem getSetUnivNewsItemResult() {
        return _SetUnivNewsItemResult;
    }

    public void setSetUnivNewsItemResult(ResponseUnivNewsSetItem p) {
        _SetUnivNewsItemResult = p;
    }

    /**
     * Load instance from <b>obj</b>
     * @param obj XML element
     * @return instance of <b>diary_service_SetUnivNewsItemResponse</b> or null
     * 
     */
    public static diary_service_SetUnivNewsItemResponse loadFrom(Element obj) throws Exception {
        // When WSHelper.isNull reports obj as null, null is returned rather than an empty
        // response, so callers must check.
        if (WSHelper.isNull(obj))
            return null;
        diary_service_SetUnivNewsItemResponse result = new diary_service_SetUnivNewsItemResponse();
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

                    // The lookup name has no prefix, while fillXML writes the same child with the
                    // ns4 prefix.
                    child = WSHelper.getElement(obj, "SetUnivNewsItemResult");
        // Set unconditionally, so a response missing this child can leave the result null.
        this.setSetUnivNewsItemResult(ResponseUnivNewsSetItem.loadFrom(child));
    
    }

    /**
     * Default tag name is SetUnivNewsItemResponse, you can change it on
     * your own, this is just a default tag name
     * @param helper ns4 document helper
     * @param root root element
     * @return returns tag <b>SetUnivNewsItemResponse</b> with filled parameters
     */
    @Override
    public Element toXMLElement(WSHelper helper, Element root) {
        // The root argument is not used, and the element is returned unattached.
        Element obj = helper.createElement("ns4:SetUnivNewsItemResponse");
        this.fillXML(helper, obj);
        return obj;
    }

    @Override
    public void fillXML(WSHelper helper, Element obj) {
            
        // No child is written while the result is null, so the response tag is empty.
        if(_SetUnivNewsItemResult != null){
            helper.addChildNode(obj,"ns4:SetUnivNewsItemResult",null,_SetUnivNewsItemResult);
        }
    }
}
