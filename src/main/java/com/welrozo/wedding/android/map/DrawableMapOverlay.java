/*
 * Draws one member or company marker on a map and overlays a photo fetched in the background. On a
 * tap, it collects every marker of this class near the tap into a MemberOverlayView popup. The
 * constructor starts the download at once. The background task writes userImg and draw reads it,
 * so a marker shows only its background bitmap until the download finishes, and keeps showing only
 * that if the download fails. The tap path follows the company overlay but uses a fixed-size hit
 * box instead of the bitmap size.
 */
package com.welrozo.wedding.android.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.Projection;
import com.welrozo.wedding.android.activity.UCSMapActivity;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.utility.UCSImageDownloader;
import com.welrozo.wedding.android.webservice.world.MemberListItem;

import java.util.ArrayList;

public class DrawableMapOverlay extends Overlay {
	
	private final UCSMapActivity context;
	private final GeoPoint geoPoint;
	
	Bitmap backgroundImg= null;	
	MemberListItem memberItem= null;
	String companyID= "";	
	
	private MemberOverlayView memberOverlayView;
	
	public static final int Image_Width= 50;
	private static final double MAX_TAP_DISTANCE_KM = 3.0;
    private static final double MAX_TAP_DISTANCE_DEGREES = 80.99351999999999;
	ImageView imageView= null;
	
	public DrawableMapOverlay(final UCSMapActivity context, GeoPoint point, Bitmap img, MemberListItem itemObj, 
			MemberOverlayView memberOverlayView, String companyID) 
	{
		this.context = context;
		this.geoPoint = point;
		this.backgroundImg = img;
		this.memberItem= itemObj;
		
		this.memberOverlayView= memberOverlayView;
		this.companyID= companyID;
		
		// The task produces no result value; its only effect is setting userImg, which the next
		// draw picks up.
		new AsyncTask<Void, Void, Void>() {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}
			
			@Override
			protected Void doInBackground(Void... params) {
				try {
					
					// With a member item, the file name is the user ID plus _1.jpg, requested with
					// "1". Without one, it is companyID plus .jpg, requested with "0".
					if( memberItem != null )
					{
						userImg= UCSImageDownloader.downloadBitmap( UCSFileDownloader.getFileURL(context , "1" , memberItem.getuserId() + "_1.jpg"));
					}
					else
					{
						userImg= UCSImageDownloader.downloadBitmap( UCSFileDownloader.getFileURL(context , "0" , companyID + ".jpg"));
						
						
					}
					
					
				} catch (Exception e) {
				}
				
				// A download error is dropped, leaving userImg null, so draw keeps showing only
				// the background.
				return null;
			}
			
			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
			}
		}.execute();
	}
	
	public MemberListItem getMemberListItem()
	{
		return memberItem;
	}
	
	public GeoPoint getGeoPoint() {
		return geoPoint;
	}
	
	public Bitmap userImg= null;
	@Override
	public boolean draw(Canvas canvas, MapView mapView, boolean shadow, long when) 
	{
		super.draw(canvas, mapView, shadow);
		
		if( mapView.getZoomLevel() >= mapView.getMaxZoomLevel() )
		{
			mapView.getController().setZoom(mapView.getMaxZoomLevel()-1);
		}
		else 
		{
			Point screenPoint = new Point();
			mapView.getProjection().toPixels(geoPoint, screenPoint);
			// Unlike the company pin, the background is centered on the point. For example, a
			// 60×60 image at (200, 300) starts at (170, 270).
			canvas.drawBitmap(backgroundImg, screenPoint.x - backgroundImg.getWidth() / 2, screenPoint.y - backgroundImg.getHeight() / 2, null);
			
			// The whole photo is scaled into a 50-pixel square whose top-left corner matches the
			// background's. In the example above, that square runs from (170, 270) to (220, 320).
			if( userImg != null )
			{
				Rect srcRect= new Rect();
				Rect dstRect= new Rect();
				
				srcRect.left= 0;
				srcRect.top= 0;
				srcRect.bottom= userImg.getHeight();
				srcRect.right= userImg.getWidth();
				
				dstRect.left= screenPoint.x - backgroundImg.getWidth() / 2;
				dstRect.top= screenPoint.y - backgroundImg.getHeight() / 2;
				dstRect.right= dstRect.left + Image_Width;
				dstRect.bottom= dstRect.top + Image_Width;
				
				canvas.drawBitmap(userImg, srcRect, dstRect, null);
			}
		}

		return true;
	}
	
	@Override
	public boolean onTap(GeoPoint geopoint, MapView mapView) 
	{
		// Without a member item the tap is consumed and no popup opens, so markers built only from
		// a company ID never show the list.
		if( memberItem == null ) return true;
		
		ArrayList<MemberListItem> list= new ArrayList<MemberListItem>();
		
		// map projection 
	    Projection projection = mapView.getProjection();
	    
	    // tapped point in screen pixels
	    Point tapPt= new Point();
	    Point overlayPt= new Point();
	    projection.toPixels(geopoint , tapPt);

		// Rectangle 
		Rect rect = new Rect();
		
		// The hit box runs from 20 px above and left of the marker point to 50 px below and right
		// of it. For a marker at (100, 100), the box is (80, 80) to (150, 150).
		int _gap= 20;
		for(int i=0; i < mapView.getOverlays().size(); ++i) 
		{
			if( mapView.getOverlays().get(i) instanceof DrawableMapOverlay ) {
				// 타입이 같은 
				projection.toPixels(((DrawableMapOverlay)mapView.getOverlays().get(i)).getGeoPoint(), overlayPt);
				rect.left = overlayPt.x - _gap;
				rect.top = overlayPt.y - _gap;
				rect.right = rect.left + Image_Width + _gap;
				rect.bottom = rect.top + Image_Width + _gap;

				if(rect.contains(tapPt.x, tapPt.y))
				{
					MemberListItem item= ((DrawableMapOverlay)mapView.getOverlays().get(i)).getMemberListItem();
					list.add(item);
				}				
			}
		}
		
		boolean hasOverlayView = memberOverlayView == null ? false : true;
		
		// Hiding the popup first means a tap that hits no marker leaves it closed.
		memberOverlayView.setVisibility(View.GONE);
		
		if ( list.size() > 0 )
		{
			// MemberOverlayView.setData does not read its first argument, so null is passed.
			memberOverlayView.setData(null, list);
			MapView.LayoutParams params = new MapView.LayoutParams(
					MapView.LayoutParams.WRAP_CONTENT,
					MapView.LayoutParams.WRAP_CONTENT, geopoint,
					MapView.LayoutParams.BOTTOM_CENTER);
			
			// MODE_MAP keeps the popup bottom-centered on the tapped geographic point as the map
			// moves.
			params.mode = MapView.LayoutParams.MODE_MAP;
			memberOverlayView.setVisibility(View.VISIBLE);
			if ( hasOverlayView ) 
			{
				memberOverlayView.setLayoutParams(params);
			} 
			else 
			{
				mapView.addView(memberOverlayView, params);
			}
		}
		
		// The map recenters on the tap in every case that gets this far, and returning true
		// reports the tap as handled.
		mapView.getController().animateTo(geopoint);
		return true;		
	}
}
