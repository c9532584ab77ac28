package com.welrozo.wedding.android.webservice.notify;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

/**
 * One popup advertisement entry. Every field is a nullable wrapper and stays null until load or a
 * setter fills it.
 */
public class PopupAdvItem extends WSObject {

	private Integer _popup_adv_idx;
	private Integer _popup_adv_type;
	private String _file_name;
	private Integer _version;
	private Integer _status;
	private String _link;
	private String _reg_date;
	/**
	 * click_cnt is held as text, not as a number, and is read with getString.
	 */
	private String _click_cnt;
	
	/**
	 * popup_adv_idx getter
	 * @return Integer
	 */
	public Integer getpopup_adv_idx(){
		return _popup_adv_idx;
	}

	/**
	 * popup_adv_idx setter
	 * @param value Integer
	 */
	public void setpopup_adv_idx(Integer value){
		_popup_adv_idx = value;
	}


	/**
	 * popup_adv_type getter
	 * @return Integer
	 */
	public Integer getpopup_adv_type(){
		return _popup_adv_type;
	}

	/**
	 * popup_adv_type setter
	 * @param value Integer
	 */
	public void setpopup_adv_type(Integer value){
		_popup_adv_type = value;
	}


	/**
	 * file_name getter
	 * @return String
	 */
	public String getfile_name(){
		return _file_name;
	}

	/**
	 * file_name setter
	 * @param value String
	 */
	public void setfile_name(String value){
		_file_name = value;
	}


	/**
	 * version getter
	 * @return Integer
	 */
	public Integer getversion(){
		return _version;
	}

	/**
	 * version setter
	 * @param value Integer
	 */
	public void setversion(Integer value){
		_version = value;
	}


	/**
	 * status getter
	 * @return Integer
	 */
	public Integer getstatus(){
		return _status;
	}

	/**
	 * status setter
	 * @param value Integer
	 */
	public void setstatus(Integer value){
		_status = value;
	}


	/**
	 * link getter
	 * @return String
	 */
	public String getlink(){
		return _link;
	}

	/**
	 * link setter
	 * @param value String
	 */
	public void setlink(String value){
		_link = value;
	}


	/**
	 * reg_date getter
	 * @return String
	 */
	public String getreg_date(){
		return _reg_date;
	}

	/**
	 * reg_date setter
	 * @param value String
	 */
	public void setreg_date(String value){
		_reg_date = value;
	}


	/**
	 * click_cnt getter
	 * @return String
	 */
	public String getclick_cnt(){
		return _click_cnt;
	}

	/**
	 * click_cnt setter
	 * @param value String
	 */
	public void setclick_cnt(String value){
		_click_cnt = value;
	}



	/**
	 * All fields start null, yet fillXML still writes an element for each of them.
	 */
	public PopupAdvItem(){
		

	}
	
	/**
	 * Parses the PopupAdvItem object from XML element
	 * @param self XML Element corresponding to PopupAdvItem
	 * @return  Parsed PopupAdvItem object
	 * @throws Exception
	 */		
	public static PopupAdvItem loadFrom(Element self) throws Exception {
		
		if (WSHelper.isNull(self)){
			return null;
		}
		
		PopupAdvItem result = new PopupAdvItem();

		result.load(self);
		
		return result;		
	}
	
	/**
	 * Parses internal properties from XML Element
	 * @param self XML Element corresponding to the object
	 * @throws Exception
	 */	
	protected void load(Element self) throws Exception {
		
		// Fields are read in the same order that fillXML writes them.
		setpopup_adv_idx(WSHelper.getInteger(self, "popup_adv_idx", false));
		setpopup_adv_type(WSHelper.getInteger(self, "popup_adv_type", false));
		setfile_name(WSHelper.getString(self, "file_name", false));
		setversion(WSHelper.getInteger(self, "version", false));
		setstatus(WSHelper.getInteger(self, "status", false));
		setlink(WSHelper.getString(self, "link", false));
		setreg_date(WSHelper.getString(self, "reg_date", false));
		setclick_cnt(WSHelper.getString(self, "click_cnt", false));
		

	}
	
	/**
	 * Writes PopupAdvItem as XML Element
	 * @param parent Parent Element
	 * @return Self Xml Element
	 */	
	@Override
	public Element toXMLElement(WSHelper helper, Element parent) {
		Element self = helper.createElement("ns4:PopupAdvItem");
        fillXML(helper,self);
		return self;
	}
	
	/**
	 * Internal method to fill properties to XML Element
	 * @param self Self xml element for PopupAdvItem
	 */  
	@Override
	public void fillXML(WSHelper helper, Element self) {
		
		Integer fieldpopup_adv_idx = getpopup_adv_idx();

		// String.valueOf turns a null Integer into the text "null". An unset popup_adv_idx
		// therefore goes out as <ns4:popup_adv_idx>null</ns4:popup_adv_idx>, not as an absent
		// element.
		helper.addChild(self, "ns4:popup_adv_idx",  String.valueOf(fieldpopup_adv_idx),false);
		Integer fieldpopup_adv_type = getpopup_adv_type();

		helper.addChild(self, "ns4:popup_adv_type",  String.valueOf(fieldpopup_adv_type),false);
		String fieldfile_name = getfile_name();

		// Strings pass through String.valueOf too, so an unset file_name, link, reg_date or
		// click_cnt is sent as the text "null" rather than as an empty element.
		helper.addChild(self, "ns4:file_name",  String.valueOf(fieldfile_name),false);
		Integer fieldversion = getversion();

		helper.addChild(self, "ns4:version",  String.valueOf(fieldversion),false);
		Integer fieldstatus = getstatus();

		helper.addChild(self, "ns4:status",  String.valueOf(fieldstatus),false);
		String fieldlink = getlink();

		helper.addChild(self, "ns4:link",  String.valueOf(fieldlink),false);
		String fieldreg_date = getreg_date();

		helper.addChild(self, "ns4:reg_date",  String.valueOf(fieldreg_date),false);
		String fieldclick_cnt = getclick_cnt();

		helper.addChild(self, "ns4:click_cnt",  String.valueOf(fieldclick_cnt),false);
	}
	               	
	
}
