/*
 * Draws one company pin on a map. On a tap, it gathers every company pin under the tap point into
 * a shared popup list. Each instance holds its point, pin bitmap and item. onTap scans all
 * overlays of this class on the MapView, so a tap on stacked pins lists each of them. It then
 * hands the list to the CompanyOverlayView and anchors that view at the tapped point.
 */
package com.welrozo.wedding.android.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.Projection;
import com.welrozo.wedding.android.activity.UCSMapActivity;
import com.welrozo.wedding.android.webservice.univ_service.univItem;

import java.util.ArrayList;

public class DrawableCompanyMapOverlay extends Overlay {
	
	private final UCSMapActivity context;
	private final GeoPoint geoPoint;
	
	Bitmap backgroundImg= null;	
	univItem univItemObj= null;
	String companyID= "";	
	
	CompanyOverlayView companyOverlayView;
	
	public static final int Image_Width= 50;
	private static final double MAX_TAP_DISTANCE_KM = 3.0;
    private static final double MAX_TAP_DISTANCE_DEGREES = 80.99351999999999;
	ImageView imageView= null;
	
	public DrawableCompanyMapOverlay(final UCSMapActivity context, GeoPoint point, Bitmap img, univItem univItemObj, 
			CompanyOverlayView companyOverlayView, String companyID) 
	{
		this.context = context;
		this.geoPoint = point;
		this.backgroundImg = img;
		this.univItemObj= univItemObj;
		
		this.companyOverlayView= companyOverlayView;
		this.companyID= companyID;
	}
	
	public univItem getUnivItem()
	{
		return univItemObj;
	}
	
	public GeoPoint getGeoPoint() {
		return geoPoint;
	}
	
	public Bitmap userImg= null;
	
	@Override
	public boolean draw(Canvas canvas, MapView mapView, boolean shadow, long when) 
	{
		super.draw(canvas, mapView, shadow);
		
		// At the maximum zoom level, the map is stepped back one level and nothing is drawn in
		// that pass. The pin is drawn on passes below that level.
		if( mapView.getZoomLevel() >= mapView.getMaxZoomLevel() )
		{
			mapView.getController().setZoom(mapView.getMaxZoomLevel()-1);
		}
		else 
		{
			Point screenPoint = new Point();
			mapView.getProjection().toPixels(geoPoint, screenPoint);
			// The bitmap's bottom-center sits on the point. For example, a 40×60 pin at screen
			// (200, 300) is drawn from (180, 240).
			canvas.drawBitmap(backgroundImg, screenPoint.x - backgroundImg.getWidth() / 2, screenPoint.y - backgroundImg.getHeight(), null);
		}

		return true;
	}
	
	@Override
	public boolean onTap(GeoPoint geopoint, MapView mapView) 
	{
		// An overlay without an item consumes the tap and shows nothing.
		if( univItemObj == null ) return true;

		ArrayList<univItem> list= new ArrayList<univItem>();
		
		// map projection 
	    Projection projection = mapView.getProjection();
	    
	    // tapped point in screen pixels
	    Point tapPt= new Point();
	    Point overlayPt= new Point();
	    projection.toPixels(geopoint , tapPt);

		// Rectangle 
		Rect rect = new Rect();
		
		// Every overlay of this class is tested, not only this one, so the list holds each company
		// whose pin box covers the tap.
		for(int i=0; i < mapView.getOverlays().size(); ++i) 
		{
			if( mapView.getOverlays().get(i) instanceof DrawableCompanyMapOverlay ) {
				// 타입이 같은 
				projection.toPixels(((DrawableCompanyMapOverlay)mapView.getOverlays().get(i)).getGeoPoint(), overlayPt);
				// The hit box matches how draw places a pin, but it uses this overlay's bitmap
				// size for every pin tested.
				rect.left = overlayPt.x - backgroundImg.getWidth() / 2;
				rect.top = overlayPt.y - backgroundImg.getHeight();
				rect.right = rect.left + backgroundImg.getWidth();
				rect.bottom = overlayPt.y;

				if(rect.contains(tapPt.x, tapPt.y))
				{
					univItem item= ((DrawableCompanyMapOverlay)mapView.getOverlays().get(i)).getUnivItem();
					list.add(item);
				}				
			}
		}
		
		boolean hasOverlayView = companyOverlayView == null ? false : true;
		// The popup is hidden first, so a tap that hits no pin leaves it hidden.
		companyOverlayView.setVisibility(View.GONE);
		
		if ( list.size() > 0 )
		{
			companyOverlayView.setData(list);
			MapView.LayoutParams params = new MapView.LayoutParams(
					MapView.LayoutParams.WRAP_CONTENT,
					MapView.LayoutParams.WRAP_CONTENT, geopoint,
					MapView.LayoutParams.BOTTOM_CENTER);
			
			// MODE_MAP ties the popup to the geographic point, bottom-centered on it, so the popup
			// moves with the map.
			params.mode = MapView.LayoutParams.MODE_MAP;
			companyOverlayView.setVisibility(View.VISIBLE);
			if ( hasOverlayView ) 
			{
				companyOverlayView.setLayoutParams(params);
			} 
			else 
			{
				mapView.addView(companyOverlayView, params);
			}
		}
		// The map recenters on the tapped point whether or not a pin was hit. Returning true marks
		// the tap as handled.
		mapView.getController().animateTo(geopoint);
		
		return true;		
	}
}
