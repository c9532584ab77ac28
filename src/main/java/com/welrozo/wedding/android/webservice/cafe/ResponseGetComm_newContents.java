/*
 * Carries four Boolean flags from a new-content check, each read by WSHelper.getBoolean from the
 * child with the same name after the base Response fields. fillXML writes the flags back in the
 * same order under ns4-prefixed names. They are boxed Booleans that stay null until assigned, so
 * code that unboxes one must handle null first or it will get a NullPointerException.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ResponseGetComm_newContents extends Response
{
	private Boolean _isNewOfficialBoard;
	public Boolean getisNewOfficialBoard(){ return _isNewOfficialBoard; }	public void setisNewOfficialBoard(Boolean value) { _isNewOfficialBoard = value; }
	private Boolean _isNewNomalBoard;
	public Boolean getisNewNomalBoard(){ return _isNewNomalBoard; }	public void setisNewNomalBoard(Boolean value) { _isNewNomalBoard = value; }
	private Boolean _isNewMentor;
	public Boolean getisNewMentor(){ return _isNewMentor; }	public void setisNewMentor(Boolean value) { _isNewMentor = value; }
	private Boolean _isNewBBS;
	public Boolean getisNewBBS(){ return _isNewBBS; }	public void setisNewBBS(Boolean value) { _isNewBBS = value; }
	
	/**
	 * Returns null for an element that WSHelper.isNull accepts; otherwise returns a new instance
	 * filled by load.
	 */
	public static ResponseGetComm_newContents loadFrom(Element el) throws Exception
	{
		if(WSHelper.isNull(el))
		{
			return null;
		}
		ResponseGetComm_newContents _v = new ResponseGetComm_newContents();
		_v.load(el);
		return _v;
	}
	
	protected void load(Element el) throws Exception
	{
		super.load(el);
		this.setisNewOfficialBoard(WSHelper.getBoolean(el, "isNewOfficialBoard", false));
		this.setisNewNomalBoard(WSHelper.getBoolean(el, "isNewNomalBoard", false));
		this.setisNewMentor(WSHelper.getBoolean(el, "isNewMentor", false));
		this.setisNewBBS(WSHelper.getBoolean(el, "isNewBBS", false));
	}
	
	@Override
	public Element toXMLElement(WSHelper _h, Element _p)
	{
		Element _e = _h.createElement("ns4:ResponseGetComm_newContents");
		this.fillXML(_h,_e);
		return _e;
	}
	
	@Override
	public void fillXML(WSHelper _h, Element _e)
	{
		super.fillXML(_h, _e);
		// Like the string and integer fields, a null flag is written as "null".
		_h.addChild(_e,"ns4:isNewOfficialBoard",  String.valueOf(this._isNewOfficialBoard), false);
		_h.addChild(_e,"ns4:isNewNomalBoard",  String.valueOf(this._isNewNomalBoard), false);
		_h.addChild(_e,"ns4:isNewMentor",  String.valueOf(this._isNewMentor), false);
		_h.addChild(_e,"ns4:isNewBBS",  String.valueOf(this._isNewBBS), false);
	}
	
}
