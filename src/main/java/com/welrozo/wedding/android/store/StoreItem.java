package com.welrozo.wedding.android.store;

/**
 * A point pack sold in the store (see StoreItems).
 */
public class StoreItem {

	/** Item type code sent with the purchase, e.g. "m1". */
	private String ITEM_TYPE = "";
	/** Price in won, as text, e.g. "5000". */
	private String Price = "";
	/** Product id in the app store, e.g. "self_5000". */
	private String Sku = "";
	/** Points credited for one purchase. */
	private int Point = 0;

	public String getITEM_TYPE() {
		return ITEM_TYPE;
	}

	public void setITEM_TYPE(String iTEM_TYPE) {
		ITEM_TYPE = iTEM_TYPE;
	}

	public String getPrice() {
		return Price;
	}

	public void setPrice(String price) {
		Price = price;
	}

	public String getSku() {
		return Sku;
	}

	public void setSku(String sku) {
		Sku = sku;
	}

	public int getPoint() {
		return Point;
	}

	public void setPoint(int point) {
		Point = point;
	}
}
