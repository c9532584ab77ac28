/*
 * Builds the message once in the constructor, joining the caller's text with the code's
 * description.
 */
package com.welrozo.wedding.android.iab;

/**
 * The outcome of a billing operation: a response code (IabHelper.BILLING_RESPONSE_RESULT_OK on
 * success) and a message.
 */
public class IabResult {
    int mResponse;
    String mMessage;

    public IabResult(int response, String message) {
        mResponse = response;
        // A null or blank message leaves only the description, so code 0 gives "0:OK"; otherwise
        // it is "text (response: 3:Billing Unavailable)".
        if (message == null || message.trim().length() == 0) {
            mMessage = IabHelper.getResponseDesc(response);
        }
        else {
            mMessage = message + " (response: " + IabHelper.getResponseDesc(response) + ")";
        }
    }

    public int getResponse() { return mResponse; }
    public String getMessage() { return mMessage; }
    /**
     * Only code 0 counts as success.
     */
    public boolean isSuccess() { return mResponse == IabHelper.BILLING_RESPONSE_RESULT_OK; }
    public boolean isFailure() { return !isSuccess(); }

    @Override
    public String toString() { return "IabResult: " + getMessage(); }
}
