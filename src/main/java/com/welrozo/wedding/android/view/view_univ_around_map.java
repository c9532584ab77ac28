/*
 * Shows nearby companies as markers on a Google Maps view. On init the map centres on the device
 * location at one below maximum zoom. makeUserList then fetches a company list from the web
 * service in an AsyncTask and adds one DrawableCompanyMapOverlay per result, plus a
 * MyLocationOverlay. The search, refresh and my-position buttons each re-run that fetch with new
 * text or a new centre, while the category dialog only changes the filter read by the next fetch.
 * clearMapViewOverlays is the shared teardown used before every redraw and on remove or close: it
 * disables the location overlay, empties the overlay list and recycles the per-type marker bitmaps
 * cached in markerList.
 */
package com.welrozo.wedding.android.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Location;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.welrozo.wedding.android.activity.activity_univ;
import com.welrozo.wedding.android.config.UcsLocation;
import com.welrozo.wedding.android.map.CompanyOverlayView;
import com.welrozo.wedding.android.map.DrawableCompanyMapOverlay;
import com.welrozo.wedding.android.map.UCSAddress;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.objects.CompanyType;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.webservice.univ_service.RequestUnivList;
import com.welrozo.wedding.android.webservice.univ_service.ResponseUnivList;
import com.welrozo.wedding.android.webservice.univ_service.univItem;
import com.welrozo.wedding.android.webservice.univ_service.univ_info;

import java.util.ArrayList;
import java.util.List;

public class view_univ_around_map extends ViewBase_univ {
	/**
	 * Starts at 5 but onInitView replaces it with the map's maximum zoom minus one, which the
	 * refresh and my-position buttons then reuse.
	 */
	int initZoom = 5;
	MapView mapView = null;
	Button buttonSearch = null;
	Button buttonGoMyPosition = null;
	EditText editTextSearch = null;
	Button buttonReflesh = null;
	Button buttonCategory = null;
	/**
	 * Cache holding one entry per company type (C_TYPE), so items of the same type share one
	 * decoded bitmap; clearMapViewOverlays recycles and empties it.
	 */
	ArrayList<CompanyMarker> markerList = new ArrayList<CompanyMarker>();
	/**
	 * Created lazily on the first successful response, then reused across refreshes; every marker
	 * overlay receives this same instance.
	 */
	CompanyOverlayView companyOverlayView = null;
	CompanyType companyType = new CompanyType();
	/**
	 * -1 means no category filter; the request sends category + 1, so -1 goes out as 0.
	 */
	int category = -1;
	String searchText = "";
	/**
	 * Search origin for makeUserList: set in onInitView and by the my-position button, and
	 * overwritten in place by the refresh button with the map centre.
	 */
	Location currentLocation = null;
    ArrayList<UCSAddress> addressList;
    List<Address> geocodeResults;
    String[] searchList;
    MyLocationOverlay myLocationOverlay = null;

	/**
	 * Only inflates the layout; widgets and mapView are looked up in onAddView, so onAddView has
	 * to run before onInitView or any fetch touches mapView.
	 */
	public view_univ_around_map(UCSMapActivity parent) {
		super(parent);
        this.viewType = 0;
		view = LayoutInflater.from(parent).inflate(R.layout.view_univ_around_map, null);
	}

	@Override
	public void onChangeView(int viewType) {
	}

