/*
 * Holds the RequestJoinCafeMember entries of one array element in a Vector. Reading runs loadFrom,
 * then load, which appends one parsed member per RequestJoinCafeMember child; writing runs
 * toXMLElement, then fillXML, which emits the list inline as repeated ns4:RequestJoinCafeMember
 * children.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ArrayOfRequestJoinCafeMember extends WSObject{

  /**
   * The list starts empty, so a new instance can be filled by load or written by fillXML at once.
   */
  private Vector<RequestJoinCafeMember> _RequestJoinCafeMember = new Vector<RequestJoinCafeMember>();

  public Vector<RequestJoinCafeMember> getRequestJoinCafeMember(){
                return _RequestJoinCafeMember;
  }

    public void setRequestJoinCafeMember(Vector<RequestJoinCafeMember> RequestJoinCafeMember){
                this._RequestJoinCafeMember = RequestJoinCafeMember;
  }

  public static ArrayOfRequestJoinCafeMember loadFrom(Element node) throws Exception{

    if(WSHelper.isNull(node) ){
      return null;
    }
    ArrayOfRequestJoinCafeMember t =  new ArrayOfRequestJoinCafeMember();
    t.load(node);
    return t;
  }

  
  protected void load(Element t) throws Exception{

        Element e = null;
    NodeList nodeList  = null;
    // Items are appended after any already held. Example: two matching children on a fresh
    // instance give a list of size 2, first child first.
    nodeList = WSHelper.getChildren(t,"RequestJoinCafeMember");
    if ( nodeList != null){
      for(int i=0;i<nodeList.getLength();i++){
        e = (Element)nodeList.item(i);
        _RequestJoinCafeMember.addElement(RequestJoinCafeMember.loadFrom(e));
      }
    }

  }

  @Override
  public Element toXMLElement(WSHelper helper, Element owner) {
    Element e = helper.createElement("ns4:ArrayOfRequestJoinCafeMember");
    fillXML(helper,e);
    return e;
  }

    @Override
  public void fillXML(WSHelper helper, Element e) {

            // Writing is skipped when the setter has put null here.
            if(_RequestJoinCafeMember != null){
                helper.addChildArrayInline(e,"ns4:RequestJoinCafeMember",null,_RequestJoinCafeMember);
      }

  }


}
