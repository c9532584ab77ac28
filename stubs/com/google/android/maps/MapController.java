/*
 * Stand-in for Google Maps v1 MapController: moves the MapView it belongs to. animateTo jumps to
 * the point without animation.
 */
package com.google.android.maps;

public class MapController {
	private final MapView mapView;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	/** Sets the zoom, kept within 1..getMaxZoomLevel(), and answers the level now in use. */
	public int setZoom(int zoomLevel) {
		return mapView.setZoomLevel(zoomLevel);
	}

	public void setCenter(GeoPoint point) {
		mapView.setMapCenter(point);
	}

	public void animateTo(GeoPoint point) {
		mapView.setMapCenter(point);
	}
}
