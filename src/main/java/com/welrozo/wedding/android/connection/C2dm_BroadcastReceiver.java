/*
 * Handles push registration and message broadcasts: it stores the registration id through Myinfo
 * and routes chat pushes to open chat screens or to notifications. onReceive dispatches on the
 * intent action, sending registration intents to handleRegistration. Received messages branch on
 * the contentTitle extra. A chat message refreshes the matching chat list and goes to the open
 * chat screen when that screen is for the same counterpart. Otherwise a notification is posted if
 * chat alarms are on. getContactName is a separate static lookup of a contact's display name.
 */
package com.welrozo.wedding.android.connection;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;

import com.welrozo.wedding.android.activity.IUCSActivity;
import com.welrozo.wedding.android.activity.UCSActivityHelper;
import com.welrozo.wedding.android.activity.activity_chat;
import com.welrozo.wedding.android.activity.activity_chat_list;
import com.welrozo.wedding.android.activity.activity_chat_list_company;
import com.welrozo.wedding.android.activity.activity_login_loading;
import com.welrozo.wedding.android.application.UCSApplication;
import com.welrozo.wedding.android.myinfo.Myinfo;

public class C2dm_BroadcastReceiver extends BroadcastReceiver{
	
	/**
	 * Holds the registration_id extra of the last registration intent; error and unregister
	 * intents overwrite it too, possibly with null.
	 */
	static String registration_id;
	
	/**
	 * Raw message of the last edutalk push, kept static so it outlives the receiver instance.
	 */
	static String c2dm_msg = "";
	


	/**
	 * Returns the first matching contact's display name for a phone number, or "" when no row
	 * matches or the query throws. The cursor is closed in finally either way. It needs
	 * UCSApplication.onCreate to have run, since it reads GetUCSApp().
	 */
	public static String getContactName(final String phone_) {

        String name = "";

        Cursor cursor = null;
        
        try{           
              
            ContentResolver cr = UCSApplication.GetUCSApp().getContentResolver();
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone_));
            cursor = cr.query(uri, new String[] { ContactsContract.PhoneLookup.DISPLAY_NAME }, null, null, null);
            
