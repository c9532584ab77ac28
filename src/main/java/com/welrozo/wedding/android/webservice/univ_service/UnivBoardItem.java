/*
 * Holds one board entry exchanged with a SOAP-style web service through the WSHelper/WSObject
 * client library, as 27 fields with plain get/set pairs. The static loadFrom builds an instance
 * from a DOM element. It returns null when WSHelper.isNull reports the element as null, and
 * otherwise passes it to load, which copies each named child into the matching field. Going the
 * other way, toXMLElement creates an ns4:UnivBoardItem element and fillXML appends one
 * ns4-prefixed child per field, in the same order load reads them. No setter checks or converts
 * its value, so whatever is set is exactly what fillXML later writes.
 */
package com.welrozo.wedding.android.webservice.univ_service;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * Six fields are Integer (SECRET, AUTH, USED_PHOTO and the three counts) and the other 21 are
 * String. That split decides whether load reads a field with getInteger or getString.
 */
public class UnivBoardItem extends WSObject {
		private String _SERVICE;	//서비스코드
		private String _CATEGORY;
		private String _COMM_ID;
		private String _CLASS;
		/**
		 * A freshly constructed instance holds null here, not 0, because the field is a boxed
		 * Integer. The same holds for the other Integer fields until they are set or loaded.
		 */
		private Integer _SECRET;
		private Integer _AUTH;
		private String _UNIQ_KEY;
		private String _REF_KEY;
		private String _SCREEN;
		private String _USER_ID;
		private String _USER_NAME;
		private String _REGDATE;
		private String _TITLE;
		private String _CONTENTS;
		private Integer _USED_PHOTO;
		private Integer _REPLY_COUNT;
		private Integer _RECOMMEND_COUNT;
		private Integer _REPORT_COUNT;
		private String _REGPOSITION_X;
		private String _REGPOSITION_Y;
		private String _PHOTO_FILENAME;
		private String _FILESERVER;
		private String _SERVER_FOLDER;
		private String _COMPANY_ID;
		/**
		 * VIEWCOUNT is kept as a String and read with getString, unlike the Integer counts above,
		 * so callers that need a number must parse it themselves.
		 */
		private String _VIEWCOUNT;
		private String _R_LEVEL;
		private String _REPLY_KEY;
		
		public String getSERVICE()
		{
			return _SERVICE;
		}
		
		public void setSERVICE(String value)
		{
			_SERVICE = value;
		}
		
		public String getCATEGORY()
		{
			return _CATEGORY;
		}
		
		public void setCATEGORY(String value)
		{
			_CATEGORY = value;
		}
		
		public String getCOMM_ID()
		{
			return _COMM_ID;
		}
		
		public void setCOMM_ID(String value)
		{
			_COMM_ID = value;
		}
		
		public String getCLASS()
		{
			return _CLASS;
		}
		
		public void setCLASS(String value)
		{
			_CLASS = value;
		}
		
		public Integer getSECRET()
		{
			return _SECRET;
		}
		
		public void setSECRET(Integer value)
		{
			_SECRET = value;
		}
		
		public Integer getAUTH()
		{
			return _AUTH;
		}
		
		public void setAUTH(Integer value)
		{
			_AUTH = value;
		}
		
		public String getUNIQ_KEY()
		{
			return _UNIQ_KEY;
		}
		
		public void setUNIQ_KEY(String value)
		{
			_UNIQ_KEY = value;
		}
		
		public String getREF_KEY()
		{
			return _REF_KEY;
		}
		
		public void setREF_KEY(String value)
		{
			_REF_KEY = value;
		}
		
		public String getSCREEN()
		{
			return _SCREEN;
		}
		
		public void setSCREEN(String value)
		{
			_SCREEN = value;
		}
		
		public String getUSER_ID()
		{
			return _USER_ID;
		}
		
		public void setUSER_ID(String value)
		{
			_USER_ID = value;
		}
		
		public String getUSER_NAME()
		{
			return _USER_NAME;
		}
		
		public void setUSER_NAME(String value)
		{
			_USER_NAME = value;
		}
		
		public String getREGDATE()
		{
			return _REGDATE;
		}
		
		public void setREGDATE(String value)
		{
			_REGDATE = value;
		}
		
		public String getTITLE()
		{
			return _TITLE;
		}
		
		public void setTITLE(String value)
		{
			_TITLE = value;
		}
		
		public String getCONTENTS()
		{
			return _CONTENTS;
		}
		
		public void setCONTENTS(String value)
		{
			_CONTENTS = value;
		}
		
		public Integer getUSED_PHOTO()
		{
			return _USED_PHOTO;
		}
		
		public void setUSED_PHOTO(Integer value)
		{
			_USED_PHOTO = value;
		}
		
