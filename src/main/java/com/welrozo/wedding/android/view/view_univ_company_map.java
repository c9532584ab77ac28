/*
 * Shows one company's location on a Google map, with the same link-sharing and question-board
 * buttons as the company web page view. setData stores the company fields and coordinates.
 * onAddView looks up the buttons and map and installs the click listeners. onInitView dereferences
 * those widgets, centers the map on the company and places its marker and overlay view there. The
 * link counter lives in _link_count and is shown on the link button, and the remaining lifecycle
 * and event hooks do nothing.
 */
package com.welrozo.wedding.android.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.UCSMapActivity;
import com.welrozo.wedding.android.activity.activity_univ;
import com.welrozo.wedding.android.map.DrawableMapOverlay;
import com.welrozo.wedding.android.map.MemberOverlayView;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.IamgeUtil;
import com.welrozo.wedding.android.utility.InviteUser;
import com.welrozo.wedding.android.webservice.univ_service.RequestLinkCount;
import com.welrozo.wedding.android.webservice.univ_service.Response;
import com.welrozo.wedding.android.webservice.univ_service.univ_info;

public class view_univ_company_map extends ViewBase_univ {
	String _companyName = "";
	String _companyId = "";
	/**
	 * Position in degrees, which onInitView scales into the integer microdegrees a GeoPoint takes.
	 */
	double _latitude=0;
	double _longitude=0;
	int _link_count = 0;
	String _intro = "";
	String _url="";
	boolean _isAuthorize = false;
	Button buttonBoard=null;
	Button buttonLink=null;
	MapView mapView=null;
	/**
	 * Pop-up view placed at the company's point and handed to the company's map overlay in
	 * onInitView.
	 */
	MemberOverlayView memberOverlayView; 
	public view_univ_company_map(UCSMapActivity context) {
		super(context);
		viewType=0;
		view=LayoutInflater.from(context).inflate(R.layout.view_univ_company_map, null);
	}

	public void setData(String companyName,String companyId,String url,int link_count,String intro,boolean isAuthorize,double latitude, double longitude){
		this._companyName=companyName;
		this._companyId=companyId;
		this._url=url;
		this._link_count=link_count;
		this._intro=intro;
		this._isAuthorize=isAuthorize; 
		this._latitude=latitude;
		this._longitude=longitude;
	}
	
