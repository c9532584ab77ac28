/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: a plain Service the app's
 * receiver extends. It connects to no push service; messages arrive only when a host or test calls
 * onMessageReceived. Not bindable.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

	/** Called for each delivered message; the base ignores it. */
	public void onMessageReceived(RemoteMessage remoteMessage) {
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
