/*
 * Stand-in for Google Maps v1 MyLocationOverlay: once enabled it listens to the device's location
 * providers (when the app may) and draws the latest fix as a blue dot. No compass, no accuracy
 * circle, no following of the fix.
 */
package com.google.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

public class MyLocationOverlay extends Overlay implements LocationListener {
	private final Context context;
	private final MapView mapView;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Location lastFix;
	private boolean enabled = false;

	public MyLocationOverlay(Context context, MapView mapView) {
		this.context = context;
		this.mapView = mapView;
		paint.setColor(0xFF3080F0);
	}

	/** Answers whether any location provider could be listened to. */
	public boolean enableMyLocation() {
		LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		if (lm == null) return false;
		for (String provider : lm.getProviders(true)) {
			try {
				lm.requestLocationUpdates(provider, 5000L, 0f, this, Looper.getMainLooper());
				Location fix = lm.getLastKnownLocation(provider);
				if (fix != null && lastFix == null) lastFix = fix;
				enabled = true;
			} catch (SecurityException | IllegalArgumentException e) {
			}
		}
		return enabled;
	}

	public void disableMyLocation() {
		LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		if (lm != null) lm.removeUpdates(this);
		enabled = false;
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		if (!enabled || lastFix == null || shadow) return;
		GeoPoint p = new GeoPoint((int) (lastFix.getLatitude() * 1E6), (int) (lastFix.getLongitude() * 1E6));
		Point pt = mapView.getProjection().toPixels(p, null);
		canvas.drawCircle(pt.x, pt.y, 8 * context.getResources().getDisplayMetrics().density, paint);
	}

	@Override
	public void onLocationChanged(Location location) {
		lastFix = location;
		mapView.invalidate();
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}
}
