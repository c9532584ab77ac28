/*
 * Shows a push notification's message and, on OK, takes the user to what the notification refers
 * to. The intent extras are read once in onCreate, and nulls are replaced with empty strings, so
 * the click handler can call equals without checks. noti_type "1" leads to the alarm list and "2"
 * leads to a chat. If a main screen is registered, the target is shown on it at once. Otherwise
 * the target is stored in activity_main's static fields, every registered screen is cleared, and
 * the login screen is started.
 */
package com.welrozo.wedding.android.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.utility.RecycleUtils;

public class activity_push_notify extends UCSActivity{

	Button buttonClose = null;
	TextView textViewMsg = null;
	Button buttonOk = null;
	
	//보여줄 메세지
	String noti_msg = "";
	String noti_type = "";
	
	String noti_key = "";
	String coID = "";
	String cuID = "";
	String coName = "";
	String cuName = "";
	boolean isCompany = false;
	 
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
        
		requestWindowFeature(Window.FEATURE_NO_TITLE);
				        
		setContentView(R.layout.activity_push_notify);

		try {
			buttonClose = (Button) findViewById(R.id.buttonClose);
			textViewMsg = (TextView) findViewById(R.id.textViewMsg);
			buttonOk = (Button) findViewById(R.id.buttonOk);
			
			// get extra
			Bundle extras = getIntent().getExtras();
			if (extras != null) 
			{
				noti_msg = extras.getString("noti_msg");
				noti_type = extras.getString("noti_type");
				
				noti_key = extras.getString("noti_key");
				coID = extras.getString("coID");
				cuID = extras.getString("cuID");
				coName = extras.getString("coName");
				cuName = extras.getString("cuName");
				// getBoolean returns false when the key is absent, so isCompany needs no fallback.
				isCompany = extras.getBoolean("isCompany");
				
				if(noti_msg == null)	noti_msg = "";
				if(noti_type == null)	noti_type = "";
				if(noti_key == null)	noti_key = "";
				if(coID == null)		coID = "";
				if(cuID == null)		cuID = "";
				if(coName == null)		coName = "";
				if(cuName == null)		cuName = "";
			}
			
			//닫기
			buttonClose.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View arg0)
				{
					finish();
				}
			});	
			
			//확인
			buttonOk.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View arg0)
				{
					try
					{
						//메인 화면이 떠 있으면 바로 보여준다.
						IUCSActivity main = UCSActivityHelper.getUCSView(activity_main.class);
						// Types other than "1" and "2" do nothing on either branch except close
						// this screen.
						if (main != null) {
							if (noti_type.equals("1")) {
								((activity_main)main).showAlarmList();
							}
							else if (noti_type.equals("2")) {
								((activity_main)main).showChat(
										isCompany,
										coID,
										cuID,
										coName,
										cuName);
							}
						}
						else
						{
							//noti type
							if (noti_type.equals("1")) {
								// With no running main screen, the request is left in
								// activity_main's static fields before the registered screens are
								// cleared and login is started.
								activity_main.needShowAlarm = true;
							}
							else if (noti_type.equals("2")) {
								activity_main.chatCompanyId = coID;
								activity_main.chatCustomerId = cuID;
								activity_main.chatCompanyName = coName;
								activity_main.chatCustomerName = cuName;
								
								activity_main.isCompany = isCompany;
							}
							
							//메인 화면을 새로 로딩한다.
							UCSActivityHelper.clearAllView();

							Intent intent = new Intent(activity_push_notify.this, activity_login.class);
							startActivity(intent);
						}
						
					}
					catch(Exception e){}
					finally
					{
						// finish runs in finally, so this screen closes even when routing throws.
						finish();
					}
				}
			});	
			
			//메세지 셋팅
			textViewMsg.setText(noti_msg);
			
		} catch (Exception e) {}
	}
	
	/**
	 * Replaces the message shown. If called before onCreate has found textViewMsg, the resulting
	 * exception is swallowed and the text is dropped.
	 */
	public void setData(String message)
	{
		try {
			textViewMsg.setText(message);
		} catch (Exception e) {}

	}
	
	@Override
	public void onDestroy() 
	{
	    try 
	    {
	    	RecycleUtils.recursiveRecycle(getWindow().getDecorView());
	    	System.gc();
	    } 
	    catch (Exception e) {}
	    
	    super.onDestroy();
	}
	
	@Override
	public void onReceiveEvent(int action, ContentValues values)
	{
	}
	
	@Override
	public void showBackButton(boolean visible) {
		
	}
	
}
