/*
 * Places child i at x = i times the pager's width, and shows a page by scrolling to that offset. A
 * drag scrolls the view directly; on release snapToScreen starts a Scroller and records the target
 * in nextScreen. computeScroll advances the animation frame by frame, and when it ends it sets
 * currentScreen and tells the listener. currentScreen only changes when an animation settles or
 * setCurrentScreen jumps.
 */
package com.welrozo.wedding.android.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Pages side by side, each as wide and high as the pager. A sideways drag moves them; on release
 * the pager settles on the nearest page, or on the neighbouring one after a fling. When a drag
 * ends on another page the OnScreenSwitchListener is told its index. setCurrentScreen moves
 * without telling the listener unless it animates.
 */
public class HorizontalPager extends ViewGroup {

	public interface OnScreenSwitchListener {
		/** The page shown after a swipe (or an animated setCurrentScreen). */
		void onScreenSwitched(int screen);
	}

	/**
	 * Value of nextScreen when no snap is pending.
	 */
	private static final int INVALID_SCREEN = -1;
	/**
	 * In dp per second; init turns it into pixels, so density 2 gives 1200 px/s.
	 */
	private static final int SNAP_VELOCITY_DIP = 600;
	/**
	 * Longest snap in milliseconds, used for a full page width.
	 */
	private static final int ANIMATION_DURATION = 400;

	private static final int TOUCH_STATE_REST = 0;
	private static final int TOUCH_STATE_SCROLLING = 1;

	private int currentScreen = 0;
	/**
	 * Target of the running snap, taken into currentScreen by computeScroll when the scroller
	 * finishes.
	 */
	private int nextScreen = INVALID_SCREEN;
	/**
	 * Whether the pending snap should tell the listener when it settles.
	 */
	private boolean notifyOnSettle = false;

	private Scroller scroller;
	private VelocityTracker velocityTracker;
	private int touchSlop;
	private int maximumVelocity;
	private int snapVelocity;

	private int touchState = TOUCH_STATE_REST;
	private float lastMotionX;
	private float lastMotionY;
	/**
	 * Where the gesture began; a fling only changes page when the finger also moved that way
	 * overall.
	 */
	private float downX;

	private OnScreenSwitchListener onScreenSwitchListener;

	public HorizontalPager(Context context) {
		super(context);
		init(context);
	}

	public HorizontalPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public HorizontalPager(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		scroller = new Scroller(context);
		ViewConfiguration configuration = ViewConfiguration.get(context);
		touchSlop = configuration.getScaledTouchSlop();
		maximumVelocity = configuration.getScaledMaximumFlingVelocity();
		// Scaled touch slop and maximum fling velocity come from the system, so they already match
		// the screen density.
		snapVelocity = (int) (SNAP_VELOCITY_DIP * context.getResources().getDisplayMetrics().density);
	}

	public void setOnScreenSwitchListener(OnScreenSwitchListener listener) {
		this.onScreenSwitchListener = listener;
	}

	public int getCurrentScreen() {
		return currentScreen;
	}

	/**
	 * Shows page screen (limited to the pages there are). Without animation it jumps there and
	 * the listener is not told; with animation it slides there and the listener is told.
	 */
	public void setCurrentScreen(int screen, boolean animate) {
		// Out-of-range values are limited to the pages there are; 5 with three pages gives 2.
		int target = clampScreen(screen);
		if (animate) {
			snapToScreen(target, true);
		} else {
			// Stops a running snap and drops its target, so computeScroll cannot later overwrite
			// this jump.
			if (!scroller.isFinished())
				scroller.abortAnimation();
			nextScreen = INVALID_SCREEN;
			currentScreen = target;
			// Before the first layout the width may be 0; onLayout scrolls to currentScreen again
			// once the pager is at rest.
			scrollTo(currentScreen * getPageWidth(), 0);
			invalidate();
		}
	}

	/**
	 * Lays page screen out again at once, after its contents changed.
	 */
	public void update(int screen) {
		View child = getChildAt(screen);
		int width = getPageWidth();
		int height = getMeasuredHeight();
		// With a known size the page is placed at once; otherwise it waits for the next layout
		// pass.
		if (child != null && width > 0 && height > 0) {
			child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
			child.layout(screen * width, 0, screen * width + width, height);
			child.invalidate();
		} else if (child != null) {
			child.requestLayout();
		}
		invalidate();
	}

	private int getPageWidth() {
		// Falls back to the measured width before the first layout has set the real one.
		return getWidth() > 0 ? getWidth() : getMeasuredWidth();
	}

