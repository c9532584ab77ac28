package com.welrozo.wedding.android.utility;

/**
 * Told by ViewTouchImage when the user swipes past the picture while it is not zoomed.
 */
public interface OnChangeListener {
	/** Swipe towards the left (show the next picture). */
	int FOCUS_NEXT = 0;
	/** Swipe towards the right (show the previous picture). */
	int FOCUS_PREV = 1;

	/**
	 * @param foucsType FOCUS_NEXT or FOCUS_PREV
	 */
	void onChanged(int foucsType);
}
