/*
 * Stand-in for Firebase's FirebaseInstanceId: answers a push token that is made once per process
 * (a random UUID string) and never null. It registers nothing with any server.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
	private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

	private final String token = UUID.randomUUID().toString();

	private FirebaseInstanceId() {
	}

	public static FirebaseInstanceId getInstance() {
		return INSTANCE;
	}

	public String getToken() {
		return token;
	}
}