		public Integer getREPLY_COUNT()
		{
			return _REPLY_COUNT;
		}
		
		public void setREPLY_COUNT(Integer value)
		{
			_REPLY_COUNT = value;
		}
		
		public Integer getRECOMMEND_COUNT()
		{
			return _RECOMMEND_COUNT;
		}
		
		public void setRECOMMEND_COUNT(Integer value)
		{
			_RECOMMEND_COUNT = value;
		}
		
		public Integer getREPORT_COUNT()
		{
			return _REPORT_COUNT;
		}
		
		public void setREPORT_COUNT(Integer value)
		{
			_REPORT_COUNT = value;
		}
		
		public String getREGPOSITION_X()
		{
			return _REGPOSITION_X;
		}
		
		public void setREGPOSITION_X(String value)
		{
			_REGPOSITION_X = value;
		}
		
		public String getREGPOSITION_Y()
		{
			return _REGPOSITION_Y;
		}
		
		public void setREGPOSITION_Y(String value)
		{
			_REGPOSITION_Y = value;
		}
		
		public String getPHOTO_FILENAME()
		{
			return _PHOTO_FILENAME;
		}
		
		public void setPHOTO_FILENAME(String value)
		{
			_PHOTO_FILENAME = value;
		}
		
		public String getFILESERVER()
		{
			return _FILESERVER;
		}
		
		public void setFILESERVER(String value)
		{
			_FILESERVER = value;
		}
		
		public String getSERVER_FOLDER()
		{
			return _SERVER_FOLDER;
		}
		
		public void setSERVER_FOLDER(String value)
		{
			_SERVER_FOLDER = value;
		}
		
		public String getCOMPANY_ID()
		{
			return _COMPANY_ID;
		}
		
		public void setCOMPANY_ID(String value)
		{
			_COMPANY_ID = value;
		}
		
		public String getVIEWCOUNT()
		{
			return _VIEWCOUNT;
		}
		
		public void setVIEWCOUNT(String value)
		{
			_VIEWCOUNT = value;
		}
		
		public String getR_LEVEL()
		{
			return _R_LEVEL;
		}
		
		public void setR_LEVEL(String value)
		{
			_R_LEVEL = value;
		}
		
		public String getREPLY_KEY()
		{
			return _REPLY_KEY;
		}
		
		public void setREPLY_KEY(String value)
		{
			_REPLY_KEY = value;
		}
		
		/**
		 * A null element yields null rather than an empty item, so a caller mapping a list of
		 * elements must check each result. Otherwise a new object is filled by load, and any
		 * exception load throws reaches the caller, with the partly filled object never returned.
		 */
		public static UnivBoardItem loadFrom(Element e) throws Exception
		{
			if(WSHelper.isNull(e))
				return null;
			
			UnivBoardItem o = new UnivBoardItem();
			o.load(e);
			return o;
		}
		
		/**
		 * Looks children up by unprefixed tag name, while fillXML writes the same names with an
		 * ns4: prefix. Each field is set in turn, in declaration order, and the same false flag is
		 * passed on every lookup.
		 */
		protected void load(Element e) throws Exception
		{		
			this.setSERVICE(WSHelper.getString(e,"SERVICE", false));
			this.setCATEGORY(WSHelper.getString(e,"CATEGORY", false));
			this.setCOMM_ID(WSHelper.getString(e,"COMM_ID", false));
			this.setCLASS(WSHelper.getString(e,"CLASS", false));
			// SECRET and AUTH go through getInteger. Changing either field's type means changing
			// this line, the field and both accessors together.
			this.setSECRET(WSHelper.getInteger(e,"SECRET", false));
			this.setAUTH(WSHelper.getInteger(e,"AUTH", false));
			this.setUNIQ_KEY(WSHelper.getString(e,"UNIQ_KEY", false));
			this.setREF_KEY(WSHelper.getString(e,"REF_KEY", false));
			this.setSCREEN(WSHelper.getString(e,"SCREEN", false));
			this.setUSER_ID(WSHelper.getString(e,"USER_ID", false));
			this.setUSER_NAME(WSHelper.getString(e,"USER_NAME", false));
			this.setREGDATE(WSHelper.getString(e,"REGDATE", false));
			this.setTITLE(WSHelper.getString(e,"TITLE", false));
			this.setCONTENTS(WSHelper.getString(e,"CONTENTS", false));
			// USED_PHOTO and the three counts that follow are the remaining Integer reads. Every
			// other line in this method uses getString.
			this.setUSED_PHOTO(WSHelper.getInteger(e,"USED_PHOTO", false));
			this.setREPLY_COUNT(WSHelper.getInteger(e,"REPLY_COUNT", false));
			this.setRECOMMEND_COUNT(WSHelper.getInteger(e,"RECOMMEND_COUNT", false));
			this.setREPORT_COUNT(WSHelper.getInteger(e,"REPORT_COUNT", false));
			this.setREGPOSITION_X(WSHelper.getString(e,"REGPOSITION_X", false));
			this.setREGPOSITION_Y(WSHelper.getString(e,"REGPOSITION_Y", false));
			this.setPHOTO_FILENAME(WSHelper.getString(e,"PHOTO_FILENAME", false));
			this.setFILESERVER(WSHelper.getString(e,"FILESERVER", false));
			this.setSERVER_FOLDER(WSHelper.getString(e,"SERVER_FOLDER", false));
			this.setCOMPANY_ID(WSHelper.getString(e,"COMPANY_ID", false));
			this.setVIEWCOUNT(WSHelper.getString(e,"VIEWCOUNT", false));
			this.setR_LEVEL(WSHelper.getString(e,"R_LEVEL", false));
			this.setREPLY_KEY(WSHelper.getString(e,"REPLY_KEY", false));
			
		}