        	if(cursor.moveToNext())
            {
	            final int nameColumnIndex = cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup.DISPLAY_NAME);
	            name = cursor.getString(nameColumnIndex);
            }

        }
        catch(Exception ex){
            Log.e("[SmsMain] getContactData", ex.toString());
        }
        finally{
            if(cursor != null)
            {
                cursor.close();
            }
        }

        return name;
    }
		
	public void onReceive(Context context, Intent intent)
	{	
		
		try
		{
			// A null action or a missing extra makes equals throw; the outer catch swallows it, so
			// that intent is dropped silently.
			if (intent.getAction().equals("com.google.android.c2dm.intent.REGISTRATION"))
			{
				handleRegistration(context, intent);
				
			}
			else if(intent.getAction().equals("com.google.android.c2dm.intent.RECEIVE"))
			{
				
				//contentTitle
				
				String contentTitle = intent.getStringExtra("contentTitle");
				
				if(contentTitle.equals("edutalk"))
				{						
					c2dm_msg = intent.getStringExtra("message");						
								
					// The split limit of 100 caps the result at 100 fields. The third field is the
					// notification text: "a,b,hello" shows "hello", and fewer than three fields
					// shows nothing.
					String messageFields[] = c2dm_msg.split("[,]", 100); 
					
					// 정보를 확인하여 알림을 표시한다.			
					if(messageFields.length>2)
					{
						UCSNotificationBuilder.showNotify(context, messageFields[2]);
					}
			
				}
				else if(contentTitle.equals("w_chat"))
				{
					String message = intent.getStringExtra("message");
					String mTypeStr = intent.getStringExtra("mType");
					String linKeyStr = intent.getStringExtra("mKey");
					String companyId = intent.getStringExtra("coID");
					String customerId = intent.getStringExtra("cuID");
					String companyName = intent.getStringExtra("coName");
					String customerName = intent.getStringExtra("cuName");
					
					// With mType "1", the company chat list is refreshed and the open chat is
					// matched by customer id. Any other value uses the other list and matches by
					// company id; the boolean passed to showNotifyChat follows the same split.
					if(mTypeStr.equals("1"))
					{
						//채팅 목록 갱신
						
						IUCSActivity chatListView = UCSActivityHelper.getUCSView(activity_chat_list_company.class);
						if(chatListView!=null)
						{
							// With status 1 the list is refreshed at once; any other status only
							// marks it for a later refresh through setNeedUpdate.
							if(chatListView.getStatus()==1)
							{
								((activity_chat_list_company)chatListView).updateData();
								
							}
							else
							{
								((activity_chat_list_company)chatListView).setNeedUpdate(true);
							}
							
						}
						
						//채팅 메시지 Notify처리
						boolean isServiceShow = true;
						
						IUCSActivity chatView = UCSActivityHelper.getUCSView(activity_chat.class);
						// The open chat screen takes the message through getNewItem only when its
						// status is 1 and its customer id matches; in that case no notification is
						// shown.
						if(chatView!=null && chatView.getStatus()==1 && customerId.equals(activity_chat.getCUSTORMER_ID()))
						{
							//채팅뷰에서 받았을 경우 알람이 필요 없음
							isServiceShow = false;
							
							((activity_chat)chatView).getNewItem(linKeyStr);
						}
						
						
						// A notification needs both that no chat screen took the message and that
						// the chat push alarm setting in Myinfo is on.
						if(isServiceShow && Myinfo.getChatPushAlarm(context))
						{
							UCSNotificationBuilder.showNotifyChat(context, true, message, linKeyStr, companyId, customerId, companyName, customerName);
						}
						
					}
					else
					{
						IUCSActivity chatListView = UCSActivityHelper.getUCSView(activity_chat_list.class);
						if(chatListView!=null)
						{
							if(chatListView.getStatus()==1)
							{
								((activity_chat_list)chatListView).updateData();
							}
							else
							{
								((activity_chat_list)chatListView).setNeedUpdate(true);
							}
							
						}
						
						//채팅 메시지 Notify처리
						boolean isServiceShow = true;
						
						IUCSActivity chatView = UCSActivityHelper.getUCSView(activity_chat.class);
						// Same rule as the branch above, but matched on company id.
						if(chatView!=null && chatView.getStatus()==1 && companyId.equals(activity_chat.getCOMPANY_ID()))
						{
							//채팅뷰에서 받았을 경우 알람이 필요 없음
							isServiceShow = false;
							
							((activity_chat)chatView).getNewItem(linKeyStr);
						}
						
						
						if(isServiceShow && Myinfo.getChatPushAlarm(context))
						{
							UCSNotificationBuilder.showNotifyChat(context, false, message, linKeyStr, companyId, customerId, companyName, customerName);
						}
						
					}
								
				}
				else if(contentTitle.equals("wedding"))
				{
					
				}
												
			}

		}
		catch(Exception e)
		{
			
		}
	}
	
	
	
	/**
	 * error is checked first, so an intent carrying both error and registration_id stores nothing.
	 * unregistered clears the stored auth code to "". Only a plain registration saves the id and,
	 * if the login loading screen exists, dispatches event 10 to it.
	 */
	private void handleRegistration(Context context, Intent intent) {
		registration_id = intent.getStringExtra("registration_id");

		// 에러를 받을 경우 등록하지 않는다.
		if (intent.getStringExtra("error") != null) {
				// 등록 실패
	
				
		} else if (intent.getStringExtra("unregistered") != null) {
	
			Myinfo.setAuthCode(context, "");
			
		} else if (registration_id != null) {
	
			// 인증코드 저장
			Myinfo.setAuthCode(context, registration_id);
			
			IUCSActivity loadingView = UCSActivityHelper.getUCSView(activity_login_loading.class);
			if(loadingView!=null)
			{
				UCSActivityHelper.dispatchEvent(loadingView, 10, null);
			}
		}
	
	}
}
