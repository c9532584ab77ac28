/*
 * Stand-in for Google Maps v1 Projection: converts between map points and the MapView's pixels at
 * its current centre and zoom (MapView answers a Web-Mercator one).
 */
package com.google.android.maps;

import android.graphics.Point;

public interface Projection {
	/** Fills out (a new Point when out is null) with the view pixel of the point, and answers it. */
	Point toPixels(GeoPoint in, Point out);

	GeoPoint fromPixels(int x, int y);
}
