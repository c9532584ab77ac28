/*
 * Holds one cafe entry: an id and a name as text, member and content counts as Integer, an image
 * file name and a member type. load reads each value from the child of the same name, and fillXML
 * writes them back under the ns4 prefix in the same order. loadFrom returns null for a null node
 * and otherwise a newly loaded instance.
 */
package com.welrozo.wedding.android.webservice.cafe;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class CafeListItem extends WSObject{

  private String _CAFE_ID;
  private String _CAFE_NAME;
  /**
   * The counts are Integer rather than int, so they can hold null when left unset.
   */
  private Integer _MEMBER_COUNT;
  private Integer _CONTENTS_COUNT;
  private String _IMGFILE;
  private String _MEMBER_TYPE;

  public String getCAFE_ID(){
                return _CAFE_ID;
  }

    public void setCAFE_ID(String CAFE_ID){
                this._CAFE_ID = CAFE_ID;
  }

  public String getCAFE_NAME(){
                return _CAFE_NAME;
  }

    public void setCAFE_NAME(String CAFE_NAME){
                this._CAFE_NAME = CAFE_NAME;
  }

  public Integer getMEMBER_COUNT(){
                return _MEMBER_COUNT;
  }

    public void setMEMBER_COUNT(Integer MEMBER_COUNT){
                this._MEMBER_COUNT = MEMBER_COUNT;
  }

  public Integer getCONTENTS_COUNT(){
                return _CONTENTS_COUNT;
  }

    public void setCONTENTS_COUNT(Integer CONTENTS_COUNT){
                this._CONTENTS_COUNT = CONTENTS_COUNT;
  }

  public String getIMGFILE(){
                return _IMGFILE;
  }

    public void setIMGFILE(String IMGFILE){
                this._IMGFILE = IMGFILE;
  }

  public String getMEMBER_TYPE(){
                return _MEMBER_TYPE;
  }

    public void setMEMBER_TYPE(String MEMBER_TYPE){
                this._MEMBER_TYPE = MEMBER_TYPE;
  }

  public static CafeListItem loadFrom(Element node) throws Exception{

    if(WSHelper.isNull(node) ){
      return null;
    }
    CafeListItem t =  new CafeListItem();
    t.load(node);
    return t;
  }

  
  protected void load(Element t) throws Exception{
    // Each field comes from its own WSHelper getter call, in the same order fillXML writes the
    // children.
    setCAFE_ID(WSHelper.getString(t,"CAFE_ID",false));
    setCAFE_NAME(WSHelper.getString(t,"CAFE_NAME",false));
    // The counts are read as Integer, so parsing the text of these two children is left to
    // WSHelper.getInteger.
    setMEMBER_COUNT(WSHelper.getInteger(t,"MEMBER_COUNT",false));
    setCONTENTS_COUNT(WSHelper.getInteger(t,"CONTENTS_COUNT",false));
    setIMGFILE(WSHelper.getString(t,"IMGFILE",false));
    setMEMBER_TYPE(WSHelper.getString(t,"MEMBER_TYPE",false));

  }

  @Override
  public Element toXMLElement(WSHelper helper, Element owner) {
    Element e = helper.createElement("ns4:CafeListItem");
    fillXML(helper,e);
    return e;
  }

    @Override
  public void fillXML(WSHelper helper, Element e) {

                  // Unlike the wrapper and list classes, no field is skipped: all six children are
                  // written on every call. Each value becomes text through String.valueOf; for
                  // example, a MEMBER_COUNT of 12 becomes the child text "12".
                  helper.addChild(e,"ns4:CAFE_ID", String.valueOf(_CAFE_ID) ,false );
                  helper.addChild(e,"ns4:CAFE_NAME", String.valueOf(_CAFE_NAME) ,false );
                  helper.addChild(e,"ns4:MEMBER_COUNT", String.valueOf(_MEMBER_COUNT) ,false );
                  helper.addChild(e,"ns4:CONTENTS_COUNT", String.valueOf(_CONTENTS_COUNT) ,false );
                  helper.addChild(e,"ns4:IMGFILE", String.valueOf(_IMGFILE) ,false );
                  helper.addChild(e,"ns4:MEMBER_TYPE", String.valueOf(_MEMBER_TYPE) ,false );

  }


}
