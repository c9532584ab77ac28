/*
 * ScrollView that still runs its normal interception logic, but reports no interception while
 * isNeedIntercept is false, which leaves touches to its child views.
 */
package com.welrozo.wedding.android.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView whose interception of touch events can be switched off.
 */
public class CustomScrollView extends ScrollView {
	/**
	 * Defaults to true, so the view behaves as a plain ScrollView until setNeedIntercept(false) is
	 * called.
	 */
	private boolean isNeedIntercept = true;

	public CustomScrollView(Context context) {
		super(context);

	}

	public CustomScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		// super runs in both cases, so ScrollView's own handling of the event still happens and
		// only the returned answer is overridden.
		boolean ret = super.onInterceptTouchEvent(ev);

		if (isNeedIntercept) {
			return ret;
		}
		return false;
	}

	public boolean isNeedIntercept() {
		return isNeedIntercept;
	}

	public void setNeedIntercept(boolean isNeedIntercept) {
		this.isNeedIntercept = isNeedIntercept;
	}

}
