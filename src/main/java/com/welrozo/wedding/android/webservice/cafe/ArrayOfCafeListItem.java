/*
 * Keeps the CafeListItem entries of a cafe list in one Vector. load turns each CafeListItem child
 * into an item and appends it in document order; fillXML writes the list back inline as repeated
 * ns4:CafeListItem children.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ArrayOfCafeListItem extends WSObject{

  private Vector<CafeListItem> _CafeListItem = new Vector<CafeListItem>();

  /**
   * Returns the field itself, so items added or removed through it show up in what fillXML writes.
   */
  public Vector<CafeListItem> getCafeListItem(){
                return _CafeListItem;
  }

    public void setCafeListItem(Vector<CafeListItem> CafeListItem){
                this._CafeListItem = CafeListItem;
  }

  public static ArrayOfCafeListItem loadFrom(Element node) throws Exception{

    if(WSHelper.isNull(node) ){
      return null;
    }
    ArrayOfCafeListItem t =  new ArrayOfCafeListItem();
    t.load(node);
    return t;
  }

  
  protected void load(Element t) throws Exception{

        Element e = null;
    NodeList nodeList  = null;
    nodeList = WSHelper.getChildren(t,"CafeListItem");
    if ( nodeList != null){
      for(int i=0;i<nodeList.getLength();i++){
        // Each child from getChildren is cast to Element before CafeListItem.loadFrom parses it.
        e = (Element)nodeList.item(i);
        _CafeListItem.addElement(CafeListItem.loadFrom(e));
      }
    }

  }

  @Override
  public Element toXMLElement(WSHelper helper, Element owner) {
    Element e = helper.createElement("ns4:ArrayOfCafeListItem");
    fillXML(helper,e);
    return e;
  }

    @Override
  public void fillXML(WSHelper helper, Element e) {

            // A null list writes no children.
            if(_CafeListItem != null){
                helper.addChildArrayInline(e,"ns4:CafeListItem",null,_CafeListItem);
      }

  }


}
