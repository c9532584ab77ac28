/*
 * Holds a list of TQNAMemberListItem entries and maps it to and from an
 * ns4:ArrayOfTQNAMemberListItem element. Reading collects each TQNAMemberListItem child into the
 * vector in document order. Writing emits the vector inline as repeated ns4:TQNAMemberListItem
 * children.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ArrayOfTQNAMemberListItem extends WSObject {

    private Vector<TQNAMemberListItem> _TQNAMemberListItem = new Vector<TQNAMemberListItem>();

    public Vector<TQNAMemberListItem> getTQNAMemberListItem(){

        return _TQNAMemberListItem;
    }

    public void setTQNAMemberListItem(Vector<TQNAMemberListItem> TQNAMemberListItem){

        _TQNAMemberListItem = TQNAMemberListItem;
    }

    public static ArrayOfTQNAMemberListItem loadFrom(Element element) throws Exception
    {
        if(WSHelper.isNull(element))
        {
            return null;
        }
        ArrayOfTQNAMemberListItem out = new ArrayOfTQNAMemberListItem();
        out.load(element);
        return out;
    }

    protected void load(Element xmlElement) throws Exception {
        Element element = null;

        NodeList TQNAMemberListItemlist = WSHelper.getChildren(xmlElement,"TQNAMemberListItem");

        // If WSHelper.getChildren returns a null NodeList, the loop is skipped and the vector
        // stays as it was instead of failing.
        if(TQNAMemberListItemlist != null){
            for(int i=0;i<TQNAMemberListItemlist.getLength();i++)
            {
                element = (Element)TQNAMemberListItemlist.item(i);
                // Items are appended to the existing vector, so only a fresh object from loadFrom
                // starts empty. For two children the vector ends with two entries, each being
                // whatever TQNAMemberListItem.loadFrom returns for that child.
                _TQNAMemberListItem.addElement( TQNAMemberListItem.loadFrom(element));
            }
        }

    }

    public Element toXMLElement(WSHelper webHelper, Element cx){

        Element element = webHelper.createElement("ns4:ArrayOfTQNAMemberListItem");

        fillXML(webHelper,element);

        return element;
    }

    public void fillXML(WSHelper webHelper,Element element) {
        // A vector set to null through the setter is skipped here.
        if(_TQNAMemberListItem != null){
            webHelper.addChildArrayInline(element,"ns4:TQNAMemberListItem",null,_TQNAMemberListItem);
        }
    }

}