	@Override
	public void onAddView() {//뷰 추가할때 초기화
		try
		{
            buttonSearch = (Button) view.findViewById(R.id.buttonSearch);
            buttonGoMyPosition = (Button) view.findViewById(R.id.buttonGoMyPosition);
            editTextSearch = (EditText) view.findViewById(R.id.editTextSearch);
            buttonReflesh = (Button) view.findViewById(R.id.buttonReflesh);
            buttonCategory = (Button) view.findViewById(R.id.buttonCategory);

			mapView =(MapView)view.findViewById(R.id.mapView1);
			
            // Plain street map with the traffic layer on; the built-in zoom controls are hidden,
            // so zoom changes only through the code below.
            mapView.setSatellite(false);
            mapView.setTraffic(true);
			// 줌 버튼 숨김
            mapView.setBuiltInZoomControls(false);
			
			//조회 버튼
            buttonSearch.setOnClickListener(new View.OnClickListener()
            		{
						@Override
						public void onClick(View v) {
							try
							{ 
				                // Hides the soft keyboard before the fetch so the map is not
				                // covered while results load.
				                InputMethodManager imm = 
				                		(InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE); 
				                imm.hideSoftInputFromWindow(editTextSearch.getWindowToken(), 0); 

                                // Stored in the field rather than passed in, because the
                                // background task reads searchText when doInBackground runs.
                                searchText = editTextSearch.getText().toString();
		                        makeUserList();
			                }catch(Exception ex){}
						}
            		});
            
            buttonReflesh.setOnClickListener(new View.OnClickListener()
            {
				@Override
				public void onClick(View v) {
					try
	                {
						// Zoom is reset first, then the centre is read back as the pixel at half
						// width and half height and converted from microdegrees by dividing by
						// 1E6, e.g. 37566000 becomes 37.566; that centre becomes the new search
						// origin.
						mapView.getController().setZoom(initZoom);
						GeoPoint centerPoint = mapView.getProjection().fromPixels(mapView.getWidth()/2, mapView.getHeight()/2);
						currentLocation.setLatitude(centerPoint.getLatitudeE6()/1E6);
						currentLocation.setLongitude(centerPoint.getLongitudeE6()/1E6);
						makeUserList();
	                }catch(Exception ex){}
				}
            });


            
            buttonGoMyPosition.setOnClickListener(new View.OnClickListener()
            {
				@Override
				public void onClick(View v) {
					try
					{
						// Re-reads the device location, converts degrees to microdegrees by
						// multiplying by 1E6 with the int cast truncating (37.5665 becomes
						// 37566500), and recentres the map before fetching.
						currentLocation = UcsLocation.getAndLocation(mainActivity);
			            int currentLatitude = (int) (currentLocation.getLatitude() * 1E6);
			            int currentLongitude = (int) (currentLocation.getLongitude() * 1E6);
			            GeoPoint currentPoint = new GeoPoint(currentLatitude, currentLongitude);
			            MapController mapController = mapView.getController();
			            mapController.setZoom(initZoom);
			            mapController.animateTo(currentPoint);
				        makeUserList();
					}catch(Exception ex){}
				}
            });
            
            buttonCategory.setOnClickListener(new View.OnClickListener()
            {
				@Override
				public void onClick(View v) 
				{
					try
					{
						// The dialog only updates category and the button label; no fetch starts
						// here, so the choice takes effect on the next search, refresh or
						// reposition.
						AlertDialog.Builder ad = new AlertDialog.Builder(mainActivity );
		        		ad.setTitle(R.string.app_name);
		        		ad.setItems(companyType.getCompanyTypeNameListAll() , new DialogInterface.OnClickListener()
		           		{
		            		public void onClick(DialogInterface dialog, int which) {
		            		try{
                                // The first list entry is treated as no filter; every other
                                // position is shifted by one into getCompanyTypeByIndex, so
                                // tapping entry 3 selects type index 2.
                                if(which == 0) {
                                    category = -1;
				                    buttonCategory.setText("선택");
                                }else {
                                    CompanyType.CompanyCategory companyCategory = companyType.getCompanyTypeByIndex(which - 1);
                                    category = companyCategory.getType();
                                    buttonCategory.setText(companyCategory.getName());
                                }

		            		}catch(Exception ex){}
		           			}
		           		});
		        		ad.setNegativeButton("닫기", new DialogInterface.OnClickListener()
		           		{
		            		public void onClick(DialogInterface dialog, int which) {
		           				dialog.dismiss();
		           			}
		           		});
		        		ad.show();
				        
					}catch(Exception ex){}
				}
            });

		}catch(Exception ex){}
	}

	@Override
	public void onInitView(boolean isFirstInit) {
		try
		{
            setCaption("주변 업체 보기");
            ((activity_univ)mainActivity).onSelectedMenu(3);

			List<Overlay> mapOverlays = mapView.getOverlays(); 
			clearMapViewOverlays(mapOverlays);
			
            currentLocation = UcsLocation.getAndLocation(mainActivity);
            // One below the map's maximum zoom, e.g. a maximum of 21 gives 20.
            initZoom = mapView.getMaxZoomLevel()-1;

            int currentLatitude = (int) (currentLocation.getLatitude() * 1E6);
            int currentLongitude = (int) (currentLocation.getLongitude() * 1E6);
            GeoPoint currentPoint = new GeoPoint(currentLatitude, currentLongitude);
            MapController mapController = mapView.getController();
            mapController.setZoom(initZoom);
            mapController.animateTo(currentPoint);

			makeUserList();
		}catch(Exception ex){}

	}