	@Override
	public void onAddView() {
		try{
			buttonBoard=(Button)view.findViewById(R.id.buttonBoard);
			buttonLink=(Button)view.findViewById(R.id.buttonLink);
			mapView=(MapView)view.findViewById(R.id.mapView1);
			IamgeUtil.fixBackgroundRepeat((LinearLayout)view.findViewById(R.id.linearLayoutBottom));
			this.buttonLink.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try{
						//링크세기.
						InviteUser.showInt(mainActivity, _url, _intro, _companyName);
						//나의 링크사용정보를 인터넷에 업데이트한다.
						final univ_info service = new univ_info();
						service.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
						final RequestLinkCount param=new RequestLinkCount();
						param.setRequestorPassword(Myinfo.getMyPassword(mainActivity));
						param.setRequestorID(Myinfo.getMyId(mainActivity));
						param.setCOMPANY_ID(_companyId);
						// The server call runs on a background thread, and an exception is kept
						// and rethrown in onPostExecute on the UI thread, where it becomes an
						// alert.
						new AsyncTask<Void, Void, Response>() {
							Exception exception = null;
							@Override
							protected Response doInBackground(Void... params) {
								try {
									return service.UpdateLinkCount(param);
								} catch (Exception e) {
									exception = e;
									return null;
								}
							}
							@Override
							protected void onPostExecute(Response response) {
						try{
						if(exception != null)
							throw exception;
						// Only a successful server result raises the counter, for example from 7
						// to 8 on the button. The change is announced to other views through the
						// update_company_link refresh carrying this company's id.
						if(response!=null && response.getResult()){
							//리스트화면의 링크카운트부분변경.
							_link_count++;
							buttonLink.setText(String.valueOf(_link_count));
							
							CommContentsData data=new CommContentsData();
							data.COMM_ID=_companyId;
							activity_univ.viewFlipperHelper.reflesh("update_company_link", data);	
						}
						}catch(Exception e){
							UCSActivitySelector.showActivity_Alert(mainActivity, e, null);
						}
							}
						}.execute();
					}catch(Exception e){
						UCSActivitySelector.showActivity_Alert(mainActivity, e, null);
					}
				}
			});
			this.buttonBoard.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try{
						// A company that is not authorized gets an explanatory dialog; otherwise
						// the board view is set up with this company's id and name and shown.
						if(_isAuthorize==false){
							AlertDialog.Builder alert_confirm = new AlertDialog.Builder(mainActivity);
					    	alert_confirm.setTitle(mainActivity.getString(R.string.app_name));
					    	alert_confirm.setMessage("현재 "+_companyName+"는 "+mainActivity.getString(R.string.app_name)+" 회원사로 가입되지 않아 질문게시판을 사용할 수 없습니다. \r\n감사합니다.");
					    	alert_confirm.setNegativeButton("닫기",
					    		new DialogInterface.OnClickListener() {
					    			public void onClick(DialogInterface dialog, int whichButton){
					    				dialog.dismiss();
					    			}
					    		});
					    	alert_confirm.show();
						}else{
							ViewBase viewBase=ViewBase_univ.getView(view_univ_board.class, mainActivity);
							((view_univ_board)viewBase).setData("3",_companyId,"0","1",_companyName);
							activity_univ.viewFlipperHelper.show(viewBase,-1);
						}
					}catch(Exception e){	}
				}
			});
		}catch(Exception e){	}
	}

	@Override
	public void onInitView(boolean refresh) {
		try{
			setCaption(_companyName);
			((activity_univ)mainActivity).onSelectedMenu(-1);
			String	tmpUrl=_url;
			try{ //만약을 대비해서....
				if(tmpUrl.substring(0, 7).toUpperCase().equals("HTTP://")==false){
					tmpUrl="http://"+tmpUrl;
				}
			}catch(Exception e){}
			//내용 세팅
			buttonLink.setText(String.valueOf(_link_count));
			
			//지도 세팅
			mapView.setSatellite(false);
			// Street map with traffic drawn and no on-screen zoom controls.
			mapView.setTraffic(true);
			mapView.setBuiltInZoomControls(false);
			
			// Degrees are scaled to microdegrees and truncated toward zero, so 37.5 becomes
			// 37500000. Any latitude or longitude within ±180 degrees stays inside int range.
			int lat_int=(int) (_latitude * (1E6));
			int lon_int=(int) (_longitude * (1E6));
			GeoPoint point=new GeoPoint(lat_int, lon_int);
			
			MapController mc=mapView.getController();
			// Zooms to one level short of the map's maximum, then pans smoothly to the company.
			mc.setZoom(mapView.getMaxZoomLevel()-1);
			mc.animateTo(point);
			
			memberOverlayView = new MemberOverlayView(mainActivity, 0);
			// The overlay view wraps its content and is positioned by its bottom center at the
			// company's point.
			MapView.LayoutParams mapLayoutParams = new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT, point, MapView.LayoutParams.BOTTOM_CENTER);
			mapLayoutParams.mode = MapView.LayoutParams.MODE_MAP; //지도에 붙어서 움직이도록 한다.
			mapView.addView(memberOverlayView, mapLayoutParams);

			// The marker icon is decoded from resources and scaled to 50 by 50 pixels with
			// filtering. It is then added in an overlay at the same point, linked to the overlay
			// view and the company id.
			Bitmap memberIcon=BitmapFactory.decodeResource( mainActivity.getResources(), R.drawable.img_cspro);
			memberIcon=Bitmap.createScaledBitmap(memberIcon, 50, 50, true);
			DrawableMapOverlay dmoCompany= new DrawableMapOverlay(mainActivity, new GeoPoint(lat_int, lon_int), memberIcon, null, memberOverlayView, _companyId);
			mapView.getOverlays().add(dmoCompany);			
		}catch(Exception e){	}
	}

	@Override
	public void onReceivePhoneState(int state, String incomingNumber) {
	}

	@Override
	public void onRemoveView() {
	}

	@Override
	public void onCloseView() {
	}

	@Override
	public void onChangeView(int viewType) {
	}

	@Override
	public void onRecevieEvent(int viewType, int resultCode, Intent data){	
	}

	@Override
	public void reflesh(String entity, CommContentsData data) {
	}

}
