/*
 * Writes exceptions to the error log and messages to the debug log under one tag, and posts short
 * toasts to an activity's UI thread so callers on any thread can use them.
 */
package com.welrozo.wedding.android.Push;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

/**
 * Logs errors and messages; shows a short toast on an activity's UI thread.
 */
public class ErrorController {

	private static final String TAG = "SC_";

	public static void showError(Exception e) {
		if (e == null)
			return;
		// String.valueOf logs a null exception message as the text "null" instead of throwing.
		Log.e(TAG, String.valueOf(e.getMessage()), e);
	}

	public static void showMessage(String message) {
		Log.d(TAG, String.valueOf(message));
	}

	public static void showToast(final Activity activity, final String message) {
		if (activity == null)
			return;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(activity, message == null ? "" : message, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
