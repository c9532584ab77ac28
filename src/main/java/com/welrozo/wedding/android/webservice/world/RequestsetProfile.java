/*
 * Carries a nickname, an intro text and a nested image list, and moves them to and from a DOM
 * element. The two strings are handled like the scalar fields in the other request classes. The
 * list is read through ArrayOfUserImgItem.loadFrom and written through helper.addChildNode.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class RequestsetProfile extends Request{
	
    /**
     * Nested list object; unlike the two strings, it is left out of the output entirely when null.
     */
    private ArrayOfUserImgItem _imgItems;

    
    private String _NICKNAME;
    private String _INTRO;
    
    public String getNICKNAME(){  return _NICKNAME;  }
    public void setNICKNAME(String value){ _NICKNAME = value;  }
    
    public String getINTRO(){  return _INTRO;  }
    public void setINTRO(String value){ _INTRO = value;  }
    
    public ArrayOfUserImgItem getimgItems(){  return _imgItems;  }
    public void setimgItems(ArrayOfUserImgItem value){ _imgItems = value;  }

    public static RequestsetProfile loadFrom(Element element) throws Exception {
        if (WSHelper.isNull(element))
            return null;
        RequestsetProfile result = new RequestsetProfile();
        result.load(element);
        return result;
    }
    
    @Override
    protected void load(Element element) throws Exception {
        super.load(element);
        setNICKNAME( WSHelper.getString(element, "NICKNAME", false) );
        setINTRO( WSHelper.getString(element, "INTRO", false) );
        // The imgItems child is looked up first, and the result of that lookup is passed to
        // ArrayOfUserImgItem.loadFrom, which builds the list.
        setimgItems( ArrayOfUserImgItem.loadFrom(WSHelper.getElement(element, "imgItems")) );
    }

    @Override
    public Element toXMLElement(WSHelper helper, Element parent) {
        Element element = helper.createElement("ns4:RequestsetProfile");
        fillXML(helper,element);
        return element;
    }
    
    @Override
    public void fillXML(WSHelper helper, Element element){
        super.fillXML(helper, element);
        helper.addChild(element, "ns4:NICKNAME", String.valueOf(_NICKNAME), false);
        helper.addChild(element, "ns4:INTRO", String.valueOf(_INTRO), false);
        // Only a non-null list is written, so an unset list produces no imgItems child, while an
        // unset NICKNAME or INTRO still produces a child with the text "null".
        if( _imgItems!= null )
            helper.addChildNode(element, "ns4:imgItems", null, _imgItems);
    }
}
