/*
 * Wraps a service response that adds a list of report items to the fields held by the base
 * Response. loadFrom builds an instance from an XML element, and fillXML writes it back under
 * names with the ns4 prefix.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseReportList extends Response {
	private ArrayOfReportItem _items;
	public ArrayOfReportItem getitems(){
		return _items;
	}
	public void setitems(ArrayOfReportItem value){
		this._items = value;
	}



	
	public static ResponseReportList loadFrom(Element el) throws Exception{
		if(WSHelper.isNull(el)) return null;
		ResponseReportList r = new ResponseReportList();
		r.load(el); 
		return r;
	}
	
	@Override
	protected void load(Element el) throws Exception {
		super.load(el);
		setitems(ArrayOfReportItem.loadFrom(WSHelper.getElement(el, "items")));
	
	}
	
	
	@Override
	public Element toXMLElement(WSHelper helper, Element parentNode) {
		Element el = helper.createElement("ns4:ResponseReportList");
		fillXML(helper,el);
		return el;
	}
	
	@Override
	public void fillXML(WSHelper helper, Element el) {
		super.fillXML(helper, el);
		// The items child is added only when a list has been set, so a response without items
		// writes just the base fields.
		if( _items!= null){
			helper.addChildNode(el, "ns4:items", null, _items);
			
		}

	
	}
}
