/*
 * Base class for the app's screens. It registers itself with UCSActivityHelper on create and
 * unregisters on destroy, and it marks itself current on each resume. Its status is 1 while
 * resumed and 0 otherwise. Events from the helper arrive on the Handler and reach the subclass's
 * onReceiveEvent on the UI thread. ContentValues passed through runWidthParamActivity under
 * "ucsParams" are delivered once, as UCSEvent_Params, on the first resume. It also provides shared
 * image options, a reused toast and a single progress dialog.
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
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welrozo.wedding.R;
import com.welrozo.wedding.android.Push.ErrorController;
import com.welrozo.wedding.android.config.SharedObject;
import com.welrozo.wedding.android.event.UCSEvent;
import com.welrozo.wedding.android.utility.RecycleUtils;
import com.welrozo.wedding.android.view.adapter.UnivImageLoader;

public abstract class UCSActivity extends FragmentActivity implements IUCSActivity{

	Object tag = null; 
	/**
	 * Built lazily by getImageOptions and reused on later calls.
	 */
	DisplayImageOptions options = null;
	/**
	 * Set on the first onResume so the intent parameters are delivered once, not on every resume.
	 */
	private boolean paramLoaded = false;
	/**
	 * 1 between onResume and onPause, otherwise 0; UCSActivityHelper reads it to find the resumed
	 * view.
	 */
	protected int status = 0;
	/**
	 * Every message goes to onReceiveEvent. obj must be ContentValues or null; anything else fails
	 * the cast and the message is logged and dropped.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			try {
				onReceiveEvent(msg.what, (ContentValues) msg.obj);
			}
			catch (Exception e) {
				Log.e("UCSActivity", "onReceiveEvent failed for event " + msg.what, e);
			}
		}
	};
	private Toast currentToast = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		
		// Window features must be requested before content is set, so subclasses call
		// setContentView after super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		status = 0;
		UCSActivityHelper.addUCSView(this);
	}
	
	public ImageLoader getImageLoader(){
		return UnivImageLoader.getImageLoader(this);
	}
	
	public DisplayImageOptions getImageOptions(){
		if(this.options==null){
			this.options = new DisplayImageOptions.Builder()
							.cacheOnDisc(true)
							.cacheInMemory(true)
							.considerExifParams(false)
							.imageScaleType(ImageScaleType.EXACTLY)
							.bitmapConfig(Bitmap.Config.RGB_565)
							.build();
		}
		return this.options;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		UCSActivityHelper.setCurrentView(this);
		
		status = 1;
		
		try{
			//전달받은 ucsParams 파라메터를 최초 1회 이벤트로 전달
			if(paramLoaded==false){
				paramLoaded = true;
				Bundle b = getIntent().getExtras();
				if(b!=null){
					Parcelable params = b.getParcelable("ucsParams");
					if(params!=null){
						// The message is sent rather than handled directly, so onReceiveEvent runs
						// after onResume returns. ContentValues is Parcelable, which lets it
						// travel in the extras.
						Message msg = handler.obtainMessage(UCSEvent.UCSEvent_Params,params);
						handler.sendMessage(msg);
					}
				}
			}
		}
		catch (Exception e) {
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		
		try{
			// Zero resource ids turn off the transition animation.
			overridePendingTransition(0, 0);
		}
		catch (Exception e) {
			ErrorController.showError(e);
		}
		
		status = 0;
	}
	
	@Override
	public void onDestroy() {
		// Unregistered first so helper lookups and events no longer reach this instance. Closing
		// the dialog leaves no window attached to the destroyed activity.
		UCSActivityHelper.removeUCSView(this);
		closeDlgProgress();
		super.onDestroy();
	}
	
    public void closeActivity(){
    	finish();
    }
    
    public void runWidthParamActivity(Context context, Intent intent, ContentValues cv){
    	try{
    		// The same key that onResume reads in the started activity; a failing start is
    		// silently ignored.
    		intent.putExtra("ucsParams", cv);
    		context.startActivity(intent);
    	}
    	catch (Exception e) {
		}
    }
    
    public int getStatus(){
    	return status;
    }
    
    public Handler getHandler(){
    	return handler;
    }
    	
    protected void onStop(){
    	super.onStop();
    }
    
    public abstract void onReceiveEvent(int eventCode, ContentValues msg);
    public abstract void showBackButton(boolean isVisible);
    
    
    //***********************************************************
    // 공통 유틸
    //***********************************************************
    //************************************
    //** 패키지 ID 반환
    //************************************
    public static String getCurrentPackageId(Context context){
    	// Read through SharedObject under "currentPackageId", defaulting to an empty string.
    	return SharedObject.getProperty_string(context, "currentPackageId", "");
    }
  //************************************
	//** 패키지 ID 설정
	//************************************
    public static void setCurrentPackageId(Context context, String packageId){
    	SharedObject.setProperty_string(context, "currentPackageId", packageId);
    }
    
    //************************************
  	//** SDK Version 반환
  	//************************************
    public static int getSdkVersion(){
    	// Build.VERSION.SDK holds the API level as a string, so it is parsed to an int.
    	return Integer.parseInt(Build.VERSION.SDK);
    }

    //************************************
    //** showToast
    //************************************
    public void showToast(String message){
		// One toast is reused: a new message cancels the one showing and replaces its text, so
		// quick calls do not queue.
		if(currentToast==null){
			currentToast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
			currentToast.show();
		}
		else{
			currentToast.cancel();
			currentToast.setText(message);
			currentToast.show();
		}
	}
    
    //************************************
    //** Dialog 관련
    //************************************
    ProgressDialog dlgProgress = null;
    public void openDlgProgress(String message){
    	try {
    		// Only one dialog is tracked, so any open one is dismissed before a new one replaces
    		// it.
    		closeDlgProgress();

	    	dlgProgress = new ProgressDialog(this);
			dlgProgress.setTitle(R.string.app_name);
			dlgProgress.setMessage(message);
			// setCancelable(false) blocks the back key, so this button is the only way out. It
			// also clears the field so closeDlgProgress skips the dialog.
			dlgProgress.setButton("Cancel", new DialogInterface.OnClickListener(){
		        public void onClick(DialogInterface dialog, int which) {
		        	if (dlgProgress != null) {
						dlgProgress.dismiss();
						dlgProgress = null;
					}
		        }
		    });
			dlgProgress.setIndeterminate(true);
			dlgProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dlgProgress.setCancelable(false);
			dlgProgress.show();
		} catch (Exception e) {
			
		}
	}
	
	public void closeDlgProgress(){
		try {
			if (dlgProgress != null) {
				dlgProgress.dismiss();
				dlgProgress = null;
			}
		} catch (Exception e) {
		}
	}
	
	//************************************
	//** 메모리 해제 함수
	//************************************
	protected void releaseMemory(){
		try {
			// Walks the view tree from the decor view, then hints the VM to collect garbage;
			// errors are ignored.
			RecycleUtils.recursiveRecycle(getWindow().getDecorView());
			System.gc();
		} catch (Exception e) {
			
		}
	}
	
	//************************************
  	//** Keyboard-Hide 함수
  	//************************************
	public void hideSoftKeyboad(View view){
		try {
			InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
			// The given view's window token decides which window loses the keyboard.
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		} catch (Exception e) {
			
		}
	}
	
	public Activity getActivity(){
		return this;
	}
}
