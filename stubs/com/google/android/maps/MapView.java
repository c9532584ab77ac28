/*
 * Stand-in for Google Maps v1 MapView: a ViewGroup (made from XML) that shows no map tiles. It keeps
 * a centre and a zoom level (set through its MapController), answers a Web-Mercator Projection
 * around that centre (256 px world at zoom 0, doubling per level), paints a plain background, draws
 * its overlays over it in order, and hands a tap to the overlays, topmost first, until one takes it;
 * a drag pans the map. Child views added with MapView.LayoutParams are laid out at their projected
 * point, placed by the alignment. Satellite, traffic and the built-in zoom controls are only kept
 * as flags.
 */
package com.google.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class MapView extends ViewGroup {

	/** Layout of a child view: pinned to a map point, placed there by the alignment (Gravity bits). */
	public static class LayoutParams extends ViewGroup.LayoutParams {
		public static final int MODE_MAP = 0;
		public static final int BOTTOM_CENTER = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

		public int mode = MODE_MAP;
		public GeoPoint point;
		public int alignment;

		public LayoutParams(int width, int height, GeoPoint point, int alignment) {
			super(width, height);
			this.point = point;
			this.alignment = alignment;
		}
	}

	private static final int MAX_ZOOM = 21;
	private static final int BACKGROUND = 0xFFE8E4DC;

	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private final MapController controller = new MapController(this);
	private final Projection projection = new MercatorProjection();
	private GeoPoint center = new GeoPoint(0, 0);
	private int zoom = 1;
	private boolean satellite, traffic, builtInZoomControls;

	private float downX, downY, lastX, lastY;
	private boolean dragging;

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
		setClickable(true);
	}

	public MapView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setWillNotDraw(false);
		setClickable(true);
	}

	public void setSatellite(boolean on) {
		satellite = on;
	}

	public void setTraffic(boolean on) {
		traffic = on;
	}

	public void setBuiltInZoomControls(boolean on) {
		builtInZoomControls = on;
	}

	public MapController getController() {
		return controller;
	}

	public int getMaxZoomLevel() {
		return MAX_ZOOM;
	}

	public int getZoomLevel() {
		return zoom;
	}

	public GeoPoint getMapCenter() {
		return center;
	}

	/** The overlays drawn over the map, bottom first; callers change it in place. */
	public List<Overlay> getOverlays() {
		return overlays;
	}

	public Projection getProjection() {
		return projection;
	}

	int setZoomLevel(int level) {
		int z = Math.max(1, Math.min(MAX_ZOOM, level));
		if (z != zoom) {
			zoom = z;
			mapMoved();
		}
		return zoom;
	}

	void setMapCenter(GeoPoint point) {
		center = point;
		mapMoved();
	}

	private void mapMoved() {
		requestLayout();
		invalidate();
	}

	// --- drawing ---

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(BACKGROUND);
		long when = getDrawingTime();
		for (Overlay overlay : new ArrayList<Overlay>(overlays)) {
			overlay.draw(canvas, this, false, when);
		}
	}

	// --- touch: a tap goes to the overlays, a drag pans ---

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = lastX = event.getX();
			downY = lastY = event.getY();
			dragging = false;
			return true;
		case MotionEvent.ACTION_MOVE:
			int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
			if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > slop) dragging = true;
			if (dragging) {
				int dx = (int) (event.getX() - lastX);
				int dy = (int) (event.getY() - lastY);
				setMapCenter(projection.fromPixels(getWidth() / 2 - dx, getHeight() / 2 - dy));
				lastX = event.getX();
				lastY = event.getY();
			}
			return true;
		case MotionEvent.ACTION_UP:
			if (!dragging) {
				tap((int) event.getX(), (int) event.getY());
			}
			return true;
		default:
			return true;
		}
	}

	private void tap(int x, int y) {
		GeoPoint p = projection.fromPixels(x, y);
		List<Overlay> list = new ArrayList<Overlay>(overlays);
		for (int i = list.size() - 1; i >= 0; i--) {
			if (list.get(i).onTap(p, this)) break;
		}
		invalidate();
	}

	// --- children at map points ---

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		Point pt = new Point();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) continue;
			int w = child.getMeasuredWidth();
			int h = child.getMeasuredHeight();
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			if (lp.point != null) {
				projection.toPixels(lp.point, pt);
			} else {
				pt.set(0, 0);
			}
			int x = pt.x, y = pt.y;
			switch (lp.alignment & Gravity.HORIZONTAL_GRAVITY_MASK) {
			case Gravity.CENTER_HORIZONTAL: x -= w / 2; break;
			case Gravity.RIGHT: x -= w; break;
			}
			switch (lp.alignment & Gravity.VERTICAL_GRAVITY_MASK) {
			case Gravity.CENTER_VERTICAL: y -= h / 2; break;
			case Gravity.BOTTOM: y -= h; break;
			}
			child.layout(x, y, x + w, y + h);
		}
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, null, Gravity.TOP | Gravity.LEFT);
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams(p.width, p.height, null, Gravity.TOP | Gravity.LEFT);
	}

	// --- projection ---

	/** Web Mercator: world pixel coordinates at the current zoom, shifted so the centre is mid-view. */
	private class MercatorProjection implements Projection {
		private double worldSize() {
			return 256.0 * Math.pow(2, zoom);
		}

		private double worldX(int lonE6) {
			return (lonE6 / 1E6 + 180.0) / 360.0 * worldSize();
		}

		private double worldY(int latE6) {
			double lat = Math.max(-85.05112878, Math.min(85.05112878, latE6 / 1E6));
			double s = Math.sin(Math.toRadians(lat));
			return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * worldSize();
		}

		@Override
		public Point toPixels(GeoPoint in, Point out) {
			if (out == null) out = new Point();
			out.x = (int) Math.round(worldX(in.getLongitudeE6()) - worldX(center.getLongitudeE6()) + getWidth() / 2.0);
			out.y = (int) Math.round(worldY(in.getLatitudeE6()) - worldY(center.getLatitudeE6()) + getHeight() / 2.0);
			return out;
		}

		@Override
		public GeoPoint fromPixels(int x, int y) {
			double wx = x - getWidth() / 2.0 + worldX(center.getLongitudeE6());
			double wy = y - getHeight() / 2.0 + worldY(center.getLatitudeE6());
			double lon = wx / worldSize() * 360.0 - 180.0;
			double n = Math.PI * (1 - 2 * wy / worldSize());
			double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
			return new GeoPoint((int) Math.round(lat * 1E6), (int) Math.round(lon * 1E6));
		}
	}
}