		/**
		 * Only the wrapper tag name is added here; all child creation is delegated to fillXML, so
		 * a new field needs no change in this method.
		 */
		@Override
		public Element toXMLElement(WSHelper helper, Element parent) {
			Element e = helper.createElement("ns4:UnivBoardItem");
			fillXML(helper, e);
			return e;
		}

		/**
		 * Each field is turned into text with String.valueOf before being added as a child. A new
		 * field needs a line here as well as in load and the accessors, or it will be read but
		 * never written, or the reverse.
		 */
		@Override
		public void fillXML(WSHelper helper, Element e) {
			helper.addChild(e, "ns4:SERVICE", String.valueOf(_SERVICE), false);
			helper.addChild(e, "ns4:CATEGORY", String.valueOf(_CATEGORY), false);
			helper.addChild(e, "ns4:COMM_ID", String.valueOf(_COMM_ID), false);
			helper.addChild(e, "ns4:CLASS", String.valueOf(_CLASS), false);
			// Integer fields are written as text too: a SECRET of 1 produces an ns4:SECRET child
			// whose value is the string "1".
			helper.addChild(e, "ns4:SECRET", String.valueOf(_SECRET), false);
			helper.addChild(e, "ns4:AUTH", String.valueOf(_AUTH), false);
			helper.addChild(e, "ns4:UNIQ_KEY", String.valueOf(_UNIQ_KEY), false);
			helper.addChild(e, "ns4:REF_KEY", String.valueOf(_REF_KEY), false);
			helper.addChild(e, "ns4:SCREEN", String.valueOf(_SCREEN), false);
			helper.addChild(e, "ns4:USER_ID", String.valueOf(_USER_ID), false);
			helper.addChild(e, "ns4:USER_NAME", String.valueOf(_USER_NAME), false);
			helper.addChild(e, "ns4:REGDATE", String.valueOf(_REGDATE), false);
			helper.addChild(e, "ns4:TITLE", String.valueOf(_TITLE), false);
			helper.addChild(e, "ns4:CONTENTS", String.valueOf(_CONTENTS), false);
			helper.addChild(e, "ns4:USED_PHOTO", String.valueOf(_USED_PHOTO), false);
			helper.addChild(e, "ns4:REPLY_COUNT", String.valueOf(_REPLY_COUNT), false);
			helper.addChild(e, "ns4:RECOMMEND_COUNT", String.valueOf(_RECOMMEND_COUNT), false);
			helper.addChild(e, "ns4:REPORT_COUNT", String.valueOf(_REPORT_COUNT), false);
			helper.addChild(e, "ns4:REGPOSITION_X", String.valueOf(_REGPOSITION_X), false);
			helper.addChild(e, "ns4:REGPOSITION_Y", String.valueOf(_REGPOSITION_Y), false);
			helper.addChild(e, "ns4:PHOTO_FILENAME", String.valueOf(_PHOTO_FILENAME), false);
			helper.addChild(e, "ns4:FILESERVER", String.valueOf(_FILESERVER), false);
			helper.addChild(e, "ns4:SERVER_FOLDER", String.valueOf(_SERVER_FOLDER), false);
			helper.addChild(e, "ns4:COMPANY_ID", String.valueOf(_COMPANY_ID), false);
			helper.addChild(e, "ns4:VIEWCOUNT", String.valueOf(_VIEWCOUNT), false);
			helper.addChild(e, "ns4:R_LEVEL", String.valueOf(_R_LEVEL), false);
			helper.addChild(e, "ns4:REPLY_KEY", String.valueOf(_REPLY_KEY), false);
			
		}

	}
