/*
 * Stand-in for Google Maps v1 Overlay: something MapView draws over the map (after the map, before
 * its child views) and offers taps to. The base draws nothing and takes no tap.
 */
package com.google.android.maps;

import android.graphics.Canvas;

public abstract class Overlay {

	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
	}

	/** MapView calls this one; by default it draws through draw(canvas, mapView, shadow). */
	public boolean draw(Canvas canvas, MapView mapView, boolean shadow, long when) {
		draw(canvas, mapView, shadow);
		return false;
	}

	/** Return true to take the tap, so the overlays below are not asked. */
	public boolean onTap(GeoPoint p, MapView mapView) {
		return false;
	}
}
