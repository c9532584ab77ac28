/*
 * Holds one notification record of eleven fields and converts it to and from XML using the
 * WSHelper and WSObject web-service client classes. Parsing starts in loadFrom, which checks the
 * incoming element, creates an instance and calls load; load copies each named child element into
 * its field through the setter. Serialisation runs the other way: toXMLElement creates a new
 * ns4:TNotifyContentsItem element and passes it to fillXML, which appends one ns4-prefixed child
 * per field. The getters and setters do plain field access with no checks, so values pass through
 * unchanged between parsing and serialisation.
 */
package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TNotifyContentsItem extends WSObject 
{
		/**
		 * The numeric fields are boxed Integer, so like the String fields they stay null until a
		 * setter or load assigns them.
		 */
		private Integer _UNIQ_KEY;
		private Integer _NOTI_TYPE;
		private String _TITLE;
		private String _CONTENTS;
		/**
		 * All three date fields are kept as raw strings; this class does no date parsing or format
		 * check on them.
		 */
		private String _REG_DATE;
		private String _START_DATE;
		private String _END_DATE;
		private Integer _VISIBLE;
		private String _LINK;
		private String _FILENAME;
		private String _VERSION;
		
		/**
		 * Every accessor below stores or returns the field exactly as given, and each setter
		 * accepts null.
		 */
		public Integer getUNIQ_KEY()
		{
			return _UNIQ_KEY;
		}
		
		public void setUNIQ_KEY(Integer value)
		{
			this._UNIQ_KEY = value;
		}
		
		public Integer getNOTI_TYPE()
		{
			return _NOTI_TYPE;
		}
		
		public void setNOTI_TYPE(Integer value)
		{
			this._NOTI_TYPE = value;
		}
		
		public String getTITLE()
		{
			return _TITLE;
		}
		
		public void setTITLE(String value)
		{
			this._TITLE = value;
		}
		
		public String getCONTENTS()
		{
			return _CONTENTS;
		}
		
		public void setCONTENTS(String value)
		{
			this._CONTENTS = value;
		}
		
		public String getREG_DATE()
		{
			return _REG_DATE;
		}
		
		public void setREG_DATE(String value)
		{
			this._REG_DATE = value;
		}
		
		public String getSTART_DATE()
		{
			return _START_DATE;
		}
		
		public void setSTART_DATE(String value)
		{
			this._START_DATE = value;
		}
		
		public String getEND_DATE()
		{
			return _END_DATE;
		}
		
		public void setEND_DATE(String value)
		{
			this._END_DATE = value;
		}
		
		public Integer getVISIBLE()
		{
			return _VISIBLE;
		}
		
		public void setVISIBLE(Integer value)
		{
			this._VISIBLE = value;
		}
		
		public String getLINK()
		{
			return _LINK;
		}
		
		public void setLINK(String value)
		{
			this._LINK = value;
		}
		
		public String getFILENAME()
		{
			return _FILENAME;
		}
		
		public void setFILENAME(String value)
		{
			this._FILENAME = value;
		}
		
		public String getVERSION()
		{
			return _VERSION;
		}
		
		public void setVERSION(String value)
		{
			this._VERSION = value;
		}
		
		
	/* 
		 * Load items from XML Element
		 */
		public static TNotifyContentsItem loadFrom(Element element) throws Exception {
			// When WSHelper.isNull reports the element as null, loadFrom returns null instead of
			// an object, so callers must handle a null result.
			if( WSHelper.isNull(element)){
				return null;
			}
			TNotifyContentsItem tnotifycontentsitem = new TNotifyContentsItem();
			// Fields are filled after construction, and an exception thrown by any WSHelper lookup
			// inside load propagates out of loadFrom with no object returned.
			tnotifycontentsitem.load(element);
			return tnotifycontentsitem;
		}
		
			
		/**
		 * Children are looked up by bare names such as UNIQ_KEY, while fillXML writes them with
		 * the ns4: prefix; every lookup passes the same false flag.
		 */
		protected void load(Element element) throws Exception {
			this.setUNIQ_KEY( WSHelper.getInteger(element, "UNIQ_KEY", false));
			this.setNOTI_TYPE( WSHelper.getInteger(element, "NOTI_TYPE", false));
			this.setTITLE( WSHelper.getString(element, "TITLE", false));
			this.setCONTENTS( WSHelper.getString(element, "CONTENTS", false));
			this.setREG_DATE( WSHelper.getString(element, "REG_DATE", false));
			this.setSTART_DATE( WSHelper.getString(element, "START_DATE", false));
			this.setEND_DATE( WSHelper.getString(element, "END_DATE", false));
			this.setVISIBLE( WSHelper.getInteger(element, "VISIBLE", false));
			this.setLINK( WSHelper.getString(element, "LINK", false));
			this.setFILENAME( WSHelper.getString(element, "FILENAME", false));
			this.setVERSION( WSHelper.getString(element, "VERSION", false));
			
		}
		
		/*
		 * Serialize
		 */
		@Override
		public Element toXMLElement(WSHelper helper,Element element) {
			// Builds a fresh element with the type name and fills it through fillXML, so the
			// returned element carries all eleven field children.
			Element element1 = helper.createElement("ns4:TNotifyContentsItem");
			this.fillXML(helper,element1);
			return element1;
		}

		@Override
		public void fillXML(WSHelper helper,Element element) {
	
			// String.valueOf turns a null field into the text "null", so an unset field is written
			// as that literal text rather than left out; children are appended in the same order
			// as the field declarations.
			helper.addChild(element, "ns4:UNIQ_KEY", String.valueOf( this._UNIQ_KEY ), false);
			helper.addChild(element, "ns4:NOTI_TYPE", String.valueOf( this._NOTI_TYPE ), false);
			helper.addChild(element, "ns4:TITLE", String.valueOf( this._TITLE ), false);
			helper.addChild(element, "ns4:CONTENTS", String.valueOf( this._CONTENTS ), false);
			helper.addChild(element, "ns4:REG_DATE", String.valueOf( this._REG_DATE ), false);
			helper.addChild(element, "ns4:START_DATE", String.valueOf( this._START_DATE ), false);
			helper.addChild(element, "ns4:END_DATE", String.valueOf( this._END_DATE ), false);
			helper.addChild(element, "ns4:VISIBLE", String.valueOf( this._VISIBLE ), false);
			helper.addChild(element, "ns4:LINK", String.valueOf( this._LINK ), false);
			helper.addChild(element, "ns4:FILENAME", String.valueOf( this._FILENAME ), false);
			helper.addChild(element, "ns4:VERSION", String.valueOf( this._VERSION ), false);
			
		}
	}
