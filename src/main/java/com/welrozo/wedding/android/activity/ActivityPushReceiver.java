/*
 * Handles a tap on a push notification by reading its extras, routing type "1" to the alarm list
 * and type "2" to a chat, and then finishing itself. When an activity_main instance is registered
 * it is called directly. Otherwise the request is stored in activity_main's static fields, every
 * registered view is closed and activity_login is started.
 */
package com.welrozo.wedding.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ActivityPushReceiver extends Activity {
	String noti_msg = "";
	String noti_type = "";
	String noti_key = "";
	String coID = "";
	String cuID = "";
	String coName = "";
	String cuName = "";
	boolean isCompany = false;
	
	
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    try{
	    	Bundle bundle = getIntent().getExtras();
	    	if(bundle != null){
	    		noti_msg = bundle.getString("noti_msg");
				noti_type = bundle.getString("noti_type");
				noti_key = bundle.getString("noti_key");
				coID = bundle.getString("coID");
				cuID = bundle.getString("cuID");
				coName = bundle.getString("coName");
				cuName = bundle.getString("cuName");
				isCompany = bundle.getBoolean("isCompany");
				
				// Missing extras become empty strings, so the equals checks below never hit a
				// null.
				if(noti_msg==null) noti_msg = "";
				if(noti_type==null) noti_type = "";
				if(noti_key==null) noti_key = "";
				if(coID==null) coID = "";
				if(cuID==null) cuID = "";
				if(coName==null) coName = "";
				if(cuName==null) cuName = "";

	    	}
	    	
	    	// The lookup matches the exact class only, through UCSActivityHelper's registry.
	    	IUCSActivity mainActivity = UCSActivityHelper.getUCSView(activity_main.class);
	    	if(mainActivity!=null){
	    		//main 액션티비티 존재
	    		if(noti_type.equals("1")){
	    			//Alarm
	    			((activity_main) mainActivity).showAlarmList();
	    		}
	    		else if(noti_type.equals("2")){
	    			//MSG
	    			((activity_main) mainActivity).showChat(isCompany, coID,cuID, coName, cuName);
	    		}
	    	}
	    	else{
	    		//main 액티비티 미존재
	    		if(noti_type.equals("1")){
	    			//Alarm
	    			activity_main.needShowAlarm = true;
	    		}
	    		else if(noti_type.equals("2")){
	    			//MSG
	    			activity_main.chatCompanyId = coID;
	    			activity_main.chatCustomerId = cuID;
	    			activity_main.chatCompanyName = coName;
	    			activity_main.chatCustomerName = cuName;
	    			activity_main.isCompany = isCompany;
	    		}
	    		
				//시작 화면으로 이동
	    		UCSActivityHelper.clearAllView();
	    		// Any other noti_type also reaches this branch, so all views close and login opens
	    		// with nothing stored.
	    		Intent intent = new Intent(this, activity_login.class);
	    		startActivity(intent);
			}
		}
		catch (Exception e) {
			
		}
		finally{
			// Runs even after a swallowed exception, so this activity never stays open.
			this.finish();
		}

	}
}
