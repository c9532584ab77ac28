/*
 * Keeps the picture's placement in one Matrix that every gesture edits and then hands to
 * setImageMatrix. fitImage rebuilds the matrix whenever the drawable or the view size changes.
 * zoomBy and one-finger drags only add changes to it and then call keepInside to hold the picture
 * in place. onTouchEvent feeds each event to both detectors first and then follows one active
 * pointer for dragging. fitScale, set by fitImage, is the lowest zoom allowed and the mark
 * isZoomed compares against, so swipes reach the listener only near the fitted size.
 */
package com.welrozo.wedding.android.utility;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * An ImageView for looking at one picture: the picture is fitted and centred, two fingers zoom
 * it (up to MAX_ZOOM times the fitted size), one finger moves a zoomed picture, a double tap
 * zooms in or back. While the picture is not zoomed a sideways swipe tells the OnChangeListener
 * to show the next (swipe left) or previous (swipe right) picture.
 */
public class ViewTouchImage extends ImageView {

	/**
	 * Limits are multiples of fitScale, not of the picture's pixel size: with fitScale 0.5 the
	 * picture can grow to 2.0.
	 */
	static final float MAX_ZOOM = 4f;
	static final float DOUBLE_TAP_ZOOM = 2f;

	private Matrix matrix;
	/**
	 * Scratch array for Matrix.getValues, reused so reading the scale does not allocate.
	 */
	private final float[] values = new float[9];
	/**
	 * Scale that fits the whole picture; 1 while there is no picture or no size yet.
	 */
	private float fitScale = 1f;

	private ScaleGestureDetector scaleDetector;
	private GestureDetector gestureDetector;
	private OnChangeListener onChangeListener;

	private float lastX, lastY;
	private int activePointerId = MotionEvent.INVALID_POINTER_ID;
	/**
	 * Horizontal distance a fling must cover to count as a swipe, four touch slops, so small drags
	 * do not change pictures.
	 */
	private int swipeMinDistance;

	public ViewTouchImage(Context context) {
		super(context);
		init(context);
	}

