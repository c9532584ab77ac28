package com.welrozo.wedding.android.iab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * STAND-IN FOR GOOGLE PLAY IN-APP BILLING. The billing service cannot be reached from this
 * build, so this helper never takes money and always answers "not purchased":
 * setup succeeds, the inventory holds no purchases, every purchase flow ends with a failure
 * result (nothing paid, no Purchase), and consuming reports that the item is not owned.
 * There is no way to make it report a paid purchase. Listeners are called at once, on the
 * calling thread.
 */
public class IabHelper {

    // Billing response codes
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    public static final int BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = 4;
    public static final int BILLING_RESPONSE_RESULT_DEVELOPER_ERROR = 5;
    public static final int BILLING_RESPONSE_RESULT_ERROR = 6;
    public static final int BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7;
    public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;

    private static final String TAG = "IabHelper";

    boolean mDebugLog = false;
    boolean mSetupDone = false;
    boolean mDisposed = false;

    /** Called when setup finishes. */
    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    /** Called when an inventory query finishes. */
    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    /** Called when a purchase flow finishes; purchase is null unless the result is a success. */
    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    /** Called when consuming a purchase finishes. */
    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    /**
     * @param ctx             the app's context
     * @param base64PublicKey the app's licence key (unused: nothing is ever verified here)
     */
    public IabHelper(Context ctx, String base64PublicKey) {
    }

    public void enableDebugLogging(boolean enable) {
        checkNotDisposed();
        mDebugLog = enable;
    }

    /** Setup always succeeds. */
    public void startSetup(OnIabSetupFinishedListener listener) {
        checkNotDisposed();
        mSetupDone = true;
        logDebug("Setup finished (billing stand-in: nothing can be bought).");
        if (listener != null)
            listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
    }

    /** The inventory is always empty: the user owns nothing. */
    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        checkNotDisposed();
        checkSetupDone("queryInventory");
        if (listener != null)
            listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."),
                    new Inventory());
    }

    /**
     * Never charges the user: the listener gets a failure result (billing unavailable) and no
     * purchase.
     */
    public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener) {
        checkNotDisposed();
        checkSetupDone("launchPurchaseFlow");
        logDebug("Purchase of " + sku + " refused: billing is not available, nothing was paid.");
        if (listener != null)
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                    "Billing is not available; " + sku + " was not purchased."), null);
    }

    /** Nothing is ever owned, so consuming always fails with "item not owned". */
    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        checkNotDisposed();
        checkSetupDone("consume");
        if (listener != null)
            listener.onConsumeFinished(purchase, new IabResult(BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED,
                    "Item not owned; nothing to consume."));
    }

    /**
     * No purchase screen is ever started, so no activity result belongs to this helper.
     *
     * @return always false: the caller handles the result itself
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** After this every call but handleActivityResult throws IllegalStateException. */
    public void dispose() {
        mSetupDone = false;
        mDisposed = true;
    }

    /** Text for a billing response code, e.g. 0 gives "0:OK". */
    public static String getResponseDesc(int code) {
        String[] desc = ("0:OK/1:User Canceled/2:Unknown/3:Billing Unavailable/4:Item unavailable/"
                + "5:Developer Error/6:Error/7:Item Already Owned/8:Item not owned").split("/");
        if (code < 0 || code >= desc.length)
            return code + ":Unknown";
        return desc[code];
    }

    private void checkNotDisposed() {
        if (mDisposed)
            throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
    }

    private void checkSetupDone(String operation) {
        if (!mSetupDone)
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
    }

    private void logDebug(String msg) {
        if (mDebugLog)
            Log.d(TAG, msg);
    }
}
