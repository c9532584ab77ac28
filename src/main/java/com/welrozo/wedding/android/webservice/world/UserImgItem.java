/*
 * Holds one image entry, made only of an integer index, and moves it to and from web-service XML.
 * It extends WSObject directly, so load and fillXML handle just the "idx" field with no base part.
 * loadFrom creates an instance and calls load; toXMLElement builds an "ns4:UserImgItem" element
 * and fills it through fillXML.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class UserImgItem extends WSObject {
    public UserImgItem(){}

    private Integer _idx;
    public Integer getidx(){
		return _idx;
	}
	public void setidx(Integer value){
		_idx = value;
	}

    /**
     * Returns null when WSHelper.isNull flags the node; otherwise a new item with idx loaded.
     */
    public static UserImgItem loadFrom(Element node) throws Exception{
		  if(WSHelper.isNull(node))
				  return null;
		  UserImgItem r = new UserImgItem();
		  r.load(node);
		  return r;
	}

	protected void load(Element node) throws Exception{
			// The "idx" element is read as an Integer, so a missing value can leave the field
			// null.
			setidx( WSHelper.getInteger(node,"idx", false));
	}

    @Override
    public Element toXMLElement(WSHelper helper,Element parent){
    	  Element element = helper.createElement("ns4:UserImgItem");
    	  fillXML(helper,element);
    	  return element;
	  }

   @Override
    public void fillXML(WSHelper helper,Element element){
        // A null idx is written as the text "null" by String.valueOf, since the element is always
        // added.
        helper.addChild(element,"ns4:idx",String.valueOf(_idx),false);
    }


}
