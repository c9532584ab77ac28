/*
 * Plain data holder pairing an integer id with a message string.
 */
package com.welrozo.wedding.android.connection;

public class AlertItem {
	public int id = 0;
	public String msg = null;
}
