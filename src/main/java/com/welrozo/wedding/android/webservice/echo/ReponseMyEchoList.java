package com.welrozo.wedding.android.webservice.echo;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

/**
 * A Response plus an optional ArrayOfEchoItem under Items.
 */
public class ReponseMyEchoList extends Response {
	
	private ArrayOfEchoItem _Items ;
	
	public ArrayOfEchoItem getItems(){
		return _Items;
	}
	
	public void setItems(ArrayOfEchoItem value){
		_Items = value;
	}
	
	/**
	 *	Loads ReponseMyEchoList object from XML Node
	 *  @param element XML Element to be loaded
	 *  @return loaded object
	**/
	public static ReponseMyEchoList loadFrom(Element element) throws Exception {
		if (WSHelper.isNull(element))
		{
			return null;
		}
		ReponseMyEchoList obj = new ReponseMyEchoList();
		obj.load(element);
		return obj;
	}
	
	/**
	 *	Loads ReponseMyEchoList object from XML Node
	 *  @param __Node XML Element to be loaded
	**/
	protected void load(Element __Node) throws Exception {
		// The base Response fields load first, from the same node.
		super.load(__Node);
		
		setItems(  ArrayOfEchoItem.loadFrom( WSHelper.getElement(__Node, "Items") ) );
	}
	
	public Element toXMLElement(WSHelper helper, Element element){
		Element n = helper.createElement("ns4:ReponseMyEchoList");
		fillXML(helper,n);
		return n;
	}
	
	public void fillXML(WSHelper helper,Element rootNode){
		// The base fields are written before Items, so they come before it in the output.
		super.fillXML(helper,rootNode);
		// A null Items writes no child.
		if(_Items != null)
			helper.addChildNode(rootNode,"ns4:Items",null,_Items);
	}
	
}
