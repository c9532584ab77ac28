/*
 * Shows one company's location on a map screen. onCreate reads the company name, id, latitude and
 * longitude from the launching intent's extras and titles the screen with the name. It then
 * centres the map on that point and adds two things there: a MemberOverlayView pinned at the point
 * and a DrawableMapOverlay that draws a scaled pin and is handed that view and the company id. The
 * go-home button just finishes the activity, and onDestroy recycles the view tree.
 */
package com.welrozo.wedding.android.activity;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.map.DrawableMapOverlay;
import com.welrozo.wedding.android.map.MemberOverlayView;
import com.welrozo.wedding.android.utility.IamgeUtil;
import com.welrozo.wedding.android.utility.RecycleUtils;

public class activity_company_map extends UCSMapActivity{

	MemberOverlayView memberOverlayView;
	String companyName = "";
	String companyId = "";
	double latitude = 0;
	double longitude = 0;


	MapView mapView = null;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_company_map);
		try
		{
			mapView = (MapView) this.findViewById(R.id.mapView1);
			IamgeUtil.fixBackgroundRepeat((LinearLayout)findViewById(R.id.linearLayoutBottom));
			TextView textViewTitle = (TextView)findViewById(R.id.textViewTitle);
			
			Button buttonGoHome = (Button)findViewById(R.id.buttonGoHome);
			buttonGoHome.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					activity_company_map.this.finish();
				}
			});
			
			// A missing key gives null for the strings and 0.0 for the coordinates, so the map
			// would centre on 0,0.
			Bundle b = getIntent().getExtras();
			companyName = b.getString("companyName");
			companyId = b.getString("companyId");
			latitude = b.getDouble("latitude");
			longitude = b.getDouble("longitude");
			
			textViewTitle.setText(companyName);
			
			mapView.setSatellite(false);
			mapView.setTraffic(true);
			//zoom
			mapView.setBuiltInZoomControls(false);
			
			// The map API takes microdegrees as ints, and the cast truncates toward zero; for
			// example 37.5665 becomes 37566500.
			int latitudeE6 = (int)(latitude*1E6);
			int longitudeE6 = (int)(longitude*1E6);
			
			GeoPoint companyPoint = new GeoPoint(latitudeE6,longitudeE6);
	        MapController mapControl = mapView.getController();
	        // Zooms to one level below the map's maximum zoom.
	        mapControl.setZoom(mapView.getMaxZoomLevel() -1 );
	        mapControl.animateTo(companyPoint);
			memberOverlayView = new MemberOverlayView(this, 0);
	        // BOTTOM_CENTER puts the view's bottom edge on the company point, so it sits just
	        // above the spot.
	        MapView.LayoutParams params = new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT, companyPoint, MapView.LayoutParams.BOTTOM_CENTER);
			params.mode = 0;
			mapView.addView(memberOverlayView, params);
			Bitmap bmpPin = BitmapFactory.decodeResource(getResources(), R.drawable.img_cspro);
			// Scales the pin to a fixed 50 by 50 pixels with filtering, whatever the source image
			// size.
			Bitmap bmPinScaled = Bitmap.createScaledBitmap(bmpPin, 50, 50,true);
			DrawableMapOverlay drawableMapOverlay = new DrawableMapOverlay(this, new GeoPoint(latitudeE6,longitudeE6),bmPinScaled, null, memberOverlayView, companyId);
			mapView.getOverlays().add(drawableMapOverlay);
		}
		catch(Exception e)
		{
		}
	}
	@Override
	public void onResume() {
		super.onResume();
	}
	@Override
	public void onPause() {
		super.onPause();
	}
	@Override
	public void onDestroy() {
		try
		{
			// Runs before super.onDestroy, while the decor view and its children are still
			// reachable.
			RecycleUtils.recursiveRecycle(getWindow().getDecorView());
			System.gc();
		}
		catch(Exception e)
		{
			
		}
		super.onDestroy();
	}

	@Override
	public void onReceiveEvent(int msgCode, ContentValues message) {
		
	}
	@Override
	public void showBackButton(boolean b) {
		
	}
}
