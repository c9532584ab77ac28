package com.welrozo.wedding.android.iab;

/**
 * A purchase as the store reports it: the product id, the store's original JSON text and its
 * signature, which the server checks before crediting points.
 */
public class Purchase {
    String mSku;
    String mOriginalJson;
    String mSignature;

    public Purchase(String sku, String originalJson, String signature) {
        mSku = sku;
        mOriginalJson = originalJson;
        mSignature = signature;
    }

    public String getSku() { return mSku; }
    public String getOriginalJson() { return mOriginalJson; }
    public String getSignature() { return mSignature; }

    @Override
    public String toString() { return "PurchaseInfo:" + mOriginalJson; }
}