	public ViewTouchImage(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ViewTouchImage(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		// fitImage returns early while matrix is null, which covers calls to the overridden
		// setters that arrive before init has run.
		matrix = new Matrix();
		setScaleType(ScaleType.MATRIX);
		setClickable(true);
		swipeMinDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 4;

		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
				return true;
			}
		});

		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// Returning true for the down event lets the detector go on to report double taps
				// and flings for this gesture.
				return true;
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				if (isZoomed())
					fitImage();
				else
					zoomBy(DOUBLE_TAP_ZOOM, e.getX(), e.getY());
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				if (e1 == null || e2 == null || onChangeListener == null)
					return false;
				if (isZoomed() || scaleDetector.isInProgress())
					return false;
				float dx = e2.getX() - e1.getX();
				float dy = e2.getY() - e1.getY();
				// Needs a mostly horizontal move of at least swipeMinDistance; e.g. dx -120 and dy
				// 40 with a 100 px minimum give FOCUS_NEXT.
				if (Math.abs(dx) < swipeMinDistance || Math.abs(dx) < Math.abs(dy))
					return false;
				onChangeListener.onChanged(dx < 0 ? OnChangeListener.FOCUS_NEXT : OnChangeListener.FOCUS_PREV);
				return true;
			}
		});
	}

	public void setOnchangeListener(OnChangeListener listener) {
		this.onChangeListener = listener;
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		fitImage();
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		fitImage();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fitImage();
	}

	/** Fits the whole picture into the view, centred. */
	private void fitImage() {
		if (matrix == null)
			return;
		Drawable d = getDrawable();
		int vw = getWidth() - getPaddingLeft() - getPaddingRight();
		int vh = getHeight() - getPaddingTop() - getPaddingBottom();
		matrix.reset();
		if (d == null || vw <= 0 || vh <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
			fitScale = 1f;
			setImageMatrix(matrix);
			return;
		}
		float dw = d.getIntrinsicWidth();
		float dh = d.getIntrinsicHeight();
		// The smaller ratio makes the whole picture show; a 2000x1000 picture in a 1000x1000 view
		// gives 0.5 and a downward offset of 250 to centre its 500-pixel height.
		fitScale = Math.min(vw / dw, vh / dh);
		matrix.setScale(fitScale, fitScale);
		matrix.postTranslate((vw - dw * fitScale) / 2f, (vh - dh * fitScale) / 2f);
		setImageMatrix(matrix);
	}

	private float currentScale() {
		matrix.getValues(values);
		return values[Matrix.MSCALE_X];
	}

	private boolean isZoomed() {
		// The 1% margin absorbs float drift, so a picture pinched back to the fit counts as not
		// zoomed.
		return currentScale() > fitScale * 1.01f;
	}

	private void zoomBy(float factor, float focusX, float focusY) {
		if (getDrawable() == null)
			return;
		float scale = currentScale();
		// Clamps the new scale between fitScale and fitScale*MAX_ZOOM, then posts only the
		// remaining ratio; at scale 1 with fitScale 0.5, factor 3 is capped at 2, so f is 2.
		float target = Math.max(fitScale, Math.min(fitScale * MAX_ZOOM, scale * factor));
		float f = target / scale;
		matrix.postScale(f, f, focusX, focusY);
		keepInside();
		setImageMatrix(matrix);
	}

	/** Centres a picture smaller than the view and keeps a larger one's edges at the view's. */
	private void keepInside() {
		Drawable d = getDrawable();
		if (d == null)
			return;
		// Maps the drawable's bounds through the matrix to find where the picture now lies in the
		// view.
		RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		matrix.mapRect(rect);
		float vw = getWidth() - getPaddingLeft() - getPaddingRight();
		float vh = getHeight() - getPaddingTop() - getPaddingBottom();

		float dx = 0, dy = 0;
		// A narrower picture is centred; a wider one is moved only when a gap opens at an edge,
		// e.g. width 1500 in a 1000 view with left at 100 shifts by -100.
		if (rect.width() <= vw)
			dx = (vw - rect.width()) / 2f - rect.left;
		else if (rect.left > 0)
			dx = -rect.left;
		else if (rect.right < vw)
			dx = vw - rect.right;

		if (rect.height() <= vh)
			dy = (vh - rect.height()) / 2f - rect.top;
		else if (rect.top > 0)
			dy = -rect.top;
		else if (rect.bottom < vh)
			dy = vh - rect.bottom;

		matrix.postTranslate(dx, dy);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Both detectors see each event before the drag code, so isInProgress below reflects the
		// current pinch.
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);

		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			activePointerId = event.getPointerId(0);
			lastX = event.getX();
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE: {
			int index = event.findPointerIndex(activePointerId);
			if (index < 0)
				break;
			float x = event.getX(index);
			float y = event.getY(index);
			if (!scaleDetector.isInProgress() && isZoomed()) {
				matrix.postTranslate(x - lastX, y - lastY);
				keepInside();
				setImageMatrix(matrix);
				// Keeps the parent from intercepting the rest of the gesture while a zoomed
				// picture is panned.
				if (getParent() != null)
					getParent().requestDisallowInterceptTouchEvent(true);
			}
			// Updated even when not panning, so a drag that starts after a pinch does not jump by
			// the distance moved meanwhile.
			lastX = x;
			lastY = y;
			break;
		}
		case MotionEvent.ACTION_POINTER_UP: {
			int index = event.getActionIndex();
			// When the tracked finger lifts, the other finger is followed from its current spot so
			// the picture does not jump.
			if (event.getPointerId(index) == activePointerId) {
				int other = index == 0 ? 1 : 0;
				activePointerId = event.getPointerId(other);
				lastX = event.getX(other);
				lastY = event.getY(other);
			}
			break;
		}
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			activePointerId = MotionEvent.INVALID_POINTER_ID;
			break;
		}
		return true;
	}
}