    /**
     * Each call starts an independent task, and earlier tasks are not cancelled. If calls overlap,
     * each task clears and redraws on completion, so the map shows whichever finishes last.
     */
    public void makeUserList() {
        try {
            // The request runs off the UI thread. It reads category and searchText when
            // doInBackground runs; currentLocation is copied when the task is created. Results are
            // applied in onPostExecute on the UI thread.
            new AsyncTask<Void, Void, Void>() {
                ResponseUnivList responseUnivList = null;
                Exception exception = null;
                final String requestLatitude = String.valueOf(currentLocation.getLatitude());
                final String requestLongitude = String.valueOf(currentLocation.getLongitude());

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                }

                @Override
                protected Void doInBackground(Void... params) {
                    exception = null;
                    univ_info univServer = new univ_info();
                    univServer.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
                    RequestUnivList request = new RequestUnivList();
                    request.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
                    request.setRequestorID(Myinfo.getMyId(mainActivity));
                    // Only the first page is requested; region is empty and counselType is 0.
                    request.setPageIndex(1);
                    request.setregion("");
                    // Maps the -1 no-filter value to 0 and shifts a real type up by one, e.g. type
                    // 4 is sent as 5.
                    request.setyear_type(category + 1);
                    request.setcompany_name(searchText);
                    request.setlatitude(requestLatitude);
                    request.setlongitude(requestLongitude);
                    request.setcounselType(0);
                    try {
                        responseUnivList = univServer.GetAroundCompanyList(request);
                    } catch (Exception ex) {
                        // Kept for onPostExecute because the alert must be shown on the UI thread,
                        // not from doInBackground.
                        exception = ex;
                        Log.e("", String.valueOf(ex.getMessage()));
                    }

                    return null;
                }

                protected void onPostExecute(Void result) {
                    try {
                        // On failure the method returns before clearing, so the markers from the
                        // previous fetch stay on the map.
                        if (exception != null) {
                            UCSActivitySelector.showActivity_Alert(mainActivity, exception, null);
                            super.onPostExecute(result);
                            return;
                        }

                        //맵 관련객체
                        List<Overlay> mapOverlays = mapView.getOverlays();
                        // Clearing also recycles the cached bitmaps and empties markerList, so
                        // getCompanyMarkerImg decodes fresh images for this batch.
                        clearMapViewOverlays(mapOverlays);
                        mapView.invalidate();

                        // 업체가 하나라도 표시되었는지 여부
                        boolean isSucc = false;
                        // A null response or a false result skips all markers and ends in the
                        // no-companies toast below.
                        if (responseUnivList != null && responseUnivList.getResult()) {
                            //기본 오버레이뷰
                            if (companyOverlayView == null) {
                                //오버레이 관련
                                int latitudeE6 = (int) (currentLocation.getLatitude() * 1E6);
                                int longitudeE6 = (int) (currentLocation.getLongitude() * 1E6);
                                GeoPoint newPoint = null;
                                newPoint = new GeoPoint(latitudeE6, longitudeE6);
                                companyOverlayView = new CompanyOverlayView(mainActivity, 0);

                                // 오버레이 뷰 사용하려면 MapView.LayoutParams 생성해야함
                                MapView.LayoutParams layoutParam = null;
                                layoutParam = new MapView.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,// 레이아웃의 폭 지정
                                        ViewGroup.LayoutParams.WRAP_CONTENT,//레이아웃의 높이 지정
                                        newPoint, // 레이아웃의 위치 지정
                                        MapView.LayoutParams.BOTTOM_CENTER);//gravity의 값으로 BOTTOM_CENTER를 지정
                                // MODE_MAP ties the view to a geographic point, so it moves with
                                // the map when panned instead of staying at a fixed screen
                                // position.
                                layoutParam.mode = MapView.LayoutParams.MODE_MAP;
                                mapView.addView(companyOverlayView, layoutParam);
                                companyOverlayView.setVisibility(View.GONE);
                            } else {
                                // Hidden again on every refresh so details from an earlier result
                                // set are not left showing.
                                companyOverlayView.setVisibility(View.GONE);
                            }


                            // Each item's latitude and longitude are turned into microdegrees for
                            // the GeoPoint, e.g. 127.0276 becomes 127027600.
                            for (int i = 0; i < responseUnivList.getItems().getunivItem().size(); i++) {
                                double companyLatitude = Double.valueOf(responseUnivList.getItems().getunivItem().get(i).getLATITUDE().doubleValue());
                                double companyLongitude = Double.valueOf(responseUnivList.getItems().getunivItem().get(i).getLONGITUDE().doubleValue());
                                int latitudeE6 = (int) (companyLatitude * 1E6);
                                int longitudeE6 = (int) (companyLongitude * 1E6);
                                DrawableCompanyMapOverlay itemizedoverlay = null;
                                // Items with the same C_TYPE receive the same CompanyMarker, so
                                // their overlays share one Bitmap.
                                CompanyMarker cMarker = getCompanyMarkerImg(responseUnivList.getItems().getunivItem().get(i));
                                itemizedoverlay = new DrawableCompanyMapOverlay(mainActivity, new GeoPoint(latitudeE6, longitudeE6), cMarker.getMarkerImage(),
                                        responseUnivList.getItems().getunivItem().get(i), companyOverlayView,
                                        responseUnivList.getItems().getunivItem().get(i).getCOMPANY_ID());
                                mapOverlays.add(itemizedoverlay);
                                // Set as soon as any item is added; an empty item list leaves it
                                // false and triggers the toast.
                                isSucc = true;
                            }

                        }
                        if (!isSucc) {
                            mainActivity.showToast("주변에 업체가 없습니다.");
                        }


                        // A new location overlay is added on each refresh. The previous one was
                        // removed and disabled by the clear above.
                        MyLocationOverlay ucsMyLocation = new MyLocationOverlay(mainActivity, mapView);
                        ucsMyLocation.enableMyLocation();
                        mapView.getOverlays().add(ucsMyLocation);
                        myLocationOverlay = ucsMyLocation;

                    } catch (Exception ex) {
                        UCSActivitySelector.showActivity_Alert(mainActivity, ex, null);
                    }
                    // Reached whether or not the try block threw, after any alert has been shown.
                    super.onPostExecute(result);
                }
            }.execute();
        } catch (Exception ex) {
        }

    }	
	   
	/**
	 * Shared teardown. It runs before each redraw and when the view is removed or closed.
	 */
	public void clearMapViewOverlays(List<Overlay> mapOverlays)
	{
		try
		{
			// The location overlay is disabled before the list is cleared so its location updates
			// stop and are not left running for a discarded overlay.
			if (myLocationOverlay != null) {
				myLocationOverlay.disableMyLocation();
				myLocationOverlay = null;
			}
			// Overlays are removed before the bitmaps are recycled, so no overlay still in the
			// map's list refers to a recycled image.
			mapOverlays.clear();
            for (CompanyMarker marker : markerList) {
                if (marker.getMarkerImage() != null)
                    marker.getMarkerImage().recycle();
            }
			markerList.clear();
		}catch(Exception ex){}
	}
	
	@Override
	public void onReceivePhoneState(int state, String phoneNumber) {
	}

	@Override
	public void onRemoveView() {
		try
		{
			List<Overlay> mapOverlays = mapView.getOverlays(); 
			clearMapViewOverlays(mapOverlays);
		}catch(Exception ex){}
	}

	@Override
	public void onCloseView() {
		try
		{
			List<Overlay> mapOverlays = mapView.getOverlays(); 
			clearMapViewOverlays(mapOverlays);
		}catch(Exception ex){}
	}

	@Override
	public void reflesh(String commActionCode, CommContentsData commContentsData) {
	}

	@Override
	public void onRecevieEvent(int requestCode, int resultCode, Intent data) {
	}

	
	/**
	 * Pairs a company type value with its decoded marker bitmap; markerList owns these bitmaps
	 * until clearMapViewOverlays recycles them.
	 */
	public class CompanyMarker
	{
		int idx = 0;
		Bitmap markerImage = null;
		public int getIdx() {
			return idx;
		}
		public void setIdx(int idx) {
			this.idx = idx;
		}
		public Bitmap getMarkerImage() {
			return markerImage;
		}
		public void setMarkerImage(Bitmap markerImage) {
			this.markerImage = markerImage;
		} 
		
	}


    /**
     * First searches markerList linearly for an entry with the item's C_TYPE and returns it if
     * found. Otherwise it decodes a drawable for that type and caches it. Types 0 to 24 each have
     * their own branch; any other value, including a negative one, falls to the same drawable that
     * type 8 uses.
     */
    public CompanyMarker getCompanyMarkerImg(univItem item) {
        CompanyMarker returnMarker = null;

        // 같은 업체 유형의 마커 이미지가 이미 있으면 재사용
        for (CompanyMarker marker : markerList) {
            if (marker.getIdx() == item.getC_TYPE()) {
                returnMarker = marker;
                break;
            }
        }

        if (returnMarker == null) {
            returnMarker = new CompanyMarker();
            returnMarker.setIdx(item.getC_TYPE());
            if (item.getC_TYPE() == 0) {
                returnMarker.setMarkerImage(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.map_icon_2));
            } else if (item.getC_TYPE() == 1) {
                returnMarker.setMarkerImage(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.map_icon_3));
            } else if (item.getC_TYPE() == 2) {
                returnMarker.setMarkerImage(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.map_icon_6));
            } else if (item.getC_TYPE() == 3) {
                returnMarker.setMarkerImage(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.map_icon_5));
            } else if (item.getC_TYPE() == 4) {
                returnMarker.setMarkerImage(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.map_g1_3));
            } else if (item.getC_TYPE() == 5) {
                returnMarker.setMarkerImage(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.map_g1_1));
            } else if (item.getC_TYPE() == 6) {
                returnMarker.setMarkerImage(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.map_g2_2));
            } else if (item.getC_TYPE() == 7) {
                returnMarker.setMarkerImage(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.map_g3_1_22));
            } else if (item.getC_TYPE() == 8) {
                returnMarker.setMarkerImage(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.map_g8_1));
            } else if (item.getC_TYPE() == 9) {
                returnMarker.setMarkerImage(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.map_icon_1));
            } else if (item.getC_TYPE() == 10) {
                returnMarker.setMarkerImage(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.map_icon_4));
            } else if (item.getC_TYPE() == 11) {
                returnMarker.setMarkerImage(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.map_g1_2));
            } else if (item.getC_TYPE() == 12) {
                returnMarker.setMarkerImage(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.map_g2_1));
            } else if (item.getC_TYPE() == 13) {
                returnMarker.setMarkerImage(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.map_g2_3));
            } else if (item.getC_TYPE() == 14) {
                returnMarker.setMarkerImage(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.map_g3_2_23));
            } else if (item.getC_TYPE() == 15) {
                returnMarker.setMarkerImage(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.map_g3_3));
            } else if (item.getC_TYPE() == 16) {
                returnMarker.setMarkerImage(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.map_g3_4));
            } else if (item.getC_TYPE() == 17) {
                returnMarker.setMarkerImage(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.map_g3_1));
            } else if (item.getC_TYPE() == 18) {
                returnMarker.setMarkerImage(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.map_g3_2));
            } else if (item.getC_TYPE() == 19) {
                returnMarker.setMarkerImage(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.map_g5_1));
            } else if (item.getC_TYPE() == 20) {
                returnMarker.setMarkerImage(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.map_g5_2));
            } else if (item.getC_TYPE() == 21) {
                returnMarker.setMarkerImage(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.map_g5_3));
            } else if (item.getC_TYPE() == 22) {
                returnMarker.setMarkerImage(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.map_g7_1));
            } else if (item.getC_TYPE() == 23) {
                returnMarker.setMarkerImage(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.map_g7_2));
            } else if (item.getC_TYPE() == 24) {
                returnMarker.setMarkerImage(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.map_g7_3));
            } else {
                returnMarker.setMarkerImage(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.map_g8_1));
            }
            // Caching here means the bitmap is recycled on the next clear, so a marker returned by
            // this method is only valid until then.
            markerList.add(returnMarker);
        }

        return returnMarker;

    }
}
