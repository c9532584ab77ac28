/*
 * Shows only a connection-problem dialog and ends either this screen or the whole process. Callers
 * set the static fields before launching it, and only baseContext is read here. When baseContext
 * is an activity_login_loading, cancelling the dialog or pressing the positive button kills the
 * process; otherwise they just finish this activity. The negative button always clears all views
 * through UCSActivityHelper and then kills the process.
 */
package com.welrozo.wedding.android.activity;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.utility.RecycleUtils;
import com.welrozo.wedding.android.view.ViewBase;

public class activity_alert extends UCSActivity {

	public static ViewBase vb = null;
	/**
	 * These are static, so a value set by one launch stays visible to later instances until it is
	 * overwritten.
	 */
	public static Context baseContext = null;
	public static Exception expection = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		// No content view is ever set, so the dialog is the only thing shown.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
				
		try {
			AlertDialog.Builder alert = new AlertDialog.Builder(activity_alert.this);
			
			// Cancelling while launched from the login loading screen ends the process
			alert.setOnCancelListener(new DialogInterface.OnCancelListener() {				
				@Override
				public void onCancel(DialogInterface dialog) {
					try {
						if(baseContext != null && baseContext instanceof activity_login_loading){
							android.os.Process.killProcess(android.os.Process.myPid());
						}else{
							finish();	
						}
					} catch (Exception e) {
						
					}					
				}
			});
			alert.setTitle(R.string.app_name);
			alert.setMessage("현재 서비스 접속이 불안정 합니다.\r\n프로그램을 종료 하고 다시 실행 해주시기 바랍니다.");
			alert.setPositiveButton("취소", new DialogInterface.OnClickListener() {							
				@Override
				public void onClick(DialogInterface dialog, int which) {
					try {
						if(baseContext != null && baseContext instanceof activity_login_loading){
							android.os.Process.killProcess(android.os.Process.myPid());
						}else{
							finish();	
						}
					} catch (Exception e) {
						
					}					
				}
			});
			alert.setNegativeButton("확인", new DialogInterface.OnClickListener() {							
				@Override
				public void onClick(DialogInterface dialog, int which) {
					try {
						dialog.dismiss();							
						// Views are cleared before killProcess because nothing after that call
						// runs.
						UCSActivityHelper.clearAllView();
						android.os.Process.killProcess(android.os.Process.myPid());
					} catch (Exception e) {
						
					}					
				}
			});
			alert.show();
		} catch (Exception e) {
			
		}
	}
	public void setData(String a){}

	@Override
	public void onReceiveEvent(int id, ContentValues obj) {
		
	}
	
	@Override
	public void showBackButton(boolean isShow) {
	}

	@Override
	public void onDestroy() {
		try{ 
			RecycleUtils.recursiveRecycle(getWindow().getDecorView());
			System.gc();
		}
		catch(Exception e){}		
		super.onDestroy();							
	}

	
	
}
