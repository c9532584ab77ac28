package com.welrozo.wedding.android.iab;

import java.util.HashMap;
import java.util.Map;

/**
 * The purchases the user owns, by product id.
 */
public class Inventory {
    Map<String, Purchase> mPurchaseMap = new HashMap<String, Purchase>();

    /** The owned purchase of sku, or null when the user does not own it. */
    public Purchase getPurchase(String sku) {
        return mPurchaseMap.get(sku);
    }
}
