/*
 * Shows a start-up ad image taken from a downloaded file. Tapping the image opens the ad's link
 * and reports the click to the server on a background thread. The close button asks through a
 * dialog whether to just close or to close and stop showing this ad. Every ad value used here
 * (file name, link, index and version) is read from Myinfo with the application context, so the ad
 * must already be stored there when this screen starts.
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

public class activity_ad_start extends UCSActivity {
	Button			buttonBoardCancel 	= null;
	ImageView		imageViewAd			= null; 	
 	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_ad_start);
		
		buttonBoardCancel 			= (Button)findViewById(R.id.buttonBoardCancel);
		imageViewAd					= (ImageView) findViewById(R.id.imageViewAd);		
		
		buttonBoardCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					new AlertDialog.Builder(activity_ad_start.this)
					.setTitle(R.string.app_name)
					.setMessage("종료하시겠습니까?")
					.setNegativeButton("예", new DialogInterface.OnClickListener() {							
						@Override
						public void onClick(DialogInterface dialog, int which) {
							try {
								activity_ad_start.this.finish();
							} catch (Exception e) {
								
							}							
						}
					})
					.setPositiveButton("더 이상 보지 않기", new DialogInterface.OnClickListener() {							
						@Override
						public void onClick(DialogInterface dialog, int which) {
							try {							
								// Saves the current start-ad version through setStartAdInVersion
								// before finishing, so the choice is stored even though the
								// activity closes right after.
								Myinfo.setStartAdInVersion(activity_ad_start.this.getApplicationContext(), Myinfo.getStartAdVersion(activity_ad_start.this.getApplicationContext()));								
								activity_ad_start.this.finish();
							} catch (Exception e) {
								
							}
						}
					})
					.show();
				} catch (Exception e) {
					
				}				
			}
		} );
		
		imageViewAd.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					// If parsing or startActivity throws (for example when no app can open the
					// link), the outer catch swallows it, and no click is reported because the
					// AsyncTask is only started after startActivity returns.
					Uri mylink_url = Uri.parse(Myinfo.getStartAdLink(activity_ad_start.this.getApplicationContext()));
					Intent myWeblink = new Intent(Intent.ACTION_VIEW, mylink_url);
					activity_ad_start.this.startActivity(myWeblink);
					
					// Report the ad click to the server in the background
					new AsyncTask<Void, Void, Void>() {
						@Override
						protected void onPreExecute() {
							super.onPreExecute();
						}

						@Override
						protected Void doInBackground(Void... params) {
							try {
								// The report runs in doInBackground because Android does not allow
								// network calls on the main thread. Any failure is dropped
								// silently and the user sees nothing, since onPreExecute and
								// onPostExecute only call super.
								_472_Notify T472 = new _472_Notify();
								T472.setConnectionTimeout(UCSConst.CONNECT_TIMEOUT);
								RequestClickLinkItem item = new RequestClickLinkItem();
								String read_myId  = Myinfo.getMyId(activity_ad_start.this);
								String read_myPwd = Myinfo.getMyPassword(activity_ad_start.this);
								item.setRequestorID(read_myId);
								item.setRequestorPassword(read_myPwd);
								// The stored ad index tells the server which ad was clicked,
								// alongside the stored user id and password.
								item.setpopupAdvIdx(Myinfo.getStartAdIndex(activity_ad_start.this.getApplicationContext()));
								T472.onClickLInk(item);
							} catch (Exception e) {
								
							}
							return null;
						}

						@Override
						protected void onPostExecute(Void result) {
							super.onPostExecute(result);
						}
					}.execute();
				} catch (Exception e) {
					
				}				
			}
		} );
		
		String filename = Myinfo.getStartAdFileName(getApplicationContext());
		// The image location comes from the stored file name, resolved by
		// UCSFileDownloader.getFileURL. The image is read from that location, not fetched from the
		// ad link.
		String filePath = UCSFileDownloader.getFileURL(getApplicationContext(), "91", filename);		
	
		
		// AQuery fills the view with the image at filePath. The ad view stays empty if nothing is
		// found there. id() resets AQuery's options (its cache policy is unset until then).
		AQuery aq = new AQuery(imageViewAd);
		aq.id(imageViewAd).image(filePath);
	}	
	@Override
	public void onReceiveEvent(int id, ContentValues obj) {
		
	}
	    @Override
	    public DisplayImageOptions getImageOptions() {
	    	// Builds the options once and keeps them in the inherited options field, so later
	    	// calls return the same instance. RGB_565 stores 2 bytes per pixel instead of the 4 of
	    	// ARGB_8888.
	    	if(options != null) return options;
	    	
			options = new DisplayImageOptions.Builder() .cacheOnDisc(true)
													    .cacheInMemory(true)
													    .considerExifParams(false)
													    .imageScaleType(ImageScaleType.EXACTLY)
													    .bitmapConfig(Bitmap.Config.RGB_565)
														.build();
			return options;
		} 
	@Override
	public void showBackButton(boolean isShow) {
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
		try{ 
			// Recycles the view tree to free its resources before super.onDestroy. Any error here
			// is ignored so that super.onDestroy still runs.
			RecycleUtils.recursiveRecycle(getWindow().getDecorView());
			System.gc();
		}
		catch(Exception e){
			
		}
		
		super.onDestroy();							
	}

}
