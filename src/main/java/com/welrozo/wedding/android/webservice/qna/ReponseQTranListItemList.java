/*
 * Extends Response with a single ArrayOfTQNAMemberListItem under the Items child, mapped to and
 * from an ns4:ReponseQTranListItemList element. Unlike the paged member list, it carries no
 * company or paging fields. load and fillXML run the Response versions first, so inherited
 * children come before Items in both reading and writing.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ReponseQTranListItemList extends Response {

    private ArrayOfTQNAMemberListItem _Items;

    public ArrayOfTQNAMemberListItem getItems(){

        return _Items;
    }

    public void setItems(ArrayOfTQNAMemberListItem Items){

        _Items = Items;
    }

    public static ReponseQTranListItemList loadFrom(Element element) throws Exception
    {
        if(WSHelper.isNull(element))
        {
            return null;
        }
        ReponseQTranListItemList out = new ReponseQTranListItemList();
        out.load(element);
        return out;
    }

    protected void load(Element xmlElement) throws Exception {
        super.load(xmlElement);

        Element element = null;

        element = WSHelper.getElement(xmlElement,"Items");
        setItems( ArrayOfTQNAMemberListItem.loadFrom(element));

    }

    public Element toXMLElement(WSHelper webHelper, Element cx){

        Element element = webHelper.createElement("ns4:ReponseQTranListItemList");

        fillXML(webHelper,element);

        return element;
    }

    public void fillXML(WSHelper webHelper,Element element) {
        super.fillXML(webHelper,element);

        // When Items is null, the element holds only the inherited Response children.
        if(_Items != null){
            webHelper.addChildNode(element, "ns4:Items", null, _Items);
        }
    }

}
