/*
 * Handles incoming Firebase data messages. onMessageReceived holds a partial wake lock, copies
 * recognised payload keys into locals and passes them to sendNotification. sendNotification
 * branches on contentTitle: "edutalk" shows a plain notification built from the third
 * comma-separated field of the message. "w_chat" refreshes any registered chat list screen, then
 * either delivers the message into a matching open chat screen or posts a chat notification.
 * Errors in either step go to ErrorController instead of being thrown.
 */
package com.welrozo.wedding.android.Push;

import android.content.Context;
import android.os.PowerManager;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.welrozo.wedding.android.activity.IUCSActivity;
import com.welrozo.wedding.android.activity.UCSActivityHelper;
import com.welrozo.wedding.android.activity.activity_chat;
import com.welrozo.wedding.android.activity.activity_chat_list;
import com.welrozo.wedding.android.activity.activity_chat_list_company;
import com.welrozo.wedding.android.connection.UCSNotificationBuilder;
import com.welrozo.wedding.android.myinfo.Myinfo;

import java.util.Iterator;
import java.util.Map;

public class NFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onCreate() {

        super.onCreate();
    }

    private static final String TAG = "SC_";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // The wake lock keeps the CPU running until the finally block releases it. If acquiring
        // fails, the error is logged and the message is still processed.
        PowerManager.WakeLock wl = null;
        try{
            PowerManager pm = (PowerManager)this.getSystemService(Context.POWER_SERVICE);
            wl =pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Wedding");

            if(wl!=null && !wl.isHeld())
                wl.acquire();
        }catch(Exception e){
            Log.e("Mars", "Error", e);
        }


        try {
            ErrorController.showMessage("From : " + remoteMessage.getFrom() + ", " + remoteMessage.getData().size());
            Map<String, String> data = remoteMessage.getData();

            String message = null;

            String sendId = "";
            String senderName = "";
            String msgType = null;
            String position = "";
            String msgKey = "";
            String opt1 = "";
            String opt2 = "";

            String contentTitle = "";

            String mType = "";
            String mKey = "";
            String coID = "";
            String cuID = "";
            String cuName = "";
            String coName = "";
            // Walks every payload key once; unrecognised keys are ignored.
            Iterator keyItr = data.keySet().iterator();

            while (keyItr.hasNext()) {
                String key = (String) keyItr.next();
                ErrorController.showMessage("[onMessageReceived Key] key : " + key + ", value : " + data.get(key));

                // Keys match case-insensitively except "message". The sender name comes from
                // "senderName" when msgType is "0" and from "sendName" when it is "1". Either key
                // counts only if msgType was already met earlier in this iteration.
                if (key.equals("message"))
                    message = data.get(key);
                else if (key.equalsIgnoreCase("badge"))
                    opt1 = data.get(key);
                else if (key.equalsIgnoreCase("msgType"))
                    msgType = data.get(key);
                else if (key.equalsIgnoreCase("position"))
                    position = data.get(key);
                else if (key.equalsIgnoreCase("msgKey"))
                    msgKey = data.get(key);
                else if (key.equalsIgnoreCase("opt1")) {
                    // An opt1 key fills both opt1 and opt2, a badge key also writes opt1, and an
                    // opt2 key overwrites opt2, so the final values follow iteration order.
                    opt1 = data.get(key);
                    opt2 = data.get(key);
                } else if (key.equalsIgnoreCase("opt2"))
                    opt2 = data.get(key);
                else if (key.equalsIgnoreCase("sendId"))
                    sendId = data.get(key);
                else if (msgType != null && msgType.equalsIgnoreCase("0") && key.equalsIgnoreCase("senderName"))
                    senderName = data.get(key);
                else if (msgType != null && msgType.equalsIgnoreCase("1") && key.equalsIgnoreCase("sendName"))
                    senderName = data.get(key);
                else if (key.equalsIgnoreCase("contentTitle"))
                    contentTitle = data.get(key);
                else if (key.equalsIgnoreCase("mType"))
                    mType = data.get(key);
                else if (key.equalsIgnoreCase("mKey"))
                    mKey = data.get(key);
                else if (key.equalsIgnoreCase("coID"))
                    coID = data.get(key);
                else if (key.equalsIgnoreCase("cuID"))
                    cuID = data.get(key);
                else if (key.equalsIgnoreCase("cuName"))
                    cuName = data.get(key);
                else if (key.equalsIgnoreCase("coName"))
                    coName = data.get(key);
            }

            // Keys that were not present keep their defaults: empty strings, except null for
            // message and msgType.
            sendNotification(msgType, msgKey, sendId, message,
                    senderName, contentTitle, mType, mKey, coID, cuID, coName, cuName);

        } catch (Exception e) {
            ErrorController.showError(e);
        } finally {
            // Sits in finally, so the lock is released even when parsing or dispatch throws.
            if (wl != null && wl.isHeld())
                wl.release();
        }
    }

    /**
     * The string arguments arrive as empty strings when their keys were absent. An empty mType
     * therefore takes the non-"1" branch, and empty IDs fail the equality checks. A null
     * messageBody makes the edutalk split throw, which the catch below reports.
     */
    private void sendNotification(String msgType, String msgKey, String sendId, String messageBody, String senderName,
                                  String 						contentTitle,
                                  String						mType,
                                  String						mKey,
                                  String						coID, // COMPANY_ID
                                  String						cuID, // CUSTOMER_ID
                                  String						coName,
                                  String 						cuName) {
        try {
            if(contentTitle != null && contentTitle.equals("edutalk")){
                // Splits on commas, up to 100 fields. For example, "a,b,c" gives three fields and
                // shows "c"; with fewer than three fields nothing is shown.
                String[] array = messageBody.split("[,]", 100);
                if(array.length>2)
                {
                    UCSNotificationBuilder.showNotify(getApplicationContext(), array[2]);
                }
            }else if(contentTitle.equals("w_chat")){

                // mType "1" uses the company chat list and matches the open chat by customer ID.
                // Any other mType uses the other list and matches by company ID.
                if(mType.equals("1")) {
                    IUCSActivity e = UCSActivityHelper.getUCSView(activity_chat_list_company.class);
                    if (e != null) {
                        // Status 1 refreshes the list now; any other status marks it for a later
                        // update.
                        if (e.getStatus() == 1) {
                            activity_chat_list_company cc = (activity_chat_list_company) e;
                            cc.updateData();
                        } else {
                            activity_chat_list_company cc = (activity_chat_list_company) e;
                            cc.setNeedUpdate(true);
                        }
                    }

                    boolean shouldNotify = true;

                    IUCSActivity chatView = UCSActivityHelper.getUCSView(activity_chat.class);
                    if (chatView != null) {
                        if (chatView.getStatus() == 1) {
                            activity_chat cc = (activity_chat) chatView;

                            // When the open chat screen has status 1 and belongs to this customer,
                            // the new message is loaded there by mKey and no notification is
                            // posted.
                            if (cuID.equals(activity_chat.getCUSTORMER_ID()))
                            {
                                cc.getNewItem(mKey);
                                shouldNotify = false;
                            }
                        }
                    }

                    // Posts only if no open chat took the message and the chat push setting read
                    // through Myinfo is on; this branch passes true as the flag.
                    if (shouldNotify && Myinfo.getChatPushAlarm(getApplicationContext()))
                    {
                        UCSNotificationBuilder.showNotifyChat(getApplicationContext(), true, messageBody, mKey, coID, cuID, coName, cuName);
                    }
                }else{
                    IUCSActivity e = UCSActivityHelper.getUCSView(activity_chat_list.class);
                    if (e != null) {
                        if (e.getStatus() == 1) {
                            activity_chat_list cc = (activity_chat_list) e;
                            cc.updateData();
                        } else {
                            activity_chat_list cc = (activity_chat_list) e;
                            cc.setNeedUpdate(true);
                        }
                    }

                    boolean shouldNotify = true;

                    IUCSActivity chatView = UCSActivityHelper.getUCSView(activity_chat.class);
                    if (chatView != null) {
                        if (chatView.getStatus() == 1) {
                            activity_chat cc = (activity_chat) chatView;
                            if (coID.equals(activity_chat.getCOMPANY_ID()))
                            {
                                cc.getNewItem(mKey);
                                shouldNotify = false;
                            }
                        }
                    }

                    if (shouldNotify && Myinfo.getChatPushAlarm(getApplicationContext()))
                    {
                        // Same rule as the mType "1" branch, but passes false as the flag.
                        UCSNotificationBuilder.showNotifyChat(getApplicationContext(), false, messageBody, mKey, coID, cuID, coName, cuName);
                    }

                }
            }
        } catch (Exception e){
            // Any exception from either branch is reported here rather than rethrown.
            ErrorController.showError(e);
        }
    }
}
