/*
 * Listens for connectivity changes and shows a toast on the current screen when the device seems
 * to have no usable connection. UCSApplication registers it at startup. Each broadcast reads the
 * active and mobile network info from ConnectivityManager.
 */
package com.welrozo.wedding.android.connection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.welrozo.wedding.android.activity.IUCSActivity;
import com.welrozo.wedding.android.activity.UCSActivity;
import com.welrozo.wedding.android.activity.UCSActivityHelper;

public class ConnReceiver extends BroadcastReceiver {
	

	
    public void onReceive(Context context, Intent intent) 
    {
    	if(intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION))
    	{
    		ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);    
  		 
    		//활성 네트워크 정보
    		NetworkInfo active = cm.getActiveNetworkInfo();  			
    		    		
    		//모바일 네트워크 정보
    		NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
    		
    		// Offline means either no active network, or an active network that isn't connected
    		// while the mobile network is absent or also disconnected. A connected mobile network
    		// alone suppresses the toast.
    		if(active==null || (!active.isConnected() && (mobile==null || !mobile.isConnected())))
    		{
    			try
    			{
    				// The cast assumes the current view is a UCSActivity; a failed cast or toast
    				// error is swallowed.
    				IUCSActivity curView = UCSActivityHelper.getCurrentView();
    				if(curView!=null)
    				{
    					((UCSActivity)curView).showToast("네트워크 상태를 확인 하여 주십시오");		
    				}
    			}
    			catch(Exception e)
    			{
    				
    			}
    		}
    		
    	}
    }

    
}
