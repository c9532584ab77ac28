/*
 * Holds the argument of a clearNewRcvQNA call, which is one Params object. loadFrom and load read
 * it from a DOM element, and toXMLElement with fillXML write it back as an ns4:clearNewRcvQNA
 * element with an ns4:Params child.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

public class _472_QNA_clearNewRcvQNA extends WSObject
{
	private RequestClearNewRcvQNA	_Params;

	public RequestClearNewRcvQNA getParams ()
	{
		return _Params;
	}
	public void setParams ( RequestClearNewRcvQNA value )
	{
		_Params = value;
	}
	
	/**
	 * Returns null when the helper reports the element as null; otherwise it builds an empty
	 * instance and lets load fill it.
	 */
	public static _472_QNA_clearNewRcvQNA loadFrom (org.w3c.dom.Element element)
	throws Exception
	{
		if (WSHelper.isNull(element))
		{
			return null;
		}
		_472_QNA_clearNewRcvQNA ret = new _472_QNA_clearNewRcvQNA ();
		ret.load(element);
		return ret;
	}
	protected void load (org.w3c.dom.Element root)
	throws Exception
	{
		// The child is looked up by its bare name "Params", but fillXML writes it with the ns4
		// prefix.
		setParams( RequestClearNewRcvQNA.loadFrom (WSHelper.getElement (root, "Params" ) ));
	}
	public org.w3c.dom.Element toXMLElement (WSHelper helper, org.w3c.dom.Element root2 )
	{
		// The second parameter is not used; each call creates and fills a new element.
		org.w3c.dom.Element root = helper.createElement( "ns4:clearNewRcvQNA" );
		fillXML (helper, root);
		return root;
	}
	@Override
	public void fillXML ( WSHelper helper, org.w3c.dom.Element root )
	{
		// If Params is null, no child is added, so the call element goes out empty.
		if ( _Params != null )
			helper.addChildNode (root, "ns4:Params" , null, _Params);
	}
}
