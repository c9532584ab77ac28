package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Wrapper for the getTodayInfoResponse element. Its single child, getTodayInfoResult, holds a
 * ReponseTodayInfo.
 */
public class diary_service_getTodayInfoResponse extends WSObject {

    private ReponseTodayInfo _getTodayInfoResult;

    public ReponseTodayInfo getgetTodayInfoResult() {
        return _getTodayInfoResult;
    }

    public void setgetTodayInfoResult(ReponseTodayInfo p) {
        _getTodayInfoResult = p;
    }

	/**
     * Load instance from <b>obj</b>
     * @param obj XML element
     * @return instance of <b>diary_service_getTodayInfoResponse</b> or null
     * 
     */
    public static diary_service_getTodayInfoResponse loadFrom(Element obj) throws Exception {
        // When WSHelper.isNull reports obj as null, the caller receives null instead of an empty
        // response.
        if (WSHelper.isNull(obj))
            return null;
        diary_service_getTodayInfoResponse result = new diary_service_getTodayInfoResponse();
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

                    // The lower-case child name is looked up without the ns4 prefix that fillXML
                    // adds.
                    child = WSHelper.getElement(obj, "getTodayInfoResult");
        // Assigned unconditionally, so an absent child can leave the result null.
        this.setgetTodayInfoResult(ReponseTodayInfo.loadFrom(child));
    
    }

    /**
     * Default tag name is getTodayInfoResponse, you can change it on
     * your own, this is just a default tag name
     * @param helper ns4 document helper
     * @param root root element
     * @return returns tag <b>getTodayInfoResponse</b> with filled parameters
     */
    @Override
    public Element toXMLElement(WSHelper helper, Element root) {
        // root is ignored, and the element is returned standalone.
        Element obj = helper.createElement("ns4:getTodayInfoResponse");
        this.fillXML(helper, obj);
        return obj;
    }

    @Override
    public void fillXML(WSHelper helper, Element obj) {
            
        // A null result leaves the response tag with no children.
        if(_getTodayInfoResult != null){
            helper.addChildNode(obj,"ns4:getTodayInfoResult",null,_getTodayInfoResult);
        }
    }
}
