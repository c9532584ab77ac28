/*
 * Shows the closing advertisement image and lets the user either leave the screen or open the ad.
 * The image URL comes from UCSFileDownloader.getFileURL with the stored close-ad file name and is
 * loaded into imageViewAd by AQuery. The cancel button asks for confirmation: one choice just
 * finishes, and the other first records the current close-ad version through Myinfo and then
 * finishes. Tapping the image opens the stored link with ACTION_VIEW, then reports the click to
 * the server on a background thread.
 */
package com.welrozo.wedding.android.activity;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.androidquery.AQuery;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.connection.UCSFileDownloader;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.ucsconst.UCSConst;
import com.welrozo.wedding.android.utility.RecycleUtils;
import com.welrozo.wedding.android.webservice.notify.RequestClickLinkItem;
import com.welrozo.wedding.android.webservice.notify._472_Notify;

public class activity_ad_close extends UCSActivity{
	
	Button buttonBoardCancel = null;
	ImageView imageViewAd = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ad_close);
		
		buttonBoardCancel = (Button) findViewById(R.id.buttonBoardCancel);
		imageViewAd = (ImageView)findViewById(R.id.imageViewAd);
		
		buttonBoardCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try
				{
					
					AlertDialog.Builder olert = new AlertDialog.Builder(activity_ad_close.this);
					
					// Both dialog buttons finish the activity; only the "더 이상 보지 않기" one also
					// saves state first.
					olert.setTitle(R.string.app_name).setMessage("종료하시겠습니까?").setNegativeButton("예", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							try{
								activity_ad_close.this.finish();
								
							}catch(Exception e){}
						}
					}).setPositiveButton("더 이상 보지 않기", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							try{
								// 현재 광고 버전을 닫은 버전으로 저장해서 다시 보이지 않게 한다
								Myinfo.setCloseAdInVersion(getApplicationContext(), Myinfo.getCloseAdVersion(getApplicationContext()));
								activity_ad_close.this.finish();
								
							}catch(Exception e){}
						}
					}).show();
					
				}catch(Exception e){}
			}
		});
		
		imageViewAd.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				try
				{	
					// If no app handles the link, startActivity throws and the outer catch
					// swallows it, so the click is not reported, because the AsyncTask is only
					// started afterwards.
					Uri uri = Uri.parse(Myinfo.getCloseAdLink(getApplicationContext()));
					
					Intent it = new Intent(Intent.ACTION_VIEW, uri);
					 
					startActivity(it);
					
					// 광고 클릭을 서버에 알린다
					new AsyncTask<Void, Void, Void>() {

						@Override
						protected void onPreExecute() {
							super.onPreExecute();
						}
						
						@Override
						protected Void doInBackground(Void... params) {
							try
							{
								// Runs in doInBackground because the web-service call blocks; the
								// connection timeout comes from UCSConst.
								_472_Notify oBoard = new _472_Notify();
								oBoard.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
								
								RequestClickLinkItem oitem = new RequestClickLinkItem();
								
								
								// The request carries the stored user ID, password and close-ad
								// index; its result is discarded and any error is swallowed.
								String userID = Myinfo.getMyId(activity_ad_close.this);
								String userPassword= Myinfo.getMyPassword(activity_ad_close.this);
								
								oitem.setRequestorID(userID);
								oitem.setRequestorPassword(userPassword);
								oitem.setpopupAdvIdx(Myinfo.getCloseAdIndex(getApplicationContext()));
								oBoard.onClickLInk(oitem);
							} catch(Exception e)
							{
								
							}
							
							return null;
						}
						@Override
						protected void onPostExecute(Void result) {
							super.onPostExecute(result);
						}
					}.execute();
							
				}catch(Exception e){}
			}
		});
		
		// Built once in onCreate, so a change to the stored file name shows only the next time
		// this screen is created.
		String tempURL = UCSFileDownloader.getFileURL(getApplicationContext(),"91",Myinfo.getCloseAdFileName(getApplicationContext()));
		
		AQuery aq = new AQuery(imageViewAd);
		// AQuery fetches the image by URL and sets it on the view without blocking onCreate.
		aq.id(imageViewAd).image(tempURL);

	}

	@Override
	public void onReceiveEvent(int eventCode, ContentValues values) {
		
	}
	
	@Override
	public void showBackButton(boolean show) {
	}
	
	@Override
	public DisplayImageOptions getImageOptions(){
		// Built lazily on the first call and cached, with disc and memory caching, exact scaling
		// and RGB_565 bitmaps.
		if(options == null){
			options = new DisplayImageOptions.Builder()
				.cacheOnDisc(true)
				.cacheInMemory(true)
				.considerExifParams(false)
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
			
		}
		return options;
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
	public void onDestroy()
	{
		try
		{
			// Recycling happens before super.onDestroy, while the window and its views still
			// exist.
			RecycleUtils.recursiveRecycle(this.getWindow().getDecorView());
			System.gc();
		} catch(Exception e) {}
		super.onDestroy();
	}

}
