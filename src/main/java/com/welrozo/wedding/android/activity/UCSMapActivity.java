/*
 * Abstract base for map screens that ties each instance into UCSActivityHelper's registry and
 * turns start parameters into events. onCreate registers the activity, onResume marks it current
 * and sets status to 1, onPause resets status to 0, and onDestroy unregisters it. On the first
 * resume, a Parcelable found under "ucsParams" in the start Intent is posted through handler to
 * the subclass's onReceiveEvent; runWidthParamActivity is the matching sender. It also offers one
 * reusable toast, one progress dialog at a time and cached image-loading options.
 */
package com.welrozo.wedding.android.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.config.SharedObject;
import com.welrozo.wedding.android.event.UCSEvent;
import com.welrozo.wedding.android.utility.RecycleUtils;
import com.welrozo.wedding.android.view.adapter.UnivImageLoader;

public abstract class UCSMapActivity extends Activity implements IUCSActivity {
	
	
	DisplayImageOptions options = null;
	
	/**
	 * Set on the first onResume so the start parameters are delivered once per instance, although
	 * onResume runs again after every pause.
	 */
	private boolean paramLoaded = false;
	
	/**
	 * 1 only between onResume and onPause, otherwise 0; getStatus exposes it.
	 */
	protected int status = 0;
	
	/**
	 * Created with the activity, so messages run on the thread that built it, normally the main
	 * thread. msg.obj must be a ContentValues. Any other object, or an exception thrown by
	 * onReceiveEvent, is logged and then dropped.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			
			try
			{
			    onReceiveEvent(msg.what,(ContentValues)msg.obj);
			} catch(Exception e) {
				Log.e("UCSMapActivity", "onReceiveEvent failed for event " + msg.what, e);
			}
		}
	};
	
	/**
	 * Kept so a new message replaces the toast on screen instead of queuing behind it.
	 */
	private Toast currentToast = null;
	
	ProgressDialog dlgProgress = null;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        status = 0;
        // Undone in onDestroy; the UCSActivitySelector methods ask UCSActivityHelper.getUCSView
        // for an open screen and close it before starting another.
        UCSActivityHelper.addUCSView(this);
		
	}
	
	public ImageLoader getImageLoader(){
		return UnivImageLoader.getImageLoader(this.getApplicationContext());
	}
	public DisplayImageOptions getImageOptions(){
		// Built on the first call and reused; RGB_565 stores 2 bytes per pixel instead of 4 for
		// ARGB_8888.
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
		UCSActivityHelper.setCurrentView(this);
		status = 1;
		
		try
		{
			if( !paramLoaded ) {
				// The flag is set before the extras are read, so a failure here is not retried on
				// later resumes.
				paramLoaded = true;
				
                
                // 시작 Intent 로 전달된 파라미터를 한 번만 이벤트로 넘긴다
                Bundle bundle = this.getIntent().getExtras();
                if( bundle != null ) {
                	Parcelable params = bundle.getParcelable("ucsParams");
                    if( params != null ) {
                    	// Posting rather than calling onReceiveEvent directly makes the event run
                    	// after onResume has returned.
                    	Message msg = handler.obtainMessage(UCSEvent.UCSEvent_Params, params);
                    	handler.sendMessage(msg);
                    }
                } 
	            
	            
			}
		} catch(Exception e) {}
        
	}
    
    @Override
	public void onPause() {
		super.onPause();
		status = 0;
	}
    
    @Override
	public void onDestroy() {
    	// Unregistered before super.onDestroy so the helper stops handing out this activity before
    	// teardown.
    	UCSActivityHelper.removeUCSView(this);
    	super.onDestroy();
    	
	}
    
    public abstract void onReceiveEvent(int eventCode, ContentValues values);
	
	public int getStatus() {
		return status;
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}

	public abstract void showBackButton(boolean show);
	
	public void closeActivity() {
		finish();
	}
	
	public void runWidthParamActivity(Context context,Intent intent,ContentValues values) {
		try
		{
			// ContentValues is Parcelable, so the cast holds; a receiving UCSMapActivity reads it
			// back under the same key on its first resume. Start failures are ignored.
			intent.putExtra("ucsParams", (Parcelable)values);
			context.startActivity(intent);
		} catch(Exception e) {}
	}
	
	public Handler getHandler() {
		return handler;
	}
	
	public static String getCurrentPackageId(Context context) {
		return SharedObject.getProperty_string(context,"currentPackageId","");
	}
	
	public static void setCurrentPackageId(Context context,String id) {
		SharedObject.setProperty_string(context,"currentPackageId",id);
	}
	
	public static int getSdkVersion() {
		return Integer.parseInt(Build.VERSION.SDK);
	}

	public void showToast(String str) {
		
		if( currentToast == null ) {
			currentToast = Toast.makeText(this, str, Toast.LENGTH_SHORT);
			currentToast.show();
		} else {
			// Cancelling first hides the current toast so the new text shows at once.
			currentToast.cancel();
			currentToast.setText(str);
			currentToast.show();
		}
		
	
	}

	public void openDlgProgress(String body) {
		
		try
		{
			closeDlgProgress();
			
			dlgProgress = new ProgressDialog(this);
			dlgProgress.setTitle(R.string.app_name);
			dlgProgress.setMessage(body);
			
			dlgProgress.setButton("Cancel",new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if( dlgProgress != null ) {
						dlgProgress.dismiss();
						dlgProgress = null;
					}
				}
			});
			
			
			dlgProgress.setIndeterminate(true);
			dlgProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			// The back key cannot dismiss it; only the Cancel button or closeDlgProgress closes
			// it.
			dlgProgress.setCancelable(false);
			
			
			dlgProgress.show();
		} catch(Exception e) {}
		
	}
	
	public void closeDlgProgress() {
		try
		{
			if( dlgProgress != null ) {
				dlgProgress.dismiss();
				dlgProgress = null;
			}
		} catch(Exception e) {}
	}
	
	protected void releaseMemory()
	{
		try
		{
			// Hands the window's view tree to RecycleUtils, then asks the VM to collect garbage;
			// any failure is ignored.
			RecycleUtils.recursiveRecycle(this.getWindow().getDecorView());
			System.gc();
		} catch(Exception e) {}
	}
}
