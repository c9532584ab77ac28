/*
 * Shows a map centred on the device location and draws markers for nearby members fetched from a
 * web service, with controls to search an address, re-query around the map centre, or jump back to
 * the device position. onAddView binds the widgets and button listeners, and onInitView then
 * centres the map and calls makeUserList. The buttons move the map, write the new point into the
 * shared currentLocation and call makeUserList. makeUserList sends currentLocation to the service
 * on a background thread and rebuilds the overlay list on the UI thread. clearMapViewOverlays runs
 * before each rebuild and when the view is removed or closed.
 */
package com.welrozo.wedding.android.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.MyLocationOverlay;
import com.google.android.maps.Overlay;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.UCSMapActivity;
import com.welrozo.wedding.android.activity.activity_world;
import com.welrozo.wedding.android.config.UcsLocation;
import com.welrozo.wedding.android.map.DrawableMapOverlay;
import com.welrozo.wedding.android.map.HttpAddress;
import com.welrozo.wedding.android.map.MemberOverlayView;
import com.welrozo.wedding.android.map.UCSAddress;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.webservice.world.RequestMembeList;
import com.welrozo.wedding.android.webservice.world.ResponseMemberList;
import com.welrozo.wedding.android.webservice.world.world;

import java.util.ArrayList;
import java.util.List;

public class view_world_map extends ViewBase_world 
{
	/**
	 * Starting zoom for every recentre; onInitView overwrites this default with one below the
	 * map's maximum.
	 */
	int initZoom	= 5;
	MapView mapView = null;
	
	Button buttonSearch 		= null;
	Button buttonGoMyPosition	= null;
	EditText editTextSearch  	= null;
	Button buttonReflesh		= null;
	
	Bitmap markerImage			= null;
	/**
	 * The search and refresh handlers change this object in place rather than replacing it, so
	 * they rely on onInitView or the my-position button having set it first; otherwise the
	 * exception is swallowed and nothing is requested.
	 */
	Location currentLocation	= null;
	
	public view_world_map(UCSMapActivity _activity) 
	{
		super(_activity);
		viewType= 0;
		// Inflated with no parent; onAddView later looks up every widget from this view.
		view= LayoutInflater.from(_activity).inflate(R.layout.view_world_map, null);
	}

	@Override
	public void reflesh(String _message, CommContentsData _ccd) 
	{
		
	}

