/*
 * Holds a list of cafeBoardItem values read from, or written to, repeated children of one array
 * element. load appends one parsed item per matching child, and fillXML writes the whole list back
 * inline as sibling ns4:cafeBoardItem elements.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ArrayOfCafeBoardItem extends WSObject{

  private Vector<cafeBoardItem> _cafeBoardItem = new Vector<cafeBoardItem>();

  public Vector<cafeBoardItem> getcafeBoardItem(){
                return _cafeBoardItem;
  }

    public void setcafeBoardItem(Vector<cafeBoardItem> cafeBoardItem){
                this._cafeBoardItem = cafeBoardItem;
  }

  public static ArrayOfCafeBoardItem loadFrom(Element node) throws Exception{

    if(WSHelper.isNull(node) ){
      return null;
    }
    ArrayOfCafeBoardItem t =  new ArrayOfCafeBoardItem();
    t.load(node);
    return t;
  }

  
  protected void load(Element t) throws Exception{

        Element e = null;
    NodeList nodeList  = null;
    // load appends to the current list without clearing it, so loading one instance twice holds
    // each item twice; loadFrom always starts from a new instance. Example: three cafeBoardItem
    // children give a list of three, in document order.
    nodeList = WSHelper.getChildren(t,"cafeBoardItem");
    if ( nodeList != null){
      for(int i=0;i<nodeList.getLength();i++){
        e = (Element)nodeList.item(i);
        _cafeBoardItem.addElement(cafeBoardItem.loadFrom(e));
      }
    }

  }

  @Override
  public Element toXMLElement(WSHelper helper, Element owner) {
    Element e = helper.createElement("ns4:ArrayOfCafeBoardItem");
    fillXML(helper,e);
    return e;
  }

    @Override
  public void fillXML(WSHelper helper, Element e) {

            // A list set to null through the setter writes no children.
            if(_cafeBoardItem != null){
                helper.addChildArrayInline(e,"ns4:cafeBoardItem",null,_cafeBoardItem);
      }

  }


}