	private int clampScreen(int screen) {
		int count = getChildCount();
		// With no pages every index is limited to 0.
		if (count == 0)
			return 0;
		return Math.max(0, Math.min(screen, count - 1));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		int count = getChildCount();

		// Without an exact height, the first pass finds the tallest page; AT_MOST caps it at the
		// given height and UNSPECIFIED takes it as it is.
		if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
			// Wrap the tallest page when the height is not fixed.
			int tallest = 0;
			for (int i = 0; i < count; i++) {
				View child = getChildAt(i);
				child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
						MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(heightMeasureSpec)));
				tallest = Math.max(tallest, child.getMeasuredHeight());
			}
			if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST)
				height = Math.min(tallest, height);
			else
				height = tallest;
		}

		// Second pass: every page gets exactly the pager's width and the chosen height.
		for (int i = 0; i < count; i++) {
			getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		int height = b - t;
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			child.layout(i * width, 0, i * width + width, height);
		}
		// Only at rest does it scroll to the current page again, so a width change such as a
		// rotation keeps the same page; during a drag or snap the scroll is left alone.
		if (scroller.isFinished() && touchState == TOUCH_STATE_REST) {
			currentScreen = clampScreen(currentScreen);
			scrollTo(currentScreen * width, 0);
		}
	}

	@Override
	public void computeScroll() {
		// While the scroller runs, each frame scrolls to its position and asks for another frame.
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
		} else if (nextScreen != INVALID_SCREEN) {
			int previous = currentScreen;
			currentScreen = clampScreen(nextScreen);
			nextScreen = INVALID_SCREEN;
			// The listener is called only for snaps made with notify, and only when the page
			// really changed.
			boolean notify = notifyOnSettle && previous != currentScreen;
			notifyOnSettle = false;
			if (notify && onScreenSwitchListener != null)
				onScreenSwitchListener.onScreenSwitched(currentScreen);
		}
	}

	private void snapToScreen(int screen, boolean notify) {
		int target = clampScreen(screen);
		int width = getPageWidth();
		nextScreen = target;
		notifyOnSettle = notify;
		// Distance left to scroll; with width 1080, target 2 and scrollX 1500, delta is 660 and
		// the duration 660*400/1080 = 244 ms, kept between 120 and 400.
		int delta = target * width - getScrollX();
		if (!scroller.isFinished())
			scroller.abortAnimation();
		int duration = width > 0 ? Math.max(120, Math.min(ANIMATION_DURATION, Math.abs(delta) * ANIMATION_DURATION / width)) : 0;
		scroller.startScroll(getScrollX(), 0, delta, 0, duration);
		invalidate();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		int action = ev.getActionMasked();
		// Once dragging, every move goes straight to onTouchEvent.
		if (action == MotionEvent.ACTION_MOVE && touchState == TOUCH_STATE_SCROLLING)
			return true;

		float x = ev.getX();
		float y = ev.getY();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			lastMotionX = x;
			lastMotionY = y;
			downX = x;
			// A touch during a snap takes the gesture at once, so the pager can catch the moving
			// page.
			touchState = scroller.isFinished() ? TOUCH_STATE_REST : TOUCH_STATE_SCROLLING;
			break;
		case MotionEvent.ACTION_MOVE: {
			int xDiff = (int) Math.abs(x - lastMotionX);
			int yDiff = (int) Math.abs(y - lastMotionY);
			// Dragging starts only for moves past the touch slop that are more sideways than up or
			// down, so vertical gestures stay with the children.
			if (xDiff > touchSlop && xDiff > yDiff) {
				touchState = TOUCH_STATE_SCROLLING;
				lastMotionX = x;
				// Keeps parents that scroll from taking the gesture away during the drag.
				if (getParent() != null)
					getParent().requestDisallowInterceptTouchEvent(true);
			}
			break;
		}
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			touchState = TOUCH_STATE_REST;
			break;
		}
		// Returning true takes the rest of the gesture from the children.
		return touchState != TOUCH_STATE_REST;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// The tracker is made on the first event and released on up or cancel.
		if (velocityTracker == null)
			velocityTracker = VelocityTracker.obtain();
		velocityTracker.addMovement(ev);

		float x = ev.getX();
		int width = getPageWidth();
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			if (!scroller.isFinished())
				scroller.abortAnimation();
			lastMotionX = x;
			downX = x;
			// A down reaches here only when no child took it, and dragging starts at once.
			touchState = TOUCH_STATE_SCROLLING;
			break;
		case MotionEvent.ACTION_MOVE:
			if (touchState == TOUCH_STATE_SCROLLING) {
				int deltaX = (int) (lastMotionX - x);
				lastMotionX = x;
				int maxScroll = Math.max(0, (getChildCount() - 1) * width);
				// The scroll stays between the first and last page; there is no overscroll.
				int newScroll = Math.max(0, Math.min(maxScroll, getScrollX() + deltaX));
				scrollTo(newScroll, 0);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (touchState == TOUCH_STATE_SCROLLING) {
				// 1000 gives pixels per second, capped at the system's maximum fling speed.
				velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
				int velocityX = (int) velocityTracker.getXVelocity();
				int from = currentScreen;
				// A positive speed means the finger moves right, towards the previous page; x >
				// downX also requires the finger to have moved right overall.
				if (velocityX > snapVelocity && from > 0 && x > downX) {
					snapToScreen(from - 1, true);
				} else if (velocityX < -snapVelocity && from < getChildCount() - 1 && x < downX) {
					snapToScreen(from + 1, true);
				} else if (width > 0) {
					// Nearest page: with width 1080 and scrollX 1700, (1700 + 540) / 1080 = 2.
					snapToScreen((getScrollX() + width / 2) / width, true);
				}
			}
			releaseVelocityTracker();
			touchState = TOUCH_STATE_REST;
			break;
		case MotionEvent.ACTION_CANCEL:
			// A cancelled gesture also settles on the nearest page.
			if (width > 0)
				snapToScreen((getScrollX() + width / 2) / width, true);
			releaseVelocityTracker();
			touchState = TOUCH_STATE_REST;
			break;
		}
		return true;
	}

	/**
	 * Recycling hands the tracker back to the system pool, so it is set to null and obtained again
	 * next time.
	 */
	private void releaseVelocityTracker() {
		if (velocityTracker != null) {
			velocityTracker.recycle();
			velocityTracker = null;
		}
	}
}
