package com.welrozo.wedding.android.iab;

/**
 * Exception thrown when something went wrong with in-app billing. An IabException has an associated IabResult (an error).
 * To get the IAB result that caused this exception to be thrown, call {@link #getResult()}.
 */
public class IabException extends Exception {
    IabResult mResult;

    public IabException(IabResult r) {
        this(r, null);
    }
    /**
     * Wraps the response code and message in a new IabResult before chaining.
     */
    public IabException(int response, String message) {
        this(new IabResult(response, message));
    }
    /**
     * Every constructor ends here, so getResult() always returns the IabResult and the message
     * always comes from it.
     */
    public IabException(IabResult r, Exception cause) {
        super(r.getMessage(), cause);
        mResult = r;
    }
    public IabException(int response, String message, Exception cause) {
        this(new IabResult(response, message), cause);
    }

    /** Returns the IAB result (error) that this exception signals. */
    public IabResult getResult() { return mResult; }
}
