package com.welrozo.wedding.android.Callback;

/**
 * Callback shapes for work that answers later.
 */
public class CommonCallback {

	public interface SingleObjectCallback<T> {
		void onSuccess(T data);

		void onFailed(String message);
	}
}
