/*
 * Parses and writes a list of cafeInfoBoadItem entries kept in one Vector. load walks the
 * cafeInfoBoadItem children in order and appends each parsed item. fillXML passes the list to
 * addChildArrayInline, so the items come out as repeated children of the array element.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ArrayOfCafeInfoBoadItem extends WSObject{

  /**
   * The list begins empty, so an element with no matching children loads as an empty list rather
   * than null.
   */
  private Vector<cafeInfoBoadItem> _cafeInfoBoadItem = new Vector<cafeInfoBoadItem>();

  public Vector<cafeInfoBoadItem> getcafeInfoBoadItem(){
                return _cafeInfoBoadItem;
  }

    public void setcafeInfoBoadItem(Vector<cafeInfoBoadItem> cafeInfoBoadItem){
                this._cafeInfoBoadItem = cafeInfoBoadItem;
  }

  public static ArrayOfCafeInfoBoadItem loadFrom(Element node) throws Exception{

    if(WSHelper.isNull(node) ){
      return null;
    }
    ArrayOfCafeInfoBoadItem t =  new ArrayOfCafeInfoBoadItem();
    t.load(node);
    return t;
  }

  
  protected void load(Element t) throws Exception{

        Element e = null;
    NodeList nodeList  = null;
    nodeList = WSHelper.getChildren(t,"cafeInfoBoadItem");
    // If getChildren gives null, the list is left as it was.
    if ( nodeList != null){
      for(int i=0;i<nodeList.getLength();i++){
        e = (Element)nodeList.item(i);
        _cafeInfoBoadItem.addElement(cafeInfoBoadItem.loadFrom(e));
      }
    }

  }

  @Override
  public Element toXMLElement(WSHelper helper, Element owner) {
    Element e = helper.createElement("ns4:ArrayOfCafeInfoBoadItem");
    fillXML(helper,e);
    return e;
  }

    @Override
  public void fillXML(WSHelper helper, Element e) {

            // A null list, possible only through the setter, writes no children.
            if(_cafeInfoBoadItem != null){
                helper.addChildArrayInline(e,"ns4:cafeInfoBoadItem",null,_cafeInfoBoadItem);
      }

  }


}
