/*
 * Holds the result of a clearNewRcvQNA call as one ResponseNewRcvQNA. load takes it from the
 * clearNewRcvQNAResult child of a response element, and toXMLElement with fillXML write the same
 * shape back under ns4:clearNewRcvQNAResponse.
 */
package com.welrozo.wedding.android.webservice.qna;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class _472_QNA_clearNewRcvQNAResponse  extends WSObject
{
	private ResponseNewRcvQNA	_clearNewRcvQNAResult;
	
	public ResponseNewRcvQNA getclearNewRcvQNAResult ()
	{
		return _clearNewRcvQNAResult;
	}
	public void setclearNewRcvQNAResult ( ResponseNewRcvQNA value )
	{
		_clearNewRcvQNAResult = value;
	}

	public static _472_QNA_clearNewRcvQNAResponse loadFrom (org.w3c.dom.Element element)
		throws Exception
	{
		// An element the helper reports as null gives null, not an empty response, so callers must
		// check the return value before reading the result.
		if (WSHelper.isNull(element))
		{
			return null;
		}
		_472_QNA_clearNewRcvQNAResponse ret = new _472_QNA_clearNewRcvQNAResponse();
		ret.load(element);
		return ret;
	}
	protected void load (Element root)
		throws Exception
	{
		// The lookup uses the bare local name, while fillXML writes the child with the ns4 prefix.
		setclearNewRcvQNAResult (ResponseNewRcvQNA.loadFrom( WSHelper.getElement (root, "clearNewRcvQNAResult")));
	}

	public org.w3c.dom.Element toXMLElement (WSHelper helper, org.w3c.dom.Element base )
	{
		// The base parameter is ignored; the element is always built new.
		org.w3c.dom.Element root = helper.createElement("ns4:clearNewRcvQNAResponse");
		fillXML (helper, root);
		return root;
	}
	public void fillXML (WSHelper helper, org.w3c.dom.Element root )
	{
		// If no result is set, the response element is written without any children.
		if ( _clearNewRcvQNAResult != null )
			helper.addChildNode (root, "ns4:clearNewRcvQNAResult"  , null, _clearNewRcvQNAResult);
	}
}
