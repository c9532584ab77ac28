/*
 * Static registry of live screens shared by every UCSActivity. Entries are added in onCreate and
 * removed in onDestroy, and currentView tracks the last resumed screen. Lookups compare exact
 * classes with getClass()==, so a subclass never matches its parent. Events go through each
 * screen's Handler: to one class, to one instance, or to the first resumed screen. Only add and
 * remove lock viewItems; the other loops read it without a lock.
 */
package com.welrozo.wedding.android.activity;

import android.content.ContentValues;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.welrozo.wedding.android.connection.UCSServiceInfo;
import com.welrozo.wedding.android.myinfo.Myinfo;

import java.util.ArrayList;

public class UCSActivityHelper {

	protected static IUCSActivity currentView;
	protected static ArrayList<IUCSActivity> viewItems = new ArrayList<IUCSActivity>();
	
	
	//***********************************************************
	// View 관리
	//***********************************************************
	public static IUCSActivity getCurrentView(){
		return currentView;
	}
	
	/**
	 * Returns the status of the first instance of exactly that class, or -1 when none is
	 * registered.
	 */
	public static int getViewStatus(Class<? extends Object> clazz){
		IUCSActivity currentView;
		for(int i = 0 ; i < viewItems.size() ; i++){
			currentView = viewItems.get(i);
			if(currentView.getClass()==clazz) return currentView.getStatus(); 
		}
		return -1;
	}
	
	public static void setCurrentView(IUCSActivity currentView){
		UCSActivityHelper.currentView = currentView;
	}
	
	public static IUCSActivity getUCSView(Class<? extends Object> clazz){
		IUCSActivity currentView;
		for(int i = 0 ; i < viewItems.size() ; i++){
			currentView = viewItems.get(i);
			if(currentView.getClass()==clazz) return currentView; 
		}
		return null;
	}
	
	/**
	 * Compares references, not equality.
	 */
	public static boolean hasUCSView(IUCSActivity UCSView){
		IUCSActivity currentView;
		for(int i = 0 ; i < viewItems.size() ; i++){
			currentView = viewItems.get(i);
			if(currentView==UCSView) return true; 
		}
		return false;
	}
	
	public static void addUCSView(IUCSActivity UCSView){
		synchronized (viewItems) {
			// A view already present is not added twice. Login, loading, push and alert screens
			// are added without the service-info load below.
			if(hasUCSView(UCSView)==false){
				viewItems.add(UCSView);
				
				//ServiceInfo 가 설정되어 있지 않은 경우 로드
				if(UCSView instanceof activity_login_loading || UCSView instanceof activity_login || UCSView instanceof activity_push_notify || UCSView instanceof activity_alert){ 
					//not do...
				}
				else if(UCSServiceInfo.getIsLoadData()==false){
					if(UCSView instanceof Context){
						new AsyncTask<IUCSActivity, Void, Void>(){
							
				            @Override
				            protected void onPreExecute() {
				                super.onPreExecute();
				                //not do...
				            }
				            
							@Override
					        protected Void doInBackground(IUCSActivity... params) {
								try {
									String myId = Myinfo.getMyId((Context)params[0]);
									if(myId!=null && myId.equals("")==false)  UCSServiceInfo.getServiceInfo(myId);
								}
								catch (Exception e) {}
					            return null;
					        }
							
				            protected void onPostExecute(Void v) {
				            	super.onPostExecute(v);
				            }
						}.execute(UCSView);
					}
				}
			}
		}
	}
	
	public static void removeUCSView(IUCSActivity UCSView){
		synchronized (viewItems) {
			IUCSActivity currentView;
			for(int i = 0 ; i < viewItems.size() ; i++){
				currentView = viewItems.get(i);
				if(currentView==UCSView){
					// Removes only the first identical entry and stops.
					viewItems.remove(i);
					return; 
				}
			}
		}
	}
	
	public static boolean getIsBackground(){
		IUCSActivity currentView;
		for(int i = 0 ; i < viewItems.size() ; i++){
			currentView = viewItems.get(i);
			// Any resumed view means the app is in the foreground; an empty registry counts as
			// background.
			if(currentView.getStatus()==1) return false; 
		}
		return true;
	}
	
	public static void clearAllView(){
		IUCSActivity currentView;
		for(int i = 0 ; i < viewItems.size() ; i++){
			currentView = viewItems.get(i);
			// closeActivity finishes the activity, and the entry leaves the list later, when its
			// onDestroy calls removeUCSView.
			currentView.closeActivity(); 
		}
	}
	
	public static void clearAllView(Class<? extends Object> clazz){
		IUCSActivity currentView;
		for(int i = 0 ; i < viewItems.size() ; i++){
			currentView = viewItems.get(i);
			// Closes every instance of exactly that class.
			if(currentView.getClass()==clazz) currentView.closeActivity(); 
		}
	}
	
	public static void clearAllViewExcept(Class<? extends Object> clazz){
		IUCSActivity currentView;
		for(int i = 0 ; i < viewItems.size() ; i++){
			currentView = viewItems.get(i);
			// Closes every view whose class is not exactly the given one.
			if(currentView.getClass()!=clazz) currentView.closeActivity(); 
		}
	}
	
	public static int getViewCount(){
		return viewItems.size();
	}
	
	//***********************************************************
	// Message 처리 (Single)
	//***********************************************************
	public static void dispatchEvent(Class<? extends Object> clazz, int eventCode, ContentValues data) {
		// Messages every instance of the class. A failure on one entry is caught so the rest still
		// receive the event, and handling happens later on the UI thread.
		IUCSActivity currentView;
		for (int i = 0; i < viewItems.size(); i++) {
			try {
				currentView = viewItems.get(i);
				if(currentView.getClass()==clazz){
					Handler handler = currentView.getHandler();
					Message msg = handler.obtainMessage(eventCode, data);
					handler.sendMessage(msg);
					
				}
			}
			catch (Exception e) { }
		}
	}
	
	public static void dispatchEvent(IUCSActivity UCSView, int eventCode, ContentValues data) {
		IUCSActivity currentView;
		for (int i = 0; i < viewItems.size(); i++) {
			try {
				currentView = viewItems.get(i);
				if(currentView==UCSView){
					Handler handler = currentView.getHandler();
					Message msg = handler.obtainMessage(eventCode, data);
					handler.sendMessage(msg);
					// Stops at the first identical instance.
					break;
				}
			}
			catch (Exception e) {}
		}
	}
	
	//***********************************************************
	// Message 처리 (첫 번째 활성 View)
	//***********************************************************
	public static void broadcastEvent(int eventCode, ContentValues data) {
		// Only the first view with status 1 in registration order gets the event. Finding it ends
		// the loop even when its handler is null, and nothing is sent when no view is resumed.
		IUCSActivity currentView;
		for (int i = 0; i < viewItems.size(); i++) {
			currentView = viewItems.get(i);
			if(currentView.getStatus()==1){
				if(currentView.getHandler()!=null){
					Message msg = currentView.getHandler().obtainMessage(eventCode,data);
					currentView.getHandler().sendMessage(msg);
				}
				break;
			}
		}
	}
}
