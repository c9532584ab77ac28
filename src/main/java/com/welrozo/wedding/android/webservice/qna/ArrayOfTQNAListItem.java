/*
 * Holds a list of TQNAListItem entries and maps it to and from an ns4:ArrayOfTQNAListItem element,
 * where each repeated TQNAListItem child is one entry. load walks those children in document order
 * and turns each into an item. fillXML writes the list back inline under the given element.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ArrayOfTQNAListItem extends WSObject {

    /**
     * The vector starts empty so load can append to it straight away. setTQNAListItem may replace
     * it with another vector or with null.
     */
    private Vector<TQNAListItem> _TQNAListItem = new Vector<TQNAListItem>();

    public Vector<TQNAListItem> getTQNAListItem(){

        return _TQNAListItem;
    }

    public void setTQNAListItem(Vector<TQNAListItem> TQNAListItem){

        _TQNAListItem = TQNAListItem;
    }

    public static ArrayOfTQNAListItem loadFrom(Element element) throws Exception
    {
        if(WSHelper.isNull(element))
        {
            return null;
        }
        ArrayOfTQNAListItem out = new ArrayOfTQNAListItem();
        out.load(element);
        return out;
    }

    protected void load(Element xmlElement) throws Exception {
        Element element = null;

        NodeList TQNAListItemlist = WSHelper.getChildren(xmlElement,"TQNAListItem");

        if(TQNAListItemlist != null){
            for(int i=0;i<TQNAListItemlist.getLength();i++)
            {
                element = (Element)TQNAListItemlist.item(i);
                // Each child is cast to Element and appended rather than replaced. With three
                // TQNAListItem children, the vector grows from 0 to 3 entries in document order.
                _TQNAListItem.addElement( TQNAListItem.loadFrom(element));
            }
        }

    }

    public Element toXMLElement(WSHelper webHelper, Element cx){

        Element element = webHelper.createElement("ns4:ArrayOfTQNAListItem");

        fillXML(webHelper,element);

        return element;
    }

    public void fillXML(WSHelper webHelper,Element element) {
        if(_TQNAListItem != null){
            webHelper.addChildArrayInline(element,"ns4:TQNAListItem",null,_TQNAListItem);
        }
    }

}
