/*
 * Stand-in for the neurospeech wsclient library: the HTTP session shared by every service client.
 */
package com.neurospeech.wsclient;

import java.net.CookieHandler;
import java.net.CookieManager;

public class HttpWebService {
	/** Starts a new session: cookies that earlier calls received are dropped. */
	public static void createNewCookie() {
		CookieHandler.setDefault(new CookieManager());
	}
}