	/**
	 * Must run before onInitView, because onInitView reads mapView, which is only assigned here.
	 */
	@Override
	public void onAddView() 
	{
		try
		{	
			buttonSearch	= (Button)view.findViewById(R.id.buttonSearch);
			buttonGoMyPosition	= (Button)view.findViewById(R.id.buttonGoMyPosition);
			editTextSearch  = (EditText)view.findViewById(R.id.editTextSearch);
			
			buttonReflesh	= (Button)view.findViewById(R.id.buttonReflesh);
			
			mapView			= (MapView)view.findViewById(R.id.mapView1);
			mapView.setSatellite(false);
			mapView.setTraffic(true);
			mapView.setBuiltInZoomControls(false);
			
			buttonSearch.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					try
					{
						// 키보드 숨기기 
			    		((InputMethodManager)mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editTextSearch.getWindowToken(), 0); 

			    		
						Geocoder geoCoder = new Geocoder(mainActivity);
				        // The query is read on the UI thread before the task starts, and kept
				        // final so the background step can use it.
				        final String query = editTextSearch.getText().toString();
				        new AsyncTask<Void, Void, Void>()
				        {
				        	@Override
				        	protected Void doInBackground(Void... params)
				        	{
				        		// 맵 검색
				        		addressList	= HttpAddress.getData(query);
				        		return null;
				        	}
				        	@Override
				        	protected void onPostExecute(Void result)
				        	{
				        		try
				        		{
				        
				        // addressList is a field written by the background step; an empty result
				        // shows no dialog, and a null result throws here and is swallowed.
				        if (addressList.size() > 0)
						{
				        	// Names are stored at the same index as their addresses, so the index
				        	// the dialog passes back selects the matching UCSAddress.
				        	searchList=new String[addressList.size()];
				        	for( int i = 0; i < addressList.size(); i++ )
				        		searchList[i]=addressList.get(i).Name;
				        	AlertDialog.Builder b = new AlertDialog.Builder(mainActivity);
				        	b.setTitle(R.string.app_name);
				        	b.setItems( searchList , new DialogInterface.OnClickListener() 
				        	{
								@Override
								public void onClick( DialogInterface arg0, int idx) 
								{
									try
									{
										UCSAddress myAddress	=addressList.get(idx);
										// Degrees are scaled to the integer microdegrees GeoPoint
										// expects, e.g. 37.5665 becomes 37566500.
										int latitude= (int) ( myAddress.latitute * 1E6 );
										int longitude= (int) ( myAddress.longitute * 1E6 );
										
										GeoPoint geoPoint	= new GeoPoint(latitude, longitude);
										MapController controller	= mapView.getController();
										controller.setZoom(initZoom);
										controller.animateTo(geoPoint);
										
										// The picked address becomes the search centre for
										// makeUserList as well as the map centre.
										currentLocation.setLatitude( myAddress.latitute );
										currentLocation.setLongitude( myAddress.longitute );
										
										makeUserList();
									}
									catch (Exception e) {}
								}
							});
				        	b.setNegativeButton("닫기" , new DialogInterface.OnClickListener()
				        	{
								@Override
								public void onClick( DialogInterface dialog, int which) 
								{
									dialog.dismiss();
								}
				        	});
				        	
				        	// The search box is emptied as soon as results arrive, before the list
				        	// is shown.
				        	editTextSearch.setText("");
				        	b.show();
				        	
							
						}
				        		}
				        		catch (Exception e) {}
				        	}
				        }.execute();
					}
					catch (Exception e) {}
				}
			});

			buttonReflesh.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					try
					{
						MapController controller	= mapView.getController();
						controller.setZoom(initZoom);
								
						// The pixel at the middle of the view gives the map centre, e.g. (240,
						// 400) on a 480x800 view; the microdegrees are divided back into degrees
						// below.
						GeoPoint geoPoint = mapView.getProjection().fromPixels(mapView.getWidth() / 2, mapView.getHeight() / 2);
								
						currentLocation.setLatitude( geoPoint.getLatitudeE6() / 1E6);
						currentLocation.setLongitude( geoPoint.getLongitudeE6() / 1E6);
						
						makeUserList();
					}
					catch (Exception e) {}
				}
			});
			
			buttonGoMyPosition.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					try
					{
						// A fresh location object replaces the old one before the map is centred
						// on it.
						currentLocation	= UcsLocation.getAndLocation( mainActivity );
						
						int latitude	=(int)( currentLocation.getLatitude() * 1E6 );
						int longitude	=(int)( currentLocation.getLongitude() * 1E6 );
						GeoPoint geoPoint	= new GeoPoint(latitude, longitude);
						MapController controller	= mapView.getController();
						controller.setZoom(initZoom);
						controller.animateTo(geoPoint);
						
						makeUserList();
					}
					catch (Exception e) {}
				}
			});
		}
		catch (Exception e) {}
	}
	
	/**
	 * Created once on the first successful member fetch, then reused and hidden on each later
	 * fetch.
	 */
	MemberOverlayView memberOverlayView	= null;
	List<Address> geocodeResults;
	/**
	 * Shared between the search task's background step, its result step and the dialog's item
	 * handler.
	 */
	ArrayList<UCSAddress>addressList;
	String[] searchList;
			
	@Override
	public void onInitView(boolean _isPause) 
	{
		try
		{
			setCaption("수다TALK");
			
			((activity_world)this.mainActivity).onSelectedMenu(3);
			
			// Clearing first keeps a repeated init (e.g. after a pause) from stacking overlays or
			// leaving location tracking on.
			clearMapViewOverlays(mapView.getOverlays());
			
			currentLocation	= UcsLocation.getAndLocation( mainActivity );
			
			// One level below the map's maximum, e.g. a maximum of 21 gives 20.
			initZoom		= mapView.getMaxZoomLevel() - 1;		
			markerImage		= BitmapFactory.decodeResource( mainActivity.getResources(), R.drawable.img_cspro); 
			// One 50x50 bitmap is shared by every member marker that makeUserList creates.
			markerImage		= Bitmap.createScaledBitmap(markerImage, 50, 50, true);
			
			int latitude	=(int)( currentLocation.getLatitude() * 1E6 );
			int longitude	=(int)( currentLocation.getLongitude() * 1E6 );
			GeoPoint geoPoint	= new GeoPoint(latitude, longitude);
			MapController controller	= mapView.getController();
			controller.setZoom(initZoom);
			controller.animateTo(geoPoint);
			
			makeUserList();
		}
		catch (Exception e) {}
	}
	
	/**
	 * Requests the first page of nearby members (list type 4, distance 1) around currentLocation,
	 * then replaces all overlays with a marker per member plus the device-location overlay.
	 */
	public void makeUserList()
	{
		try
		{
			new AsyncTask<Void, Void, Void>()
			{
				// These fields carry the result or the error from the background step to
				// onPostExecute on the UI thread.
				Exception exception			= null;
				ResponseMemberList responseMemberList	= null;
				@Override
				protected void onPreExecute() 
				{
					super.onPreExecute();
				}
				
				@Override
				protected Void doInBackground(Void... params) 
				{
					exception	= null;
					
					world world	= new world();
					world.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
					
					RequestMembeList requestMembeList	= new RequestMembeList ();
					
					requestMembeList.setRequestorPassword(Myinfo.getMyPassword( mainActivity ));
					requestMembeList.setRequestorID( Myinfo.getMyId( mainActivity ) );
					requestMembeList.setPageIndex(1);				//페이지 인덱스
					requestMembeList.setListType(4);				//근거리 사용자 (4)
					requestMembeList.setlatitude(String.valueOf(currentLocation.getLatitude()));	//현재위치의 위도 값
					requestMembeList.setlongitude(String.valueOf(currentLocation.getLongitude()));	//현재위치의 경도 값
					requestMembeList.setdistance(1);				// 거리			
					
					try 
					{
						// A failure is stored rather than thrown so the UI-thread step can report
						// it.
						responseMemberList		= world.getMemberList(requestMembeList);
					}
				    catch (Exception e) 
					{
				    	exception	= e;
					    Log.e("", String.valueOf(e.getMessage()));
					}
					
					
				    return null;
				}
				
				@Override
				protected void onPostExecute(Void result) 
				{
					try
					{
						// On error, an alert is shown and the existing overlays are left
						// untouched.
						if(exception != null)
						{
							UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
							
							super.onPostExecute(result);
							return;
						}
						
						boolean	isDrawed				= false;
						List<Overlay> list	= mapView.getOverlays();
						
						// Old markers are removed before new ones are added, so each query shows
						// only its own members.
						clearMapViewOverlays(list);
						
						mapView.invalidate();
						
						if ( (responseMemberList != null) && (responseMemberList.getResult() == true) )
						{
							
							// Anchored at the location used for the first successful query and
							// kept hidden here; later queries only hide it again.
							if(memberOverlayView == null)
							{
								int latitude	=(int)( currentLocation.getLatitude() * 1E6 );
								int longitude	=(int)( currentLocation.getLongitude() * 1E6 );
								GeoPoint geoPoint	= new GeoPoint(latitude, longitude);
								memberOverlayView	= new MemberOverlayView(mainActivity, 0);
								MapView.LayoutParams layoutParams;
								layoutParams		= new MapView.LayoutParams ( MapView.LayoutParams.WRAP_CONTENT,  MapView.LayoutParams.WRAP_CONTENT, geoPoint, MapView.LayoutParams.BOTTOM_CENTER);
								layoutParams.mode	= MapView.LayoutParams.MODE_MAP;
								mapView.addView(memberOverlayView, layoutParams);
								
								memberOverlayView.setVisibility(View.GONE);
				            }
							else
							{
								memberOverlayView.setVisibility(View.GONE);
							}
							
							// Each member's coordinates arrive as strings; a value that does not
							// parse as a double throws, skipping the remaining members and the
							// location overlay.
							for( int i = 0; i < responseMemberList.getItems().getMemberListItem().size(); i++ )
							{					
								
								int latitude 	= (int) ( Double.valueOf( responseMemberList.getItems().getMemberListItem().get(i).getlatitude() ) * 1E6 ); 
								int longitude	= (int) ( Double.valueOf( ( responseMemberList.getItems().getMemberListItem().get(i).getlongitude() ) ) * 1E6 );
								
								DrawableMapOverlay overlay = new DrawableMapOverlay(
										mainActivity, 
										new GeoPoint(latitude, longitude), 
										markerImage,
										responseMemberList.getItems().getMemberListItem().get(i),
										memberOverlayView,"");
								
								list.add(overlay);
								
								isDrawed	= true;
							}
						}
						
						// Reached both when the request did not succeed and when it returned no
						// members.
						if ( isDrawed == false )
						{
							mainActivity.showToast("주변에 회원이 없습니다.");
						}
						// Added after the member markers, whether or not any members were drawn.
						MyLocationOverlay myLocationOverlay = new MyLocationOverlay(
								mainActivity, 
								mapView);
						
						myLocationOverlay.enableMyLocation();
						
						mapView.getOverlays().add(myLocationOverlay);
					}
					catch (Exception e) {}
					
					super.onPostExecute(result);
				}
			}.execute();
		}
		catch(Exception e){}
	}
	
	/**
	 * Turns off location tracking and recycles each member marker's userImg before emptying the
	 * list; the list is cleared only after the loop, so indexing stays valid.
	 */
	public void clearMapViewOverlays(List<Overlay> _list)
	{
		try
		{
			for (int i = 0 ; i < _list.size(); i++) 
			{
		        Overlay overlay = _list.get(i);
		        if (overlay instanceof MyLocationOverlay)
		        	((MyLocationOverlay)overlay).disableMyLocation();
		        if (overlay instanceof DrawableMapOverlay) 
		        {
	        		if ( ((DrawableMapOverlay)overlay).userImg != null )
	        			((DrawableMapOverlay)overlay).userImg.recycle();
		        }
			}
			_list.clear();
		}
		catch (Exception e) 
		{
		}
	}		
	
	@Override
	public void onRemoveView() 
	{
		try 
		{
			// Releases tracking and member images when the view leaves the screen.
			clearMapViewOverlays(mapView.getOverlays());
		} 
		catch (Exception e) {}
	}
	
	
	@Override
	public void onChangeView(int _changeViewType) {}

	@Override
	public void onCloseView() 
	{
		try 
		{
			// Same cleanup as onRemoveView, for when the view is closed.
			clearMapViewOverlays(mapView.getOverlays());
		} 
		catch (Exception e) {}
	}

	@Override
	public void onReceivePhoneState(int _state, String _inNumber) {}

	@Override
	public void onRecevieEvent(int _requestCode, int _resultCode, Intent _data) {}
}
