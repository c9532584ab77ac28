/*
 * Carries one talk board item together with a key string, read from or written to web-service XML.
 * loadFrom creates an instance and calls load, which reads the Response base part, the "UNIQ_KEY"
 * text and the nested "item" element. fillXML writes the base part, the key and, if set, the
 * nested item.
 */
package com.welrozo.wedding.android.webservice.world;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseTalkItem extends Response {
    public ResponseTalkItem(){}

    private String _UNIQ_KEY;
    public String getUNIQ_KEY(){
		return _UNIQ_KEY;
	}
	public void setUNIQ_KEY(String value){
		_UNIQ_KEY = value;
	}

    private talkBoardItem _item;
    public talkBoardItem getitem(){
		return _item;
	}
	public void setitem(talkBoardItem value){
		_item = value;
	}

    /**
     * Returns null for a node that WSHelper.isNull rejects; otherwise a fully loaded instance.
     */
    public static ResponseTalkItem loadFrom(Element node) throws Exception{
		  if(WSHelper.isNull(node))
				  return null;
		  ResponseTalkItem r = new ResponseTalkItem();
		  r.load(node);
		  return r;
	}

    @Override
	protected void load(Element node) throws Exception{
		  super.load(node);
			setUNIQ_KEY( WSHelper.getString(node,"UNIQ_KEY", false));
			// The "item" child element is handed to talkBoardItem.loadFrom, so this field holds a
			// parsed object, not text.
			setitem( talkBoardItem.loadFrom(WSHelper.getElement(node,"item")));
	}

    @Override
    public Element toXMLElement(WSHelper helper,Element parent){
    	  Element element = helper.createElement("ns4:ResponseTalkItem");
    	  fillXML(helper,element);
    	  return element;
	  }

   @Override
    public void fillXML(WSHelper helper,Element element){
        super.fillXML(helper,element);
        // A null key is written as the text "null" by String.valueOf.
        helper.addChild(element,"ns4:UNIQ_KEY",String.valueOf(_UNIQ_KEY),false);
        // The nested item is written only when set, so a null item leaves no item element.
        if(_item!=null)
            helper.addChildNode(element,"ns4:item",null,_item);
    }


}
