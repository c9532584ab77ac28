/*
 * Stand-in for Firebase Cloud Messaging's RemoteMessage: one push message, its sender and its
 * key/value data. No push service delivers these here; a host or test makes one with the public
 * constructor and hands it to FirebaseMessagingService.onMessageReceived.
 */
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
	private final String from;
	private final Map<String, String> data;

	public RemoteMessage(String from, Map<String, String> data) {
		this.from = from;
		this.data = data == null ? new HashMap<String, String>() : data;
	}

	public String getFrom() {
		return from;
	}

	public Map<String, String> getData() {
		return data;
	}
}
