/*
 * Posts a system notification that opens ActivityPushReceiver with the message carried as intent
 * extras. It comes in two variants: a plain push (type "1", with blank chat fields) and a chat
 * push (type "2", with participant ids and names) that also pops a custom toast. Both variants
 * share static state: the last context, a running receive count shown as the notification number,
 * and the toast view handed to an AsyncTask. Both post under the same fixed id on channel
 * "Wedding", so each new notification replaces the one before.
 */
package com.welrozo.wedding.android.connection;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welrozo.wedding.R;
import com.welrozo.wedding.android.activity.ActivityPushReceiver;

import java.util.HashMap;

public class UCSNotificationBuilder {

    public static Context context;

    /**
     * Count shown as the notification number; it grows by one per notification posted and can be
     * overwritten through setReceiveNum.
     */
    private static int receiveNum = 0;

    public static void setReceiveNum(int num) {
        receiveNum = num;
    }

    /**
     * Replaced on every call with id 0 and the latest message text.
     */
    public static AlertItem alertItem;

    public static void showNotify(Context c, String message) {
        // Kept statically because the toast task later builds its Toast from this context.
        context = c;

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        alertItem = new AlertItem();
        alertItem.id = 0;
        alertItem.msg = message;
        Intent notificationIntent = new Intent(context, ActivityPushReceiver.class);

        notificationIntent.putExtra("noti_type", "1");
        notificationIntent.putExtra("noti_msg", message);
        notificationIntent.putExtra("noti_key", "");
        notificationIntent.putExtra("coID", "");
        notificationIntent.putExtra("cuID", "");
        notificationIntent.putExtra("coName", "");
        notificationIntent.putExtra("cuName", "");
        notificationIntent.putExtra("isCompany", false);

        // SINGLE_TOP lets an instance of the receiver activity already on top take the intent
        // instead of stacking another copy.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Every call uses request code 0 with FLAG_CANCEL_CURRENT, so a new PendingIntent cancels
        // the previous one and only the newest extras can launch; ONE_SHOT lets it fire once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_ONE_SHOT);


        String title = context.getString(R.string.app_name);
        String appName = context.getString(R.string.app_name);

        // Incremented before setNumber here, so a first plain push from zero shows 1;
        // showNotifyChat increments after setNumber, so a first chat push shows 0.
        receiveNum = receiveNum + 1;

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Wedding");
        // 0은 초기 딜레이, 1000은 진동울리는 시간
        builder.setNumber(receiveNum);
        builder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
        builder.setSmallIcon(R.drawable.icon);
        builder.setTicker(title);
        builder.setWhen(System.currentTimeMillis());
        builder.setContentTitle(appName);
        builder.setContentText(message);
        builder.setContentIntent(pendingIntent);
        builder.setAutoCancel(true);
        builder.setVibrate(new long[]{0, 1000});
        builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);

        // Channels exist only from Android O onward; creating one again with the same id does not
        // add a second channel.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationChannel channel = new NotificationChannel("Wedding", "NS_Wedding", NotificationManager.IMPORTANCE_HIGH);
            nm.createNotificationChannel(channel);
        }

        // The fixed id makes this notification replace any earlier one from either method.
        nm.notify(14727, builder.build());
    }


    public static void showNotifyChat(Context c, boolean isCompany, String message, String key, String coID, String cuID, String coName, String cuName) {
        context = c;

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        alertItem = new AlertItem();
        alertItem.id = 0;
        alertItem.msg = message;
        Intent notificationIntent = new Intent(context, ActivityPushReceiver.class);

        notificationIntent.putExtra("noti_type", "2");
        notificationIntent.putExtra("noti_msg", message);
        notificationIntent.putExtra("noti_key", key);
        notificationIntent.putExtra("coID", coID);
        notificationIntent.putExtra("cuID", cuID);
        notificationIntent.putExtra("coName", coName);
        notificationIntent.putExtra("cuName", cuName);
        notificationIntent.putExtra("isCompany", isCompany);

        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_ONE_SHOT);


        String title = context.getString(R.string.app_name);
        String appName = context.getString(R.string.app_name);


        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "Wedding");
        builder.setNumber(receiveNum);
        builder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
        builder.setSmallIcon(R.drawable.icon);
        builder.setTicker(title);
        builder.setWhen(System.currentTimeMillis());
        builder.setContentTitle(appName);
        builder.setContentText(message);
        builder.setContentIntent(pendingIntent);
        builder.setAutoCancel(true);
        builder.setVibrate(new long[]{0, 1000});
        builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);

        receiveNum = receiveNum + 1;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationChannel channel = new NotificationChannel("Wedding", "NS_Wedding", NotificationManager.IMPORTANCE_HIGH);
            nm.createNotificationChannel(channel);
        }

        nm.notify(14727, builder.build());

        HashMap<String, String> mapData = new HashMap<String, String>();
        mapData.put("name", coName);
        mapData.put("msg", message);
        mapData.put("userId", coID);

        // Cancels a toast still on screen from an earlier chat push so the new one shows at once
        // instead of waiting behind it.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_toast, null);
        TextView textViewUserName = (TextView) view.findViewById(R.id.textViewUserName);
        TextView textViewContents = (TextView) view.findViewById(R.id.textViewContents);
        ImageView imageViewUser = (ImageView) view.findViewById(R.id.imageViewUser);
        // The inflated view and image view are stored statically because the AsyncTask reads them
        // when it builds the toast.
        UCSNotificationBuilder.imageViewUser = imageViewUser;
        v = view;

        textViewUserName.setText(coName);
        textViewContents.setText(message);
        // AsyncTask.execute is called from the UI thread, and onPostExecute runs there too, which
        // is where the toast is shown.
        new loadingWhileImage().execute();
    }

    /**
     * Static fields shared between showNotifyChat and the task; toast holds the last one shown so
     * the next chat push can cancel it.
     */
    static Toast toast;
    static View v;
    static ImageView imageViewUser;
    static String url = "";

    // Shows the custom toast view on the UI thread
    private static class loadingWhileImage extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            try {
                // Placed at the top, 150 pixels down from the top edge; any failure is only
                // printed, so the notification already posted is unaffected.
                toast = new Toast(context);
                toast.setGravity(Gravity.TOP, 0, 150);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(v);
                toast.show();
            } catch (Exception e) {
                System.out.println("Exception occured");
            }
            super.onPostExecute(aVoid);
        }
    }

    public static int statusDongA = 0;
}
