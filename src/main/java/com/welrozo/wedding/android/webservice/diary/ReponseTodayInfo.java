/*
 * Holds a set of counters returned by the service, each kept as a String rather than a number, on
 * top of the fields handled by Response. loadFrom turns a DOM element into an instance: Response
 * reads its part first, then each named child is read. fillXML does the reverse in the same order,
 * so a loaded object can be written back with the same child names under the ns4 prefix.
 */
package com.welrozo.wedding.android.webservice.diary;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class ReponseTodayInfo extends Response{

	
	
	/**
	 * No numeric parsing happens here; whatever text getString yields is stored as is, and any
	 * conversion is left to the caller.
	 */
	private String _TODAY_VISIT;
	private String _TODAY_FAVORITE;
	private String _TOTAL_VISIT;
	private String _TOTAL_FAVORITE;
	private String _ZZIM_CNT;
	private String _TODAY_ZZIM_CNT;
	private String _MENTO_CNT;
	private String _MENTO_ITEM_CNT;
	private String _CAFE_CNT;
	private String _CAFE_ITEM_CNT;
	private String _MY_CAFE_M_CNT;
	private String _MY_CAFE_B_CNT;
	private String _MY_MENTO_M_CNT;
	private String _MY_MENTO_B_CNT;
	private String _UNIV_B_CNT;
	private String _NEWS_B_CNT;
	private String _BLOCK_CNT;

	/**
	 * Each getter and setter below is a plain field accessor; none validates or converts its
	 * value.
	 */
	public String getTODAY_VISIT()
	{
		return this._TODAY_VISIT;
	}
	public void setTODAY_VISIT(String value)
	{
		this._TODAY_VISIT=value;
	}

	public String getTODAY_FAVORITE()
	{
		return this._TODAY_FAVORITE;
	}
	public void setTODAY_FAVORITE(String value)
	{
		this._TODAY_FAVORITE=value;
	}

	public String getTOTAL_VISIT()
	{
		return this._TOTAL_VISIT;
	}
	public void setTOTAL_VISIT(String value)
	{
		this._TOTAL_VISIT=value;
	}

	public String getTOTAL_FAVORITE()
	{
		return this._TOTAL_FAVORITE;
	}
	public void setTOTAL_FAVORITE(String value)
	{
		this._TOTAL_FAVORITE=value;
	}

	public String getZZIM_CNT()
	{
		return this._ZZIM_CNT;
	}
	public void setZZIM_CNT(String value)
	{
		this._ZZIM_CNT=value;
	}

	public String getTODAY_ZZIM_CNT()
	{
		return this._TODAY_ZZIM_CNT;
	}
	public void setTODAY_ZZIM_CNT(String value)
	{
		this._TODAY_ZZIM_CNT=value;
	}

	public String getMENTO_CNT()
	{
		return this._MENTO_CNT;
	}
	public void setMENTO_CNT(String value)
	{
		this._MENTO_CNT=value;
	}

	public String getMENTO_ITEM_CNT()
	{
		return this._MENTO_ITEM_CNT;
	}
	public void setMENTO_ITEM_CNT(String value)
	{
		this._MENTO_ITEM_CNT=value;
	}

	public String getCAFE_CNT()
	{
		return this._CAFE_CNT;
	}
	public void setCAFE_CNT(String value)
	{
		this._CAFE_CNT=value;
	}

	public String getCAFE_ITEM_CNT()
	{
		return this._CAFE_ITEM_CNT;
	}
	public void setCAFE_ITEM_CNT(String value)
	{
		this._CAFE_ITEM_CNT=value;
	}

	public String getMY_CAFE_M_CNT()
	{
		return this._MY_CAFE_M_CNT;
	}
	public void setMY_CAFE_M_CNT(String value)
	{
		this._MY_CAFE_M_CNT=value;
	}

	public String getMY_CAFE_B_CNT()
	{
		return this._MY_CAFE_B_CNT;
	}
	public void setMY_CAFE_B_CNT(String value)
	{
		this._MY_CAFE_B_CNT=value;
	}

	public String getMY_MENTO_M_CNT()
	{
		return this._MY_MENTO_M_CNT;
	}
	public void setMY_MENTO_M_CNT(String value)
	{
		this._MY_MENTO_M_CNT=value;
	}

	public String getMY_MENTO_B_CNT()
	{
		return this._MY_MENTO_B_CNT;
	}
	public void setMY_MENTO_B_CNT(String value)
	{
		this._MY_MENTO_B_CNT=value;
	}

	public String getUNIV_B_CNT()
	{
		return this._UNIV_B_CNT;
	}
	public void setUNIV_B_CNT(String value)
	{
		this._UNIV_B_CNT=value;
	}

	public String getNEWS_B_CNT()
	{
		return this._NEWS_B_CNT;
	}
	public void setNEWS_B_CNT(String value)
	{
		this._NEWS_B_CNT=value;
	}

	public String getBLOCK_CNT()
	{
		return this._BLOCK_CNT;
	}
	public void setBLOCK_CNT(String value)
	{
		this._BLOCK_CNT=value;
	}


	/**
	 * Returns null when WSHelper.isNull reports the element as null; otherwise it returns a new
	 * instance filled by load.
	 */
	public static ReponseTodayInfo loadFrom(Element e) throws Exception
	{
		if(WSHelper.isNull(e))
			return null;
		ReponseTodayInfo n= new ReponseTodayInfo();
		n.load(e);
		return n;
	}
	
	protected void load(Element e) throws Exception
	{
		// The base Response fields are read before this class's own children, keeping load in the
		// same order as fillXML.
		super.load(e);
		
		// Each child is looked up by its bare name, while fillXML writes it with the ns4 prefix,
		// so the read and write names differ only by that prefix.
		setTODAY_VISIT(WSHelper.getString(e, "TODAY_VISIT", false));
		setTODAY_FAVORITE(WSHelper.getString(e, "TODAY_FAVORITE", false));
		setTOTAL_VISIT(WSHelper.getString(e, "TOTAL_VISIT", false));
		setTOTAL_FAVORITE(WSHelper.getString(e, "TOTAL_FAVORITE", false));
		setZZIM_CNT(WSHelper.getString(e, "ZZIM_CNT", false));
		setTODAY_ZZIM_CNT(WSHelper.getString(e, "TODAY_ZZIM_CNT", false));
		setMENTO_CNT(WSHelper.getString(e, "MENTO_CNT", false));
		setMENTO_ITEM_CNT(WSHelper.getString(e, "MENTO_ITEM_CNT", false));
		setCAFE_CNT(WSHelper.getString(e, "CAFE_CNT", false));
		setCAFE_ITEM_CNT(WSHelper.getString(e, "CAFE_ITEM_CNT", false));
		setMY_CAFE_M_CNT(WSHelper.getString(e, "MY_CAFE_M_CNT", false));
		setMY_CAFE_B_CNT(WSHelper.getString(e, "MY_CAFE_B_CNT", false));
		setMY_MENTO_M_CNT(WSHelper.getString(e, "MY_MENTO_M_CNT", false));
		setMY_MENTO_B_CNT(WSHelper.getString(e, "MY_MENTO_B_CNT", false));
		setUNIV_B_CNT(WSHelper.getString(e, "UNIV_B_CNT", false));
		setNEWS_B_CNT(WSHelper.getString(e, "NEWS_B_CNT", false));
		setBLOCK_CNT(WSHelper.getString(e, "BLOCK_CNT", false));
	}
	
	/**
	 * The parent argument is not used; the element is created and filled but not appended
	 * anywhere.
	 */
	public Element toXMLElement(WSHelper helper, Element parent)
	{
		Element ele = helper.createElement("ns4:ReponseTodayInfo");
		fillXML(helper,ele);
		return ele;
	}
	
	public void fillXML(WSHelper helper, Element ele)
	{
		// Base children go first, so in the output the Response fields precede the seventeen
		// counters, which then follow in declaration order.
		super.fillXML(helper, ele);
		
		// String.valueOf on a null field yields the text null, so an unset counter is written as a
		// child containing null rather than being left out. For example, a fresh instance with
		// nothing set produces seventeen such children after the base ones.
		helper.addChild(ele, "ns4:TODAY_VISIT", String.valueOf(_TODAY_VISIT),false);
		helper.addChild(ele, "ns4:TODAY_FAVORITE", String.valueOf(_TODAY_FAVORITE),false);
		helper.addChild(ele, "ns4:TOTAL_VISIT", String.valueOf(_TOTAL_VISIT),false);
		helper.addChild(ele, "ns4:TOTAL_FAVORITE", String.valueOf(_TOTAL_FAVORITE),false);
		helper.addChild(ele, "ns4:ZZIM_CNT", String.valueOf(_ZZIM_CNT),false);
		helper.addChild(ele, "ns4:TODAY_ZZIM_CNT", String.valueOf(_TODAY_ZZIM_CNT),false);
		helper.addChild(ele, "ns4:MENTO_CNT", String.valueOf(_MENTO_CNT),false);
		helper.addChild(ele, "ns4:MENTO_ITEM_CNT", String.valueOf(_MENTO_ITEM_CNT),false);
		helper.addChild(ele, "ns4:CAFE_CNT", String.valueOf(_CAFE_CNT),false);
		helper.addChild(ele, "ns4:CAFE_ITEM_CNT", String.valueOf(_CAFE_ITEM_CNT),false);
		helper.addChild(ele, "ns4:MY_CAFE_M_CNT", String.valueOf(_MY_CAFE_M_CNT),false);
		helper.addChild(ele, "ns4:MY_CAFE_B_CNT", String.valueOf(_MY_CAFE_B_CNT),false);
		helper.addChild(ele, "ns4:MY_MENTO_M_CNT", String.valueOf(_MY_MENTO_M_CNT),false);
		helper.addChild(ele, "ns4:MY_MENTO_B_CNT", String.valueOf(_MY_MENTO_B_CNT),false);
		helper.addChild(ele, "ns4:UNIV_B_CNT", String.valueOf(_UNIV_B_CNT),false);
		helper.addChild(ele, "ns4:NEWS_B_CNT", String.valueOf(_NEWS_B_CNT),false);
		// BLOCK_CNT is the last child written, matching its place as the last field read in load.
		helper.addChild(ele, "ns4:BLOCK_CNT", String.valueOf(_BLOCK_CNT),false);
	}


}
